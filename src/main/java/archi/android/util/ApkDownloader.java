/*
 * Enqueues an APK download with the system DownloadManager into a fixed file under a public
 * external-storage directory and returns the download id. If the URL is empty or invalid, it shows
 * a toast and returns -1.
 */
package archi.android.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import archi.android.device.StoragePaths;

import com.lorrora.android.partnerapp.util.ToastUtil;

import java.io.File;

/**
 * APK下载
 */
public class ApkDownloader {
	public static long downloadApk(Context context, String downloadUrl){
		long downloadId = -1;
		if(TextUtils.isEmpty(downloadUrl) || !URLUtil.isValidUrl(downloadUrl)){
			ToastUtil.showToast(context, "下载链接为空");
			return downloadId;
		}
		DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		String filePath = getDownloadDir(StoragePaths.getFullPath());
		// The file name is fixed, so any previous download is deleted first to leave the
		// destination free.
		File downloadFile = new File(filePath + "examplepartner.apk");
		if (downloadFile.exists()) {
			downloadFile.delete();
		}

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		request.setDestinationUri(Uri.fromFile(downloadFile));
		request.setTitle("示例商家版:");
		request.setDescription("正在下载新版本");
		if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB) {
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		}
		downloadId = downloadManager.enqueue(request);
		return downloadId;
	}
	
	private static String getDownloadDir(String storageRoot) {
		// The path from StoragePaths is used as a public directory type. The directory is created
		// if missing, and a trailing slash is appended so a file name can be concatenated.
		File downloadDir = Environment.getExternalStoragePublicDirectory(storageRoot);
		if (!downloadDir.exists() || !downloadDir.isDirectory()) {
			downloadDir.mkdirs();
		}
		return downloadDir.getAbsolutePath() + "/";
	}
}

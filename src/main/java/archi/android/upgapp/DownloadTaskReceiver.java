/*
 * Receives download-complete broadcasts and opens the downloaded APK with an ACTION_VIEW intent of
 * the package-archive MIME type. The system DownloadManager broadcast is acted on only for the id
 * held in downloadId. A custom action carries the file path in the downloadFile extra instead.
 */
package archi.android.upgapp;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

@SuppressLint("NewApi")
public class DownloadTaskReceiver extends BroadcastReceiver {
	/**
	 * Shared with UpdateClickListener, which stores the enqueued id here; -1 means no download is
	 * awaited.
	 */
	public static long downloadId = -1;
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
			long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			// Checking -1 first keeps a broadcast without the extra from matching an unset id.
			if(completeDownloadId != -1 && completeDownloadId == downloadId){
				DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
				Uri contentUri =  manager.getUriForDownloadedFile(completeDownloadId);
				if (contentUri == null) {
					return;
				}
				String type = "application/vnd.android.package-archive";

				Intent installIntent = new Intent();
				// NEW_TASK is needed because the activity is started from a receiver's Context
				// rather than from an Activity.
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.setAction(Intent.ACTION_VIEW);
				installIntent.putExtra("loadapk", "loadapk");
				installIntent.setDataAndType(contentUri, type);
				context.startActivity(installIntent);
			}
		} else if ("com.lorrora.android.sellerapp.ACTION_DOWNLOAD_COMPLETE".equals(action)) {
			String downloadFileName = intent.getStringExtra("downloadFile");
			if(!TextUtils.isEmpty(downloadFileName)){
				Uri contentUri = Uri.fromFile(new File(downloadFileName));
				String type = "application/vnd.android.package-archive";

				Intent installIntent = new Intent();
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.setAction(Intent.ACTION_VIEW);
				installIntent.putExtra("loadapk", "loadapk");
				installIntent.setDataAndType(contentUri, type);
				context.startActivity(installIntent);
			}
		}
	}
}

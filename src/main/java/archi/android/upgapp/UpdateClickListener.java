/*
 * Starts the APK download when the user accepts the upgrade. On Honeycomb and later it uses the
 * system DownloadManager and records the id so DownloadTaskReceiver can match the completion
 * broadcast; otherwise it uses DownloadFileService.
 */
package archi.android.upgapp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import archi.android.util.ApkDownloader;

class UpdateClickListener implements DialogInterface.OnClickListener {
	private final UpgradeInfo upgradeInfo;
	private final Context context;

	UpdateClickListener(UpgradeInfo upgradeInfo, Context context) {
		this.upgradeInfo = upgradeInfo;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final String downloadTarget = upgradeInfo.getTargetVersionApkUrl();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// 系统自带的下载
			DownloadTaskReceiver.downloadId = ApkDownloader.downloadApk(context, downloadTarget);
		} else {
			// 自定义的下载
			DownloadFileService.startDownload(context,  downloadTarget);
		}
	}
}

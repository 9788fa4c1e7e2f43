/*
 * Decides how to handle a URL met in the app. A direct APK link starts a download, a scheme URL is
 * routed inside the app, and anything else is reported as unhandled.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import archi.android.upgapp.DownloadFileService;
import archi.android.upgapp.DownloadTaskReceiver;
import archi.android.util.ApkDownloader;

public class DownloadHandler {

	/**
	 * 下载apk
	 */
	public static boolean handleUrl(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		} else if (isApkUrl(url)) {
			// On Honeycomb and later the APK library starts the download and its id is stored in
			// DownloadTaskReceiver.downloadId. Older systems use DownloadFileService instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				DownloadTaskReceiver.downloadId = ApkDownloader.downloadApk(context, url);
			} else {
				DownloadFileService.startDownload(context, url);
			}
			ToastUtil.showToast(context, "下载中...");
			return true;
		} else if (SchemeRouter.isSchemeUrl(url)) {
			SchemeRouter.route(context, url);
			return true;
		} else {
			return false;
		}
	}

	public static boolean isApkUrl(String url) {
		return URLUtil.isValidUrl(url) && url.toLowerCase().endsWith(".apk");
	}

}

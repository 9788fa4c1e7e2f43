/*
 * Process-wide app values held in mutable static fields and read by ClientInfo, plus a link hook
 * that defers to DownloadHandler.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;

public class AppInfo {
	public static String token = "";
	public static String versionName = "1.4.0";
	public static String channel = "examplecorp";
	public static String clientInfo = "";

	/**
	 * An .apk link downloads and a scheme link routes; returns whether the link was handled.
	 */
	public static boolean handleUrl(Context context, String url) {
		return DownloadHandler.handleUrl(context, url);
	}
}

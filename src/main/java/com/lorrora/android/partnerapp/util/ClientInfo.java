/*
 * Builds the client description as five fields joined by semicolons; for release 4.4 and model M
 * it starts "android;4.4;M;1.4.0;" and then adds the channel.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;
import android.os.Build;

import com.tencent.android.tpush.XGPushManager;

public class ClientInfo {

	/**
	 * Describes this client: platform, system version, device model, app version and channel. It
	 * also registers the client for push messages.
	 */
	public static String get(Context context) {
		XGPushManager.registerPush(context, new PushCallback());
		return "android;" + Build.VERSION.RELEASE + ";" + Build.MODEL + ";" + AppInfo.versionName + ";" + AppInfo.channel;
	}
}

/*
 * Reads app facts from the PackageManager: the version name, manifest meta-data values, and the
 * UMENG_CHANNEL channel, which is cached in KeyValueStore after its first lookup.
 */
package archi.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 封装了跟App有关的信息，如版本号，渠道
 * 
 */
public class AppInfoUtil {
	
	// 获取应用程序版本名称信息
	public static String getVersionName(Activity ctx) {
		// This fallback is returned if the package lookup throws.
		String versionName = "1.0";
		try {
			versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * 获取app的渠道
	 */
	public static String getChannel(Context context) {
		String channel = KeyValueStore.getInstance(context).getValue("UMENG_CHANNEL");
		if (TextUtils.isEmpty(channel)) {
			channel = getMetaData(context, "UMENG_CHANNEL");
			// An empty meta-data result is stored too, but the store returns it as empty, so later
			// calls look it up again.
			KeyValueStore.getInstance(context).putValue("UMENG_CHANNEL", channel);
		}
		return channel;
	}
	/**
	 * 获取 meta-data 信息
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getMetaData(Context context, String key) {
		Object obj = "";
		try {
			obj = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
		} catch (Exception e) {
		}
		// Any failure, such as absent meta-data, or a missing key yields an empty string.
		return obj != null ? obj.toString() : "";
	}
}

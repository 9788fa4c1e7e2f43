// Stand-in for the push service SDK, written for this project: the push service is not rebuilt.
// A clicked notification reaches an activity as the extra EXTRA_CUSTOM_CONTENT of its intent.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class XGPushManager {
	public static final String EXTRA_CUSTOM_CONTENT = "xg_push_custom_content";

	/**
	 * Answers at once: registered, with this device's token.
	 */
	public static void registerPush(Context context, XGIOperateCallback callback) {
		// The token is only a prefixed package name; the real SDK gets its token by registering
		// with the push service.
		callback.onSuccess("token-" + context.getPackageName(), 0);
	}

	/**
	 * Returns the notification click that the activity's intent carries, once, or null.
	 */
	public static XGPushClickedResult onActivityStarted(Activity activity) {
		Intent intent = activity.getIntent();
		if (intent == null || !intent.hasExtra(EXTRA_CUSTOM_CONTENT)) {
			return null;
		}
		String content = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
		intent.removeExtra(EXTRA_CUSTOM_CONTENT);
		return new XGPushClickedResult(content);
	}

	public static void onActivityStoped(Activity activity) {
	}
}

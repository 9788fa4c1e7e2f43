/*
 * Builds and shows toasts that use the app's own layout instead of the system look.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrora.android.partnerapp.R;

public class ToastUtil {

	public static Toast makeToast(Context context, int gravity, String message, int duration) {

		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_toast, null);
		TextView textView = (TextView) layout.findViewById(R.id.text_view);
		if (!TextUtils.isEmpty(message)) {
			textView.setText(message);
		}
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		// Integer.MIN_VALUE is the marker for keeping the system's default toast position. Any
		// other value centres the toast on that gravity with no offset.
		if (gravity != Integer.MIN_VALUE) {
			toast.setGravity(gravity, 0, 0);
		}
		toast.setView(layout);
		return toast;
	}

	private static Toast makeDefaultToast(Context context, String message, int duration) {
		return makeToast(context, Integer.MIN_VALUE, message, duration);
	}

	public static void showToast(Context context, String message) {
		// Empty or null messages are skipped, so callers can pass a bean's message without
		// checking it.
		if (TextUtils.isEmpty(message)) {
			return;
		}
		makeDefaultToast(context, message, Toast.LENGTH_SHORT).show();
	}
}

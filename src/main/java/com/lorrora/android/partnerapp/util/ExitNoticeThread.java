/*
 * One-off thread that shows the crash toast. Looper.prepare gives the thread the message loop a
 * Toast needs. Looper.loop then keeps it running until CrashHandler kills the process.
 */
package com.lorrora.android.partnerapp.util;

import android.os.Looper;

class ExitNoticeThread extends Thread {
	final CrashHandler crashHandler;

	ExitNoticeThread(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void run() {
		Looper.prepare();
		ToastUtil.showToast(crashHandler.context, "提示:很抱歉,程序出现异常,即将退出.");
		Looper.loop();
	}

}

/*
 * Process-wide handler for uncaught exceptions, kept as one shared instance. init must run first:
 * it stores the Context and the handler that was installed before, then installs this one. On a
 * crash it writes a log through CrashReporter, starts ExitNoticeThread to show a toast, waits
 * three seconds and kills the process.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	Context context;

	private static CrashHandler instance = new CrashHandler();

	public static CrashHandler getInstance() {
		return instance;
	}

	private CrashHandler() {

	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	private Thread.UncaughtExceptionHandler defaultHandler;

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		// handleException returns false only for a null exception. Only in that case is the
		// earlier default handler called, and only if one existed.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The three-second pause lets the exit toast from ExitNoticeThread appear before
				// the process is killed.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		CrashReporter reporter = new CrashReporter(context, ex);
		reporter.saveCrashLog();
		new ExitNoticeThread(this).start();
		return true;
	}
}

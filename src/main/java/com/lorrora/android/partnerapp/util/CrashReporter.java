/*
 * Writes the stack trace of a crash to a log file with a time-stamped name on external storage.
 * Write errors are logged and not rethrown, so saving a log never throws during crash handling.
 */
package com.lorrora.android.partnerapp.util;

import android.content.Context;
import android.os.Environment;

import archi.android.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashReporter {
	private static final String CRASH_LOG_DIR = Environment.getExternalStorageDirectory() + "/examplecorp/log/CrashLog/";
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	private Throwable throwable;

	public CrashReporter(Context context, Throwable t) {
		throwable = t;
	}

	public void saveCrashLog() {
		if (throwable == null) {
			return;
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);

		// The top-level trace is printed first, then each cause in the chain is printed in turn
		// until getCause returns null.
		throwable.printStackTrace(printWriter);

		Throwable t = throwable.getCause();
		while (t != null) {
			t.printStackTrace(printWriter);
			t = t.getCause();
		}
		printWriter.close();
		String result = writer.toString();

		String log = result == null ? "" : result;

		// Any failure while creating the directory or writing the file is caught here and only
		// logged.
		try {
			long timeStamp = System.currentTimeMillis();
			// The name joins the formatted current time with the millisecond timestamp, so two
			// crashes within the same second still get different names.
			String name = "crash-" + dateFormat.format(new Date()) + "-" + timeStamp + ".log";
			String path = CRASH_LOG_DIR;
			File dir = new File(CRASH_LOG_DIR);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			try (FileOutputStream fos = new FileOutputStream(path + name)) {
				fos.write(log.getBytes());
			}
		} catch (Exception e) {
			LogUtil.logTagged("CrashLog", "an error occured while writing file..." + e);
		}
	}
}

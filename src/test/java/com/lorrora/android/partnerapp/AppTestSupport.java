/*
 * Shared setup for the Robolectric tests. It starts a PartnerServer that serves a small package
 * file, points UrlConfig.baseUrl at it and clears the key-value store. It also steps the main
 * looper while background HTTP threads finish.
 */
package com.lorrora.android.partnerapp;

import android.app.Activity;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewGroup;

import com.lorrora.android.partnerapp.config.UrlConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import archi.android.util.KeyValueStore;
import partnerserver.PartnerServer;

/**
 * Test helpers: the partner server stand-in, and waiting for its answers on the main looper.
 */
public class AppTestSupport {
	static final String PACKAGE_BYTES = "partner package";

	/** Starts the stand-in with that newest version and points the app at it. */
	public static PartnerServer startServer(String newestVersion, boolean forceUpdate) throws Exception {
		File apk = File.createTempFile("partner", ".apk");
		apk.deleteOnExit();
		Files.write(apk.toPath(), PACKAGE_BYTES.getBytes("UTF-8"));
		PartnerServer server = new PartnerServer(newestVersion, forceUpdate, apk);
		// start returns the base URL; DownloadTest appends "download/..." straight to it, so it
		// ends with a slash.
		UrlConfig.baseUrl = server.start();
		resetKeyValueStore();
		return server;
	}

	/** The store keeps its database open across Robolectric's per-test applications: close it and start anew. */
	static void resetKeyValueStore() throws Exception {
		// The store's private fields are reached by name, so renaming instance or dbHelper makes
		// this throw NoSuchFieldException.
		Field instance = KeyValueStore.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// There is nothing to close when the store has not yet been created in this JVM.
		if (instance.get(null) != null) {
			Field helper = KeyValueStore.class.getDeclaredField("dbHelper");
			helper.setAccessible(true);
			((SQLiteOpenHelper) helper.get(instance.get(null))).close();
		}
		instance.set(null, null);
	}

	/** Runs the main looper until the condition holds, while the HTTP threads work; fails after 10 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			ShadowLooper.idleMainLooper();
			// The short sleep gives the server and download threads time to work between looper
			// passes.
			Thread.sleep(10);
		}
	}

	/** BaseActivity's loading overlay: the last view of the content frame. */
	static View loadingView(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// This holds only while the overlay is added after all other content.
		return content.getChildAt(content.getChildCount() - 1);
	}
}

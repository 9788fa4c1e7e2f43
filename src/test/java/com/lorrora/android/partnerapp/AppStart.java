/*
 * Runs the app from the splash screen to the main screen against a local PartnerServer, prints
 * what a user would see and saves a screenshot; it asserts nothing.
 */
package com.lorrora.android.partnerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import archi.android.views.BaseWebView;
import archi.android.views.pager.BasePager;
import archi.android.views.pager.TabIndicator;
import partnerserver.PartnerServer;

/**
 * Starts the app (README: mvn -q test -Dtest=AppStart): prints the main screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The newest version comes from the system property "newest" and defaults to 1.5.0, which
		// is above AppInfo.versionName 1.4.0.
		PartnerServer server = AppTestSupport.startServer(System.getProperty("newest", "1.5.0"), false);
		StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
		// One second of looper time lets the splash screen's timed step run, so it starts the next
		// activity.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Waits, for up to 10 s, for whichever the server's answer brings: a dialog or a toast.
		AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || ShadowToast.getLatestToast() != null);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		TabIndicator tabs = (TabIndicator) main.findViewById(R.id.tab_indicator);
		// The indicator's first child is the tab strip, and each tab in it is a TextView.
		ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
		for (int i = 0; i < strip.getChildCount(); i++) {
			TextView tab = (TextView) strip.getChildAt(i);
			System.out.println("tab " + i + ": " + tab.getText() + (tab.isSelected() ? "  (selected)" : ""));
		}
		BasePager pager = (BasePager) main.findViewById(R.id.pager);
		View page = pager.getFragment(pager.getCurrentIndex()).getView();
		System.out.println("page title: " + ((TextView) page.findViewById(R.id.tvTitle)).getText());
		System.out.println("page loaded: " + shadowOf((BaseWebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Either the dialog or the toast may be absent, so each is printed only when present.
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage().toString().trim());
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText());
		}
		View root = main.getWindow().getDecorView();
		// Native graphics mode is what lets draw fill this bitmap with real pixels.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative, so the file lands in target under the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screenshot.png");
		server.stop();
	}
}

package com.lorrora.android.partnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrora.android.partnerapp.util.CrashHandler;
import com.lorrora.android.partnerapp.util.CrashReporter;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import archi.android.views.pager.BasePager;
import partnerserver.PartnerServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityEntryTest {
	static final String X = "http%3a%2f%2f127.0.0.1%2fx";
	PartnerServer server;

	@Before
	public void start() throws Exception {
		server = AppTestSupport.startServer("1.5.0", false);
	}

	@After
	public void stop() {
		server.stop();
	}

	static BasePager pager(Activity a) {
		return (BasePager) a.findViewById(R.id.pager);
	}

	static WebView tabWeb(Activity a, int i) {
		return (WebView) pager(a).getFragment(i).getView().findViewById(R.id.web_view);
	}

	static void link(WebView w, String url) {
		// Feeds the link to the page's client as a tap would; the return value is ignored here.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url);
	}

	static void idle(long ms) {
		// Advances the main looper's clock by ms and runs whatever falls due.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText().toString();
	}

	static MainActivity main(String push) {
		Intent i = new Intent();
		if (push != null) {
			// The push extra carries JSON text, and a null push leaves a plain launch intent.
			i.putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, push);
		}
		return Robolectric.buildActivity(MainActivity.class, i).setup().get();
	}

	@Test
	public void mainpageLinkSwitchesTabAndOpensUrl() {
		MainActivity m = main(null);
		link(tabWeb(m, 0), "qfqpartner://mainpage?tabindex=2&open_url=" + X);
		assertEquals(2, pager(m).getCurrentIndex());
		// The tab switches at once, but the URL loads only when 1000 ms have passed: not at 999
		// ms, but at 1000 ms.
		idle(999);
		assertNotEquals("http://127.0.0.1/x", shadowOf(tabWeb(m, 2)).getLastLoadedUrl());
		idle(1);
		assertEquals("http://127.0.0.1/x", shadowOf(tabWeb(m, 2)).getLastLoadedUrl());
		// Upper-case escapes decode the same way.
		link(tabWeb(m, 2), "qfqpartner://mainpage?tabindex=1&open_url=http%3A%2F%2F127.0.0.1%2FShop");
		idle(1000);
		assertEquals("http://127.0.0.1/Shop", shadowOf(tabWeb(m, 1)).getLastLoadedUrl());
		// An unencoded open_url keeps its own query, here ?id=7, in full.
		link(tabWeb(m, 1), "qfqpartner://mainpage?tabindex=3&open_url=http://127.0.0.1/x?id=7");
		idle(1000);
		assertEquals("http://127.0.0.1/x?id=7", shadowOf(tabWeb(m, 3)).getLastLoadedUrl());
		// A tabindex that is not a number falls back to tab 0.
		link(tabWeb(m, 2), "qfqpartner://mainpage?tabindex=x");
		assertEquals(0, pager(m).getCurrentIndex());

		WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class,
				new Intent().putExtra("url", "http://127.0.0.1/w")).setup().get();
		// Outside MainActivity, the link starts MainActivity with extra tab_index 3 and finishes
		// WebViewActivity.
		link((WebView) w.findViewById(R.id.web_content), "qfqpartner://mainpage?tabindex=3");
		Intent next = shadowOf(w).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("tab_index", -1));
		assertTrue(w.isFinishing());
	}

	@Test
	public void newIntentSelectsTab() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity m = c.get();
		c.newIntent(new Intent().putExtra("tab_index", 3).putExtra("open_url", X));
		assertEquals(3, pager(m).getCurrentIndex());
		idle(1000);
		assertEquals("http://127.0.0.1/x", shadowOf(tabWeb(m, 3)).getLastLoadedUrl());
		// An intent without tab_index selects tab 0 again.
		c.newIntent(new Intent());
		assertEquals(0, pager(m).getCurrentIndex());
	}

	@Test
	public void pushClickOpensUrlOneSecondLater() {
		MainActivity m = main("{\"url\":\"http://127.0.0.1/p\"}");
		// No activity has started at 900 ms; it starts at 1000 ms, with the slide-in and slide-out
		// transitions.
		idle(900);
		assertNull(shadowOf(m).getNextStartedActivity());
		idle(100);
		Intent next = shadowOf(m).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://127.0.0.1/p", next.getStringExtra("url"));
		assertEquals(R.anim.push_left_in, shadowOf(m).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_right_out, shadowOf(m).getPendingTransitionExitAnimationResourceId());

		// A scheme link in a push also switches the tab, after one second.
		m = main("{\"url\":\"qfqpartner://mainpage?tabindex=1\"}");
		assertEquals(0, pager(m).getCurrentIndex());
		idle(1000);
		assertEquals(1, pager(m).getCurrentIndex());
	}

	@Test
	public void pushClickWithBadContent() {
		// An empty url shows a toast at once, with no looper time needed.
		main("{\"url\":\"\"}");
		assertEquals("跳转链接不正确", toast());
		ShadowToast.reset();
		// Text that is not JSON, or JSON with no url, does nothing: no activity starts and no
		// toast shows.
		for (String push : new String[] { "nojson", "{\"a\":1}" }) {
			MainActivity m = main(push);
			idle(1000);
			assertNull(shadowOf(m).getNextStartedActivity());
			assertNull(ShadowToast.getLatestToast());
		}
	}

	@Test
	public void backKeySteps() throws Exception {
		MainActivity m = main(null);
		link(tabWeb(m, 0), "qfqpartner://upload_pic?a=1");
		// idle(0) runs what the link posted, which shows the upload panel.
		idle(0);
		View panel = m.findViewById(R.id.panel_upload_certification);
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Back first hides the upload panel rather than leaving.
		m.onBackPressed();
		idle(0);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		link(tabWeb(m, 0), "qfqpartner://mainpage?tabindex=2");
		// Off tab 0, back returns to tab 0 and shows no toast.
		m.onBackPressed();
		assertEquals(0, pager(m).getCurrentIndex());
		assertNull(ShadowToast.getLatestToast());
		// On tab 0, the first back only shows a toast, and a second back in time finishes.
		m.onBackPressed();
		assertEquals("再次按返回键退出", toast());
		assertFalse(m.isFinishing());
		Thread.sleep(2100); // the wait is timed by the wall clock
		ShadowToast.reset();
		// After 2.1 s the window has lapsed, so this back shows the toast again instead of
		// finishing.
		m.onBackPressed();
		assertEquals("再次按返回键退出", toast());
		assertFalse(m.isFinishing());
		m.onBackPressed();
		assertTrue(m.isFinishing());
	}

	@Test
	public void crashHandlerInstalledAndLogWritten() throws Exception {
		// Clearing the default handler first shows that creating each activity installs
		// CrashHandler by itself.
		Thread.setDefaultUncaughtExceptionHandler(null);
		Robolectric.buildActivity(StartUpActivity.class).create();
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		Thread.setDefaultUncaughtExceptionHandler(null);
		main(null);
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

		// A null context is enough to write the log, and the exception has a cause, so both must
		// appear.
		new CrashReporter(null, new RuntimeException("outer", new IllegalStateException("inner"))).saveCrashLog();
		File[] logs = new File(Environment.getExternalStorageDirectory(), "examplecorp/log/CrashLog").listFiles();
		assertEquals(1, logs.length);
		// The file name is "crash-", then six date and time fields of four or two digits, then a
		// number.
		assertTrue(logs[0].getName().matches("crash-\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d+\\.log"));
		String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
		assertTrue(log, log.contains("RuntimeException: outer") && log.contains("Caused by: java.lang.IllegalStateException: inner"));
		// The exception was made in crashHandlerInstalledAndLogWritten, whose frame starts with
		// the text checked here.
		assertTrue(log.contains("at com.lorrora.android.partnerapp.MainActivityEntryTest.crash"));
	}
}

/*
 * Tests the update check that MainActivity runs when it is created, against a local PartnerServer
 * started through AppTestSupport with a chosen newest version and force flag. The installed
 * version is 1.4.0, as the last test asserts, so 1.4.0 means "up to date" and 1.5.0 means
 * "upgrade". The tests read the outcome through Robolectric shadows of the toast, the alert dialog
 * and DownloadManager. The server field is shared: create stops the old server before it starts a
 * new one, and @After stops the last.
 */
package com.lorrora.android.partnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorrora.android.partnerapp.config.UrlConfig;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import archi.android.upgapp.DownloadTaskReceiver;
import archi.android.util.ApkDownloader;
import archi.android.util.AppInfoUtil;
import archi.android.util.KeyValueStore;
import partnerserver.PartnerServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	/**
	 * Holds the server from the latest create call so stopServer can shut it down; it stays null
	 * until a test starts one.
	 */
	private PartnerServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * The earlier server is stopped first, so a test can call this twice with other versions and
	 * still have only one server running.
	 */
	private MainActivity create(String newest, boolean force) throws Exception {
		stopServer();
		server = AppTestSupport.startServer(newest, force);
		return Robolectric.buildActivity(MainActivity.class).create().get();
	}

	private static AlertDialog dialog() throws Exception {
		// The answer arrives after the activity is created, so the test waits for the dialog
		// instead of reading it at once.
		AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String toast() {
		// Toasts use a custom layout, so the text is read from its R.id.text_view view.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText().toString();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper lets the work posted by the click, such as starting the download
		// or finishing, run before the assertions.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void upgradeDialogOnlyForOlderVersion() throws Exception {
		MainActivity main = create("1.4.0", false);
		View loading = AppTestSupport.loadingView(main);
		// Runs at most nine queued main-thread tasks, one at a time, and stops once the loading
		// view shows, so the test sees it before the answer hides it again.
		for (int i = 0; i < 9 && loading.getVisibility() != View.VISIBLE; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(View.VISIBLE, loading.getVisibility());
		AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(View.GONE, loading.getVisibility());
		// The server's newest 1.4.0 equals the installed 1.4.0, so the toast says the app is
		// already the latest version and no dialog appears.
		assertEquals("当前已是最新版本", toast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// 1.5.0 is newer than 1.4.0, so this time the dialog must show, titled "notice" and asking
		// whether to upgrade to the new version now.
		create("1.5.0", false);
		AlertDialog dialog = dialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("发现新版本,是否立即升级？", shadowOf(dialog).getMessage().toString().trim());
	}

	@Test
	public void confirmHandsUrlToDownloadManager() throws Exception {
		MainActivity main = create("1.5.0", false);
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		// downloadId holds the id of the enqueued download, which the shadow DownloadManager maps
		// back to its request.
		DownloadManager.Request request = shadowOf(main.getSystemService(DownloadManager.class)).getRequest(DownloadTaskReceiver.downloadId);
		// The URL is baseUrl plus download/partner-<version>.apk, here with version 1.5.0.
		assertEquals(UrlConfig.baseUrl + "download/partner-1.5.0.apk", shadowOf(request).getUri().toString());
		// Both an empty URL and a bare file name give -1. Each shows one toast, so there are two
		// in all, and the last one, for partner.apk, still says the download link is empty.
		assertEquals(-1, ApkDownloader.downloadApk(main, ""));
		assertEquals(-1, ApkDownloader.downloadApk(main, "partner.apk"));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("下载链接为空", toast());
	}

	@Test
	public void cancelIgnoresOptionalVersionAndClosesOnForced() throws Exception {
		MainActivity main = create("1.5.0", false);
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		AppTestSupport.resetKeyValueStore();
		// Cancelling an optional upgrade keeps the activity open and stores 1.5.0 as the last
		// ignored version.
		assertEquals("1.5.0", KeyValueStore.getInstance(main).getValue("key_last_ignored_version"));
		// Clears the first dialog so that dialog() waits for the one raised by the forced check
		// instead of returning the old one.
		ShadowAlertDialog.reset();
		main = create("1.5.0", true);
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		// With force set, cancelling finishes the activity.
		assertTrue(main.isFinishing());
	}

	@Test
	public void unreachableServerOrNonJsonAnswerShowsError() throws Exception {
		int port;
		// Binding port 0 and closing the socket again gives a free port with nothing listening, so
		// requests to it fail to connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		server = AppTestSupport.startServer("1.5.0", false);
		// The second base is the APK download URL with a trailing ?, so whatever path the check
		// appends becomes a query string and the server answers with the APK, not JSON.
		for (String base : new String[] {"http://127.0.0.1:" + port + "/mobile/", UrlConfig.baseUrl + "download/partner-1.5.0.apk?"}) {
			UrlConfig.baseUrl = base;
			// Resetting the toasts makes waitFor see this round's toast and not the one left over
			// from the previous round.
			ShadowToast.reset();
			MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
			AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals("数据返回异常", toast());
			assertEquals(View.GONE, AppTestSupport.loadingView(main).getVisibility());
		}
	}

	@Test
	public void channelFromManifestThenStoreAndVersionName() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		AppTestSupport.resetKeyValueStore();
		// With the store reset, the channel comes from the manifest value examplecorp; once
		// UMENG_CHANNEL is stored, the stored value wins.
		assertEquals("examplecorp", AppInfoUtil.getChannel(activity));
		KeyValueStore.getInstance(activity).putValue("UMENG_CHANNEL", "stored");
		assertEquals("stored", AppInfoUtil.getChannel(activity));
		assertEquals("1.4.0", AppInfoUtil.getVersionName(activity));
	}
}

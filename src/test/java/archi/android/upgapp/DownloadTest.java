/*
 * Checks both routes to the installer and the full service download. The first test fakes
 * DownloadManager entries and sends completion broadcasts. The second runs DownloadFileService
 * against a PartnerServer, then checks the saved file, the final progress and the self-stop.
 */
package archi.android.upgapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.lorrora.android.partnerapp.AppTestSupport;
import com.lorrora.android.partnerapp.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import archi.android.device.StoragePaths;
import partnerserver.PartnerServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Delivers the broadcast, runs the main looper so the receiver acts, and returns the next
	 * started activity, or null when none started.
	 */
	private Intent send(Intent broadcast) {
		app.sendBroadcast(broadcast);
		ShadowLooper.idleMainLooper();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void receiverStartsInstallerForKeptIdOrFile() {
		DownloadManager manager = app.getSystemService(DownloadManager.class);
		DownloadManager.Request failed = new DownloadManager.Request(Uri.parse("http://127.0.0.1/f.apk"));
		DownloadManager.Request ok = new DownloadManager.Request(Uri.parse("http://127.0.0.1/p.apk"));
		// Only the id kept in DownloadTaskReceiver.downloadId can lead to an install, and only
		// when that download's status is successful.
		DownloadTaskReceiver.downloadId = manager.enqueue(failed);
		long okId = manager.enqueue(ok);
		shadowOf(failed).setStatus(DownloadManager.STATUS_FAILED);
		shadowOf(ok).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		assertNull(send(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadTaskReceiver.downloadId)));
		assertNull(send(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, okId)));
		DownloadTaskReceiver.downloadId = okId;
		// The intent still carries okId from the previous putExtra, and that id is now the kept
		// one, so the installer starts.
		Intent install = send(done);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.parse("content://downloads/all_downloads/" + okId), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The service's own broadcast gives a plain path, which becomes a file URI.
		install = send(new Intent(DownloadFileService.ACTION_DOWNLOAD_COMPLETE).putExtra("downloadFile", "/d/p.apk"));
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(new File("/d/p.apk")), install.getData());
	}

	@Test
	public void serviceDownloadsPackageWithProgressThenBroadcasts() throws Exception {
		// over 21 MB, where downloaded bytes * 100 leave the int range
		byte[] bytes = new byte[22 << 20];
		// One non-zero byte means the byte comparison would catch a file written as all zeros.
		bytes[1] = 1;
		File apk = File.createTempFile("partner", ".apk");
		apk.deleteOnExit();
		Files.write(apk.toPath(), bytes);
		PartnerServer server = new PartnerServer("1.5.0", false, apk);
		DownloadFileService.startDownload(app, server.start() + "download/partner-1.5.0.apk");
		// The intent that startDownload queued goes to a real service instance, and startCommand
		// starts the download thread.
		DownloadFileService service = Robolectric.buildService(DownloadFileService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1).get();
		// waitFor keeps idling the main looper, which runs the posted progress updates and the
		// DownloadDoneTask.
		AppTestSupport.waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
		server.stop();
		Intent done = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(DownloadFileService.ACTION_DOWNLOAD_COMPLETE, done.getAction());
		File file = new File(done.getStringExtra("downloadFile"));
		assertEquals(new File(StoragePaths.getFullPath(), "partner-1.5.0.apk"), file);
		assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		// The progress bar in notification 0 must read 100 once finish has drawn its last update.
		ProgressBar bar = shadowOf(manager).getNotification(0).contentView.apply(app, null).findViewById(R.id.pb);
		assertEquals(100, bar.getProgress());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}

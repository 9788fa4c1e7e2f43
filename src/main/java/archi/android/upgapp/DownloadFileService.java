/*
 * Fetches a file over HTTP on a background thread and broadcasts where it was saved. startDownload
 * puts the URL in the "url" extra. onStartCommand prepares the notification and starts a thread
 * that runs download through DownloadTask. That thread writes totalSize and downloadedSize, which
 * progressUpdater reads on the main thread. It ends by posting a DownloadDoneTask, so finish
 * always runs on the main thread, whether the download worked or failed.
 */
package archi.android.upgapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import archi.android.device.StoragePaths;

import com.lorrora.android.partnerapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a package for Android before 3.0, which has no DownloadManager. Progress shows in a
 * notification each second; when done, DownloadTaskReceiver is told the file's path.
 */
public class DownloadFileService extends Service {
	public static final String ACTION_DOWNLOAD_COMPLETE = "com.lorrora.android.sellerapp.ACTION_DOWNLOAD_COMPLETE";

	RemoteViews remoteViews;
	/**
	 * Volatile because the download thread writes these while the main thread reads them to show
	 * progress.
	 */
	volatile int downloadedSize = 0;
	volatile int totalSize = 0;
	Notification notification;
	NotificationManager notificationManager;
	/**
	 * With no looper given, the handler binds to the main thread that constructs the service, so
	 * everything posted here runs there.
	 */
	final Handler handler = new Handler();
	final Runnable progressUpdater = new ProgressUpdater(this);

	public static void startDownload(Context context, String url) {
		context.startService(new Intent(context, DownloadFileService.class).putExtra("url", url));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String url = intent.getStringExtra("url");
		remoteViews = new RemoteViews(getPackageName(), R.layout.downloadfile_layout);
		notification = new Notification.Builder(this).setSmallIcon(android.R.drawable.stat_sys_download).build();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		new Thread(new DownloadTask(this, url)).start();
		return START_NOT_STICKY;
	}

	/**
	 * Runs on the download thread. Progress shows once the size is known.
	 */
	void download(String url) {
		// The name is the text after the last '/', so a URL ending in download/partner-1.5.0.apk
		// saves partner-1.5.0.apk.
		File file = new File(StoragePaths.getFullPath(), url.substring(url.lastIndexOf('/') + 1));
		try {
			file.getParentFile().mkdirs();
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// getContentLength gives -1 when the length is unknown, and then no progress updates
			// start.
			totalSize = connection.getContentLength();
			if (totalSize > 0) {
				handler.post(progressUpdater);
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; downloadedSize += n) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			handler.post(new DownloadDoneTask(this, file.getPath()));
		} catch (Exception e) {
			e.printStackTrace();
			handler.post(new DownloadDoneTask(this, null));
		}
	}

	/**
	 * Runs on the main thread: stops the updates, shows the final progress and hands the file on.
	 */
	void finish(String path) {
		if (path != null && totalSize > 0) {
			// One direct update after the loop has ended shows the complete count before the
			// updates stop.
			progressUpdater.run();
		}
		handler.removeCallbacks(progressUpdater);
		if (path != null) {
			sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).putExtra("downloadFile", path));
		}
		stopSelf();
	}
}

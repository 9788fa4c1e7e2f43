/*
 * Refreshes the download notification's progress bar as a percentage of the service's downloaded
 * and total sizes. It then reposts the service's updater to run again one second later.
 */
package archi.android.upgapp;

import com.lorrora.android.partnerapp.R;

class ProgressUpdater implements Runnable {

    final DownloadFileService service;

    ProgressUpdater(DownloadFileService service)
    {
        this.service = service;
    }

    @Override
    public void run()
    {
        service.remoteViews.setProgressBar(R.id.pb, 100, (int) (service.downloadedSize * 100L / service.totalSize), false);

        service.notification.contentView = service.remoteViews;
        service.notificationManager.notify(0, service.notification);
        service.handler.postDelayed(service.progressUpdater, 1000L);
    }
}

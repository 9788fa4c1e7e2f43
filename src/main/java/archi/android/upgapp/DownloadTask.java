/*
 * Runnable that onStartCommand runs on a new thread; it performs the whole blocking download of
 * its URL through the service.
 */
package archi.android.upgapp;

class DownloadTask implements Runnable {
	final DownloadFileService service;
	private final String url;

	DownloadTask(DownloadFileService service, String url) {
		this.service = service;
		this.url = url;
	}

	@Override
	public void run() {
		service.download(url);
	}
}

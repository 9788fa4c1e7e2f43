/*
 * Runnable posted to the service's main-thread handler; it passes the saved file's path, or null
 * on failure, to finish.
 */
package archi.android.upgapp;

class DownloadDoneTask implements Runnable {
	final DownloadFileService service;
	private final String path;

	DownloadDoneTask(DownloadFileService service, String path) {
		this.service = service;
		this.path = path;
	}

	@Override
	public void run() {
		service.finish(path);
	}
}

/*
 * Chrome client that passes each page title the web view reports on to a TitleListener;
 * BaseWebView.setTitleListener installs it.
 */
package archi.android.views;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {
	private final TitleListener listener;

	TitleChromeClient(TitleListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		listener.onTitleReceived(view, title);
	}
}

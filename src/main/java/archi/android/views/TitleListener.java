/*
 * Callback fed by TitleChromeClient, with one call per reported title.
 */
package archi.android.views;

import android.webkit.WebView;

/**
 * Receives the title of each page that a BaseWebView loads.
 */
public interface TitleListener {

	void onTitleReceived(WebView view, String title);
}

/*
 * Web view client that keeps the app's scheme links from loading as pages.
 */
package archi.android.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrora.android.partnerapp.util.SchemeRouter;

public class BaseWebViewClient extends WebViewClient {

	/**
	 * A scheme link is routed by the app, so the web view does not load it.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// True makes the web view drop the link; any other URL returns false and loads normally.
		return SchemeRouter.isSchemeUrl(url);
	}
}

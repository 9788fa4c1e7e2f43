/*
 * WebView for the app's layouts that adds one switch for the script and storage settings and a
 * hook for page titles.
 */
package archi.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BaseWebView extends WebView {

	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Turns on, or off, what the pages need: JavaScript and DOM storage.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void setupSettings(boolean enabled) {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(enabled);
		settings.setDomStorageEnabled(enabled);
	}

	/**
	 * Each page title goes to the listener.
	 */
	public void setTitleListener(TitleListener listener) {
		// This replaces any WebChromeClient set before, so only the last listener given receives
		// titles.
		setWebChromeClient(new TitleChromeClient(listener));
	}
}

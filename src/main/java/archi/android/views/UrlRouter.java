/*
 * Single entry for opening a link from app code: scheme links are handled by the app, and web
 * links open on their own WebViewActivity screen.
 */
package archi.android.views;

import android.content.Context;
import android.content.Intent;

import com.lorrora.android.partnerapp.WebViewActivity;
import com.lorrora.android.partnerapp.util.SchemeRouter;

public class UrlRouter {

	/**
	 * A scheme link goes to SchemeRouter; any other link opens in WebViewActivity.
	 */
	public static void open(Context context, String url) {
		if (SchemeRouter.isSchemeUrl(url)) {
			SchemeRouter.route(context, url);
		} else {
			context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
		}
	}
}

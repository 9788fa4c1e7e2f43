/*
 * Web view client of the upload fragment; it offers every link to AppInfo.handleUrl before
 * deciding whether the web view loads it.
 */
package com.lorrora.android.partnerapp.fragment;

import android.webkit.WebView;

import archi.android.views.BaseWebViewClient;

import com.lorrora.android.partnerapp.util.AppInfo;
import com.lorrora.android.partnerapp.util.SchemeRouter;

class UploadWebViewClient extends BaseWebViewClient {
	final UploadWebFragment fragment;

	UploadWebViewClient(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		view.scrollBy(0, -1);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		AppInfo.handleUrl(view.getContext(), url);
		// The result always equals isSchemeUrl, because the super call returns true for scheme
		// links; what handleUrl returns does not change it.
		return SchemeRouter.isSchemeUrl(url) ? super.shouldOverrideUrlLoading(view, url) : false;
	}

}

/*
 * WebViewClient for tab pages that reveals the web view once a page finishes loading and decides
 * where each clicked link goes.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;
import android.webkit.WebView;

import archi.android.views.BaseWebViewClient;

import com.lorrora.android.partnerapp.util.AppInfo;
import com.lorrora.android.partnerapp.util.SchemeRouter;

class PageWebViewClient extends BaseWebViewClient {
    final WebFragment owner;

    PageWebViewClient(WebFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // onPageSelected hides the view before reloading, so this is the step that shows it again.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        // scroll up by one pixel after the page has loaded
        view.scrollBy(0, -1);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL is passed to AppInfo.handleUrl first. Scheme URLs then go to the base client,
        // login and cur_tab=1 URLs load in this view, and anything else opens through the owner's
        // openPage and is consumed by returning true.
        AppInfo.handleUrl(view.getContext(), url);

        boolean ret = false;

        if (SchemeRouter.isSchemeUrl(url)) {
            ret = super.shouldOverrideUrlLoading(view, url);
        } else if (this.owner.isLoginUrl(url) || this.owner.isTab1Url(url)) {
            ret = false;
        } else {
            owner.openPage(url);
            ret = true;
        }

        return ret;
    }
}

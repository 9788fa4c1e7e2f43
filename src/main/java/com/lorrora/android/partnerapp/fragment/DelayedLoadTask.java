/*
 * Runnable that URL-decodes its stored string and loads the decoded URL into the fragment's web
 * view when it runs.
 */
package com.lorrora.android.partnerapp.fragment;

import java.net.URLDecoder;

class DelayedLoadTask implements Runnable {
    final WebFragment webFragment;
    private final String url;

    DelayedLoadTask(WebFragment webFragment, String url) {
        this.webFragment = webFragment;
        this.url = url;
    }

    @Override
    public void run() {
        this.webFragment.webView.loadUrl(URLDecoder.decode(url));
    }
}

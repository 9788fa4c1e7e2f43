/*
 * Runnable that loads the fragment's currentUrl into its web view; reloadPage posts it as a
 * delayed retry.
 */
package com.lorrora.android.partnerapp.fragment;

class ReloadTask implements Runnable {
    final WebFragment webFragment;

    ReloadTask(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public void run() {
        this.webFragment.webView.loadUrl(this.webFragment.currentUrl);
    }
}

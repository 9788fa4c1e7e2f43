/*
 * Runnable that defers a call to the activity's openUrl, using the URL captured when the task was
 * built.
 */
package com.lorrora.android.partnerapp;

class OpenUrlTask implements Runnable {
    final MainActivity activity;
    private final String url;

    OpenUrlTask(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        this.activity.openUrl(url);
    }
}

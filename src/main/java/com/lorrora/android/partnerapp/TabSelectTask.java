/*
 * Runnable that captures a tab index and an argument bundle, then passes both unchanged to the tab
 * fragment's selectTabWithArgs when it runs.
 */
package com.lorrora.android.partnerapp;

import android.os.Bundle;

class TabSelectTask implements Runnable {
    final MainActivity activity;
    private final int tabIndex;
    private final Bundle args;

    TabSelectTask(MainActivity activity, int tabIndex, Bundle args) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.args = args;
    }

    @Override
    public void run() {
        this.activity.tabFragment.selectTabWithArgs(tabIndex, args);
    }
}

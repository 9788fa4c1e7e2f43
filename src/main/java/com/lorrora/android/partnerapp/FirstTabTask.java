/*
 * Runnable that, when run, makes the activity's tab fragment select the first tab, index 0.
 */
package com.lorrora.android.partnerapp;

class FirstTabTask implements Runnable {
    final MainActivity activity;

    FirstTabTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tabFragment.selectTab(0);
    }
}

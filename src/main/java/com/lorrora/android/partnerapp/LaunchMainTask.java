/*
 * Runnable that starts MainActivity from the given StartUpActivity and then finishes that
 * activity, so the start-up screen is removed from the back stack.
 */
package com.lorrora.android.partnerapp;

import android.content.Intent;

class LaunchMainTask implements Runnable {
    final StartUpActivity activity;

    LaunchMainTask(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        this.activity.finish();
    }
}

/*
 * Sets up crash handling and cookie sync, shows the start-up layout, then posts a LaunchMainTask
 * to run one second later.
 */
package com.lorrora.android.partnerapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieSyncManager;

import archi.android.device.ScreenMetrics;
import com.lorrora.android.partnerapp.util.CrashHandler;

public class StartUpActivity extends Activity {
    /**
     * The Handler is created along with the activity on the main thread, so the delayed task runs
     * on that thread.
     */
    private Handler handler = new Handler();

    // Leaves the splash screen after one second
    private void jumpToMain() {
        this.handler.postDelayed(new LaunchMainTask(this), 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate and the layout, so both already exist while the rest of
        // start-up runs.
        CrashHandler.getInstance().init(getApplication().getApplicationContext());
        CookieSyncManager.createInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        ScreenMetrics.getInstance(this);
        jumpToMain();
    }
}

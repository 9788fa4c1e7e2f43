/*
 * Hosts one UploadWebFragment built from the launching intent's extras, and passes activity-level
 * events to it: picked file paths, activity results and the back key. The fragment field is set
 * only in onCreate, and the forwarding methods depend on that.
 */
package com.lorrora.android.partnerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorrora.android.partnerapp.util.UploadPicListener;
import com.lorrora.android.partnerapp.fragment.UploadWebFragment;

public class WebViewActivity extends BaseActivity implements UploadPicListener {
    private FragmentManager fragmentManager;
    private UploadWebFragment webViewFragment;

    @Override
    public void onUploadPic(String filepath) {
        this.webViewFragment.onUploadPic(filepath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; then the fragment gets every result whatever its request code, so it
        // has to sort out its own codes.
        this.webViewFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A shown upload panel is closed first
        if (this.webViewFragment == null || !this.webViewFragment.isUploadPanelShown()) {
            super.onBackPressed();
        } else {
            // The key press ends here: the activity stays open and only the panel closes.
            this.webViewFragment.hideUploadPanel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        this.fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.webViewFragment = UploadWebFragment.newInstance(getIntent().getExtras());
        transaction.add(R.id.webviewFragmentContainer, this.webViewFragment);
        transaction.commit();
    }
}

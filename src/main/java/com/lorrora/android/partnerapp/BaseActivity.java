/*
 * Gives every subclass a hidden loading overlay: setContentView(int) inflates the loading layout
 * and adds it to the window's content container, and showLoading and hideLoading toggle its
 * visibility. Both do nothing while the activity is finishing, or before setContentView(int) has
 * run.
 */
package com.lorrora.android.partnerapp;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseActivity extends FragmentActivity {
    private View loadingView = null;

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentView(int aLayoutResId) {
        super.setContentView(aLayoutResId);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView = (ViewGroup) decorView.findViewById(android.R.id.content);
        loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
        loadingView.setVisibility(View.GONE);
        // The overlay is added last, after the page's layout, so it sits above the page's own
        // views; it starts hidden.
        decorView.addView(loadingView);
    }
}

/*
 * Click handler that slides HomeFragment's upload panel away through hideUploadPanel, whichever
 * view triggered it.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class HideUploadListener implements View.OnClickListener {
    final HomeFragment fragment;

    HideUploadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideUploadPanel();
    }
}

package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class UploadPanelAnimListener implements com.b.a.b {
    final HomeFragment fragment;

    UploadPanelAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.b.a.a animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(com.b.a.a animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void c(com.b.a.a animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void d(com.b.a.a animator) {

    }
}

package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class ShowPanelAnimListener implements com.b.a.b {
    final HomeFragment fragment;

    ShowPanelAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.b.a.a animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(com.b.a.a animator) {

    }

    @Override
    public void c(com.b.a.a animator) {

    }

    @Override
    public void d(com.b.a.a animator) {

    }
}

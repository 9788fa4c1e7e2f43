package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class UploadPanelAnimListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final HomeFragment fragment;

    UploadPanelAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

    }
}

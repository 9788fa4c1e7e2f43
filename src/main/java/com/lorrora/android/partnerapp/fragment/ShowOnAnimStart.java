package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class ShowOnAnimStart implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final UploadWebFragment fragment;

    ShowOnAnimStart(UploadWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

    }
}

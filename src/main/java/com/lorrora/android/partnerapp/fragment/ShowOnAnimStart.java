/*
 * Animation listener that makes UploadWebFragment's upload panel visible as soon as its animation
 * starts, so the panel shows while it slides in; the other callbacks do nothing, so it stays
 * visible afterwards.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class ShowOnAnimStart implements Animator.AnimatorListener {
    final UploadWebFragment fragment;

    ShowOnAnimStart(UploadWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

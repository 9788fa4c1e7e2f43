/*
 * Listener for HomeFragment's slide-out. It keeps the panel visible while it moves and sets it
 * invisible when the animation ends or is cancelled, so isUploadPanelVisible turns false only once
 * the slide is over.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class UploadPanelAnimListener implements Animator.AnimatorListener {
    final HomeFragment fragment;

    UploadPanelAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.fragment.uploadPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

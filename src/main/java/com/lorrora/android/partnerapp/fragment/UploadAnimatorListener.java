package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class UploadAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	final UploadWebFragment fragment;

	UploadAnimatorListener(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
		fragment.uploadPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		fragment.uploadPanel.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {

	}

	@Override
	public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {

	}
}

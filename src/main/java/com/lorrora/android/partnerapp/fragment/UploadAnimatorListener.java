/*
 * Keeps the upload panel's visibility in step with its slide-out animation. The panel stays
 * visible while it moves and becomes invisible once the animation ends.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class UploadAnimatorListener implements Animator.AnimatorListener {
	final UploadWebFragment fragment;

	UploadAnimatorListener(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		fragment.uploadPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The panel is hidden only after the slide finishes, so it stays on screen while it moves.
		// isUploadPanelShown then reports false.
		fragment.uploadPanel.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}

package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class UploadAnimatorListener implements com.b.a.b {
	final UploadWebFragment fragment;

	UploadAnimatorListener(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.b.a.a animation) {
		fragment.uploadPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void b(com.b.a.a animation) {
		fragment.uploadPanel.setVisibility(View.INVISIBLE);
	}

	@Override
	public void c(com.b.a.a animation) {

	}

	@Override
	public void d(com.b.a.a animation) {

	}
}

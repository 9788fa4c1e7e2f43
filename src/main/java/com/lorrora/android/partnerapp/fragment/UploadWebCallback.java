/*
 * Network callback for a picture upload: it turns the JSON reply into an UploadPicBean and hands
 * that bean to the fragment's openTarget.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrora.android.partnerapp.bean.BaseCallback;
import com.lorrora.android.partnerapp.bean.UploadPicBean;

class UploadWebCallback extends BaseCallback {
	final UploadWebFragment fragment;

	UploadWebCallback(UploadWebFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void dispatch(Object obj) {
		super.dispatch(obj);
		// Gson yields null for an empty reply, and null fails instanceof, so the fragment is then
		// not called.
		if (obj instanceof UploadPicBean) {
			fragment.openTarget((UploadPicBean) obj);
		}
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);
		Gson gson = new Gson();
		UploadPicBean bean = gson.fromJson(result, UploadPicBean.class);
		dispatch(bean);
	}

}

package com.lorrora.android.partnerapp.fragment;

import android.content.Context;

import com.lorrora.android.partnerapp.bean.BaseCallback;
import com.lorrora.android.partnerapp.bean.UploadPicBean;

class UploadCallback2 extends BaseCallback {
	final UploadWebFragment fragment;

	UploadCallback2(UploadWebFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void dispatch(Object obj) {
		super.dispatch(obj);
		if (obj instanceof UploadPicBean) {
			fragment.openTarget((UploadPicBean) obj);
		}
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);
		com.google.gson.Gson jsonParser = new com.google.gson.Gson();
		UploadPicBean bean = (UploadPicBean) jsonParser.fromJson(result, UploadPicBean.class);
		dispatch(bean);
	}

}

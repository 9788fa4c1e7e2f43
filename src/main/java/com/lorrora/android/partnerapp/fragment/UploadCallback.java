/*
 * Network callback for the image upload that HomeFragment.uploadImage posts. onSuccess maps the
 * whole response to an UploadPicBean and dispatches it. dispatch lets the base class see the
 * result first, then hands beans to showUploadResult, which opens their target.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrora.android.partnerapp.bean.BaseCallback;
import com.lorrora.android.partnerapp.bean.UploadPicBean;

class UploadCallback extends BaseCallback {
    final HomeFragment fragment;

    UploadCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void dispatch(Object data) {
        super.dispatch(data);
        if(data instanceof UploadPicBean) {
            this.fragment.showUploadResult((UploadPicBean) data);
        }
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        Gson gson = new Gson();
        this.dispatch(gson.fromJson(result, UploadPicBean.class));
    }
}

/*
 * Parses a JSON response into an upgrade bean and routes it to MainActivity. onSuccess reads the
 * envelope, builds an UpgAppBean from the data field, copies code and message onto it, and passes
 * it to dispatch. dispatch lets the base class see every result first, and shows the upgrade
 * dialog only when the object is an UpgAppBean.
 */
package com.lorrora.android.partnerapp;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrora.android.partnerapp.bean.BaseCallback;
import com.lorrora.android.partnerapp.bean.UpgAppBean;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCallback extends BaseCallback {
    final MainActivity activity;

    UpdateCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void dispatch(Object data) {
        super.dispatch(data);
        if (data instanceof UpgAppBean) {
            this.activity.showUpgradeDialog((UpgAppBean) data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        Gson gson = new Gson();

        try {
            JSONObject object = new JSONObject(result);
            UpgAppBean bean = gson.fromJson(object.getString("data"), UpgAppBean.class);
            bean.code = object.getString("code");
            bean.message = object.getString("message");
            this.dispatch(bean);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure is dispatched as the exception itself, so the base class still sees
            // it but no upgrade dialog is shown.
            this.dispatch(e);
        }
    }
}

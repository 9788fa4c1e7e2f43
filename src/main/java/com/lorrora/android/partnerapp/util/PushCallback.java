package com.lorrora.android.partnerapp.util;

import com.tencent.android.tpush.XGIOperateCallback;

class PushCallback implements XGIOperateCallback {

	@Override
	public void onFail(Object arg0, int arg1, String arg2) {

	}

	@Override
	public void onSuccess(Object arg0, int arg1) {

	}

}

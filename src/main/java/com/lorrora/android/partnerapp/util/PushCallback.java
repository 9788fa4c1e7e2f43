/*
 * Push operation callback whose success and failure methods both do nothing.
 */
package com.lorrora.android.partnerapp.util;

import com.tencent.android.tpush.XGIOperateCallback;

class PushCallback implements XGIOperateCallback {

	@Override
	public void onFail(Object data, int errCode, String msg) {

	}

	@Override
	public void onSuccess(Object data, int flag) {

	}

}

// Stand-in for the push service SDK's operation callback, written for this project: the push
// service itself is not available here.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

	void onSuccess(Object data, int flag);

	void onFail(Object data, int errCode, String msg);
}

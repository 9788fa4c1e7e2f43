/*
 * Request callback that links network events to the screen that started the request. onStart shows
 * the loading indicator of a hosting BaseActivity, and onSuccess and onFailure hide it again.
 * dispatch turns an error or a bean's message into a toast. A Context that is not a BaseActivity
 * still gets the toasts but no loading indicator.
 */
package com.lorrora.android.partnerapp.bean;

import android.content.Context;
import android.text.TextUtils;

import archi.android.request.RequestCallback;

import com.lorrora.android.partnerapp.BaseActivity;
import com.lorrora.android.partnerapp.util.ToastUtil;

public class BaseCallback extends RequestCallback<String> {
	private Context context;

	public BaseCallback(Context context) {
		this.context = context;
	}

	@Override
	public void dispatch(Object obj) {
		super.dispatch(obj);
		// A Throwable always gets the same fixed error toast. A BaseBean gets a toast only when
		// its message is non-empty, so a reply with no message shows nothing.
		if (obj instanceof Throwable) {
			ToastUtil.showToast(context, "数据返回异常");
		} else if (obj instanceof BaseBean) {
			BaseBean bean = (BaseBean) obj;
			if (!TextUtils.isEmpty(bean.message)) {
				ToastUtil.showToast(context, bean.message);
			}
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		if (context instanceof BaseActivity) {
			((BaseActivity) context).hideLoading();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (context instanceof BaseActivity) {
			((BaseActivity) context).showLoading();
		}
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);
		if (context instanceof BaseActivity) {
			((BaseActivity) context).hideLoading();
		}
	}

}

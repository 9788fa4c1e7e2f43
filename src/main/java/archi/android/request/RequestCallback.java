/*
 * Extends the afinal callback so that each failure is printed and its throwable is passed to
 * dispatch, which is empty here for subclasses to override; success goes only to the base class.
 */
package archi.android.request;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * support http request common callback
 *
 */
public abstract class RequestCallback<T> extends AjaxCallBack<T> {
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		
		t.printStackTrace();
		
		dispatch(t);
	}
	
	public void dispatch(Object response) {
		
	}
	
	@Override
	public void onSuccess(T t) {
		super.onSuccess(t);
	}
	
}

/*
 * Callback for a request to start a picture upload, handed the full scheme URL that carries the
 * upload parameters.
 */
package com.lorrora.android.partnerapp.util;

public interface UploadPicListener {

	void onUploadPic(String targetUrl);

}

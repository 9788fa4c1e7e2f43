/*
 * Thin layer over RequestUtils for sending requests with a string callback.
 */
package com.lorrora.android.partnerapp.util;

import java.util.Map;

import archi.android.request.Request;
import archi.android.request.RequestCallback;
import archi.android.request.RequestUtils;

import com.lorrora.android.partnerapp.config.UrlConfig;

public class RequestHelper {

	public static void send(Request request, RequestCallback<String> callback) {
		RequestUtils.execute(request, callback);
	}

	public static void sendPost(RequestCallback<String> callback, Map<String, String> param) {
		// Always posts to the upload URL from UrlConfig, wrapping the map in a PostRequest.
		RequestUtils.execute(new PostRequest(UrlConfig.uploadPicUrl(), param), callback);
	}

}

/*
 * Base of POST requests: each subclass names its URL and supplies its HTTP headers as a map.
 */
package com.lorrora.android.partnerapp.request;

import java.util.Map;

import archi.android.request.PostRequest;

/**
 * A POST request; getParams holds the body, where "upfile" is sent as a file.
 */
public abstract class BaseRequest extends PostRequest {

	public BaseRequest(String url) {
		super(url);
	}

	public abstract Map<String, String> getHeaders();
}

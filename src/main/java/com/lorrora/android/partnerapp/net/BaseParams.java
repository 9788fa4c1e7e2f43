/*
 * Base of GET requests: each subclass names its URL and supplies its name/value pairs through
 * getNameValuePairs.
 */
package com.lorrora.android.partnerapp.net;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import archi.android.request.GetRequest;

/**
 * A GET request whose parameters, given by getQueryParams, go in the URL.
 */
public abstract class BaseParams extends GetRequest {

	public BaseParams(String url) {
		super(url);
	}

	public abstract List<BasicNameValuePair> getNameValuePairs();
}

/*
 * Upload POST request that turns a String map into form name-value pairs and sends a fixed action
 * header.
 */
package com.lorrora.android.partnerapp.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.lorrora.android.partnerapp.request.BaseRequest;

class PostRequest extends BaseRequest {
	private final Map params;

	PostRequest(String url, Map params) {
		super(url);
		this.params = params;
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		if (params == null || params.isEmpty()) {
			return list;
		}
		// Pairs follow the map's iteration order. Keys and values must be Strings; any other type
		// fails the cast.
		for (Object key : params.keySet()) {
			list.add(new BasicNameValuePair((String) key, (String) params.get(key)));
		}
		return list;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		// Every request gets action=uploadimage, whatever parameters it carries.
		headers.put("action", "uploadimage");
		return headers;
	}

}

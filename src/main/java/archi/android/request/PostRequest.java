/*
 * A POST request whose URL is built the same way as GetRequest's from getQueryParams, while the
 * form fields come from getParams, which returns a new empty list unless a subclass overrides it.
 */
package archi.android.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class PostRequest implements Request {
	private String url;
	
	public PostRequest(String url) {
		this.url = url;
	}
	
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.POST;
	}

	@Override
	public String getFullUrl() {
		String fullUrl = url;
		Map<String, String> paramMap = getQueryParams();
		
		// A null or empty map leaves the URL untouched; otherwise the last '&' is dropped, so one
		// entry k=v gives url?k=v.
		if (paramMap != null && !paramMap.isEmpty()) {
			String paramString = fullUrl + "?";
			Set<String> keys = paramMap.keySet();
			for (String key : keys) {
				String value = paramMap.get(key);
				paramString += key + "=" + value + "&";
			}
			// remove last '&'
			paramString = paramString.substring(0, paramString.length() - 1);
			fullUrl = paramString;
		}
		
		return fullUrl;
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		// An empty list means sendPostAfinal posts no form fields.
		return new ArrayList<BasicNameValuePair>();
	}

	@Override
	public Map<String, String> getCookies() {
		return null;
	}
	
	/**
	 * override to pass URL query parameters, it's ok not to override this method if there's no param in URL
	 */
	public Map<String, String> getQueryParams() {
		return null;
	}
}

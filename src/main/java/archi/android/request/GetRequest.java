/*
 * A GET request whose URL gains query parameters from getQueryParams, which subclasses override;
 * it supplies no body params and no cookies.
 */
package archi.android.request;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class GetRequest implements Request {
	private String url;
	
	public GetRequest(String url) {
		this.url = url;
	}
	
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.GET;
	}

	@Override
	public String getFullUrl() {
		String fullUrl = url;
		Map<String, String> paramMap = getQueryParams();
		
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
		return null;
	}

	@Override
	public Map<String, String> getCookies() {
		return null;
	}
	
	/**
	 * override to pass get parameters, it's ok not to override this method if there's no param in URL
	 */
	public Map<String, String> getQueryParams() {
		return null;
	}
}

package archi.android.request;

import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * associate request info
 *
 */
public interface Request {
	/**
	 * request method, only GET & POST
	 */
	public HttpMethod getMethod();
	
	/**
	 * full URL containing query parameters if any
	 */
	public String getFullUrl();
	
	/**
	 * request params
	 */
	public List<BasicNameValuePair> getParams();
	
	/**
	 * cookies to be send
	 */
	public Map<String, String> getCookies();
}

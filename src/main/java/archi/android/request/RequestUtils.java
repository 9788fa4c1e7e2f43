/*
 * Sends Request objects through the afinal client. execute first copies the request's cookies into
 * the shared CookieManager under the URL's host, then picks GET or POST by method. The send
 * methods read the cookies for that host back into a Cookie header, so the manager is the state
 * shared between the two steps. HttpConfig's library choice is read, but every branch sends with
 * afinal.
 */
package archi.android.request;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.message.BasicNameValuePair;

public class RequestUtils {
	/**
	 * extract url host
	 */
	public static String extractHost(String url) {
		String host = null;
		try {
			// A malformed or null URL leaves host null, and callers then skip cookie handling.
			URL u = new URL(url);
			host = u.getHost();
		} catch (Exception e) {
			// malformed URL, host stays null
		}
		return host;
	}
	
	/**
	 * apply cookie info to {@link android.webkit.CookieManager }
	 */
	public static void applyCookies(Request request) {
		if (request != null && !TextUtils.isEmpty(request.getFullUrl())) {
			String host = extractHost(request.getFullUrl());
			
			if (!TextUtils.isEmpty(host)) {
				Map<String, String> cookieMap = request.getCookies();
				
				if (cookieMap != null && !cookieMap.isEmpty()) {

					CookieManager cookieManager = CookieManager.getInstance();
					
					Set<String> keys = cookieMap.keySet();
					for (String key : keys) {
						String value = cookieMap.get(key);
						// only name=value is set, no domain
						String cookie = key + "=" + value;
						// Cookies are keyed by bare host and stay in the manager, so later
						// requests to the same host send them too.
						cookieManager.setCookie(host, cookie);
					}
				}
			}
		}				
	}
	
	public static void execute(Request request, RequestCallback<? extends Object> callback) {
		
		applyCookies(request);
		
		// A null request throws here, since applyCookies accepted it but getMethod cannot be
		// called on it.
		switch (request.getMethod()) {
		case GET:
			executeGet(request, callback);
			break;
			
		case POST:
			executePost(request, callback);
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * get saved cookie header string for the host of {@code url}, ps:{@link #applyCookies(Request)} should be called before this
	 */
    public static String getCookieHeader(String url) {
    	String cookieStr = null;
    	String host = extractHost(url);
    	
    	if (!TextUtils.isEmpty(host)) {
			CookieManager cookieManager = CookieManager.getInstance();
			// Returns every cookie the manager holds for this host, not only those set by this
			// request.
			cookieStr = cookieManager.getCookie(host);
		}
    	
    	return cookieStr;
    }
	
	public static void executeGet(Request request, RequestCallback<? extends Object> callback) {
		HttpLibrary lib = HttpConfig.getLibrary();
		switch(lib) {
			case AFINAL:
			// The default case shares the afinal branch, so VOLLEY also sends through afinal.
			default:
				sendGetAfinal(request, callback);
				break;
		}
	}
	/**
	 * is param a file
	 */
	private static boolean isFileParam(String paramName) {
		// Only the exact name upfile is treated as a path of a file to upload.
		return "upfile".equals(paramName);
	}
	
	public static void executePost(Request request, RequestCallback<? extends Object> callback) {
		
		HttpLibrary lib = HttpConfig.getLibrary();
		switch(lib) {
			case AFINAL:
			default:
				sendPostAfinal(request, callback);
				break;
		}
		
	}
	
	public static void sendGetAfinal(Request request, RequestCallback<? extends Object> callback) {
    	// A new client is made for each call, so headers do not carry over between requests.
    	FinalHttp finalHttp = new FinalHttp();
    	String cookieStr = getCookieHeader(request.getFullUrl());
    	if (!TextUtils.isEmpty(cookieStr)) {
    		finalHttp.addHeader("Cookie", cookieStr);
    	}
		finalHttp.get(request.getFullUrl(), callback);
	}
	
	public static void sendPostAfinal(Request request, RequestCallback<? extends Object> callback) {
		FinalHttp finalHttp = new FinalHttp();
		AjaxParams params = new AjaxParams();
		List<BasicNameValuePair> paramList = request.getParams();
		
		if (paramList != null && paramList.size() > 0) {
			for (BasicNameValuePair bp : paramList) {
				if (isFileParam(bp.getName())) {
					File file = new File(bp.getValue());
					// A missing file is left out of the form and the request is still sent.
					if (!file.exists()) {
						// skip missing files
						continue;
					}
					
					try {
						// A FileNotFoundException here only drops that field.
						params.put(bp.getName(), file);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					params.put(bp.getName(), bp.getValue());
				}				
			}
		}
		
    	String cookieStr = getCookieHeader(request.getFullUrl());
    	if (!TextUtils.isEmpty(cookieStr)) {
    		finalHttp.addHeader("Cookie", cookieStr);
    	}
		finalHttp.post(request.getFullUrl(), params, callback);
	}
	
}

package archi.android.request;

/**
 * http request method, GET or POST
 *
 */
public enum HttpMethod {
	/**
	 * RequestUtils.execute dispatches only these two values.
	 */
	GET,
	POST
}

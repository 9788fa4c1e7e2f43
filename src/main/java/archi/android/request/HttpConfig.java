/*
 * Holds the HTTP library choice, fixed to AFINAL with no setter.
 */
package archi.android.request;

/**
 * http config
 *
 */
public class HttpConfig {
	private static HttpLibrary library = HttpLibrary.AFINAL;
	
	public static HttpLibrary getLibrary() {
		return library;
	}
	
}

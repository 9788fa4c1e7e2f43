/*
 * Lists the HTTP libraries that HttpConfig can name for RequestUtils.
 */
package archi.android.request;

public enum HttpLibrary {
	AFINAL,
	VOLLEY
}

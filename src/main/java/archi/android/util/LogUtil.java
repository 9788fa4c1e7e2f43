/*
 * Both logging methods have empty bodies, so calling them produces no output.
 */
package archi.android.util;

public class LogUtil {

	public static void logMessage(String msg) {
	}
	
	public static void logTagged(String tag, String msg) {
	}
}

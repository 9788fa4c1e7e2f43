/*
 * Caches the display metrics from the most recent non-null context passed to getInstance in one
 * lazily created instance. The static getters read that cache and return width 0 and density 1
 * until such a context has been supplied.
 */
package archi.android.device;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {
	private int width = 320;
	private int height = 480;
	private DisplayMetrics metrics;
	private static ScreenMetrics instance = null;
	
	private ScreenMetrics() {
		// do nothing
	}
	
	public static int getScreenWidth() {
		return instance == null || instance.metrics == null ? 0 : instance.metrics.widthPixels;
	}
	
	public static synchronized ScreenMetrics getInstance(Context context) {
		
		if (instance == null) {
			instance = new ScreenMetrics();
		}
		
		if (context != null) {
			instance.metrics = context.getResources().getDisplayMetrics();
			// Copies the pixel size from the metrics just stored into width and height.
			instance.refresh();
		}
		
		return instance;
	}
	
	public static float getDensity() {
		return instance == null || instance.metrics == null ? 1 : instance.metrics.density;
	}
	
	private void refresh() {
		if (metrics != null) {
			width = metrics.widthPixels;
			height = metrics.heightPixels;	
		}        
	}
}

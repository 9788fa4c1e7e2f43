/*
 * Builds paths from the external storage root, which ends in a slash, plus a settable subdirectory
 * that getFullPath appends directly.
 */
package archi.android.device;

import android.os.Environment;

public class StoragePaths {
	public static final String rootPath = Environment.getExternalStorageDirectory().getPath() + "/";
	private static String subDir = "";
	
	public static String getFullPath() {
		return rootPath + subDir;
	}
	
	public static void setSubDir(String subDir) {
		StoragePaths.subDir = subDir;		
	}
}

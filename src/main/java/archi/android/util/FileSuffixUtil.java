/*
 * Returns the text from the last dot to the end, dot included; e.g. "a.tar.gz" gives ".gz", and
 * empty or dotless names give "".
 */
package archi.android.util;

import android.text.TextUtils;

public class FileSuffixUtil {
	
	public static String getSuffix(String name) {
		String suffix = "";
		if (!TextUtils.isEmpty(name) && name.contains(".")) {
			int lastSplitPos = name.lastIndexOf(".");
			if (lastSplitPos >= 0) {
				suffix = name.substring(lastSplitPos, name.length());
			}
		}
		return suffix;
	}
	
}

// Stand-in written for this project for the afinal library's AjaxParams,
// which is not available here.
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

	private final Map<String, String> textParams = new LinkedHashMap<>();
	private final Map<String, File> fileParams = new LinkedHashMap<>();

	public void put(String key, String value) {
		textParams.put(key, value);
	}

	public void put(String key, File file) throws FileNotFoundException {
		if (file == null || !file.isFile()) {
			throw new FileNotFoundException(String.valueOf(file));
		}
		fileParams.put(key, file);
	}

	public Map<String, String> getTextParams() {
		return textParams;
	}

	public Map<String, File> getFileParams() {
		return fileParams;
	}
}

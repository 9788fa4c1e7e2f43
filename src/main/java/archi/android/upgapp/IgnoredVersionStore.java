/*
 * Persists the declined version under a fixed key, using the application context so the singleton
 * store keeps no Activity.
 */
package archi.android.upgapp;

import android.content.Context;

import archi.android.util.KeyValueStore;

public class IgnoredVersionStore {

	private static final String ignoredVersionKey = "key_last_ignored_version";
	
	public static void saveIgnoredVersion(Context ctx, String ignoredVersion) {
		KeyValueStore.getInstance(ctx.getApplicationContext()).putValue(ignoredVersionKey, ignoredVersion);
	}
}

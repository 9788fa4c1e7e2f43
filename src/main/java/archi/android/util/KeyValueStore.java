/*
 * Stores string key/value pairs in a SQLite table named data. Access goes through a lazily created
 * process-wide singleton that opens one writable database and keeps it for its lifetime.
 */
package archi.android.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class KeyValueStore {
    static final String TAG = KeyValueStore.class.getSimpleName();
    private KeyValueDbHelper dbHelper = null;
    private SQLiteDatabase database = null;

    private static KeyValueStore instance = null;

    /**
     * The first caller's Context builds the instance; Contexts passed later are ignored.
     */
    public static KeyValueStore getInstance(Context ctx) {
    	if (instance == null) {
			instance = new KeyValueStore(ctx);
		}
    	return instance;
    }

	private KeyValueStore(Context ctx) {
        initDatabase(ctx);
    }

    private void initDatabase(Context ctx) {
        dbHelper = new KeyValueDbHelper(this, ctx);
        database = dbHelper.getWritableDatabase();
    }

    public String getValue(String key) {
        String value = null;
        try {
            Cursor cursor = database.rawQuery("select value from data where key=?", new String[]{key});
            while (cursor.moveToNext()) {
                // Only the first row is used; a second row logs an error and ends the loop.
                if (value != null) {
                	Log.e(TAG, "The key contains more than one value.");
                    break;
                }
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        }catch (Exception e){
        	e.printStackTrace();
        }
        // A missing key or a failed query yields an empty string, never null.
        return value == null?"":value;
    }

    public void putValue(String key, String value) {
        try{
        	// Failures are printed and swallowed, so callers get no signal that the write was
        	// lost.
        	database.execSQL("replace into data(key,value)values(?,?)", new Object[]{key, value});
        }catch (Exception e){
			e.printStackTrace();
        }
    }
}

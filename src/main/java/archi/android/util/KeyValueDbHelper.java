/*
 * Opens the SQLite file keyvalue.db at schema version 1 and, on first open, creates the single
 * key/value table that KeyValueStore uses.
 */
package archi.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class KeyValueDbHelper extends SQLiteOpenHelper {
    final KeyValueStore store;

    KeyValueDbHelper(KeyValueStore store, Context ctx) {
        // The null factory gives default cursors, and with the version fixed at 1, a database this
        // helper creates never triggers onUpgrade.
        super(ctx, "keyvalue.db", null, 1);
        this.store = store;
    }

    /**
     * The key is unique, so "replace into" replaces the row of that key.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table data(key text primary key, value text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

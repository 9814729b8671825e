/*
 * Keeps failed requests of a release build in the debug database.
 */
package unnamed;

import android.content.ContentValues;

import com.evrodex.feature_debugger_reporting.debug_screen.data.local.DebugInfoDB;

/**
 * Holds the debug database and turns a request into the row values stored for it.
 */
public final class DebugStore {
    public final DebugInfoDB database;

    public DebugStore(DebugInfoDB database) {
        this.database = database;
    }

    /**
     * The columns are url, status_code and error. A null error is stored as a null column value.
     */
    public static ContentValues toEntity(SyncRequest request) {
        ContentValues values = new ContentValues();
        values.put("url", request.url);
        values.put("status_code", request.statusCode);
        values.put("error", request.error);
        return values;
    }
}

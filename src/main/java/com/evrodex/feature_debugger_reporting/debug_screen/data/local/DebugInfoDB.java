/*
 * The debug database: one table of failed requests.
 */
package com.evrodex.feature_debugger_reporting.debug_screen.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DebugInfoDB extends SQLiteOpenHelper {
    public DebugInfoDB(Context context) {
        // Version 1 of "debug_info.db"; SQLiteOpenHelper runs onCreate only when the file does not
        // exist yet, and onUpgrade only when this number is raised above the stored one.
        super(context, "debug_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT lets SQLite assign each id on insert, so callers put only url, status_code
        // and error in the ContentValues, under exactly these column names.
        db.execSQL("CREATE TABLE requests (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, status_code INTEGER, error TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(ContentValues request) {
        getWritableDatabase().insert("requests", null, request);
    }
}

/*
 * An open SQL connection that statements run on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    public final SQLiteDatabase sql;

    public Database(SQLiteDatabase sql) {
        this.sql = sql;
    }
}

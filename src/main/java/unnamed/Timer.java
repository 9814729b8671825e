/*
 * Runs one SQL statement on a connection, for a coroutine body; it finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Timer {
    private Timer() {
    }

    public static Object execSql(Database database, String sql, Continuation<? super Unit> continuation) {
        database.sql.execSQL(sql);
        return Unit.INSTANCE;
    }
}

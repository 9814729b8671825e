/*
 * A database write run as a coroutine body; kind 3 inserts a failed request.
 */
package unnamed;

import android.content.ContentValues;

import com.evrodex.feature_debugger_reporting.debug_screen.data.local.DebugInfoDB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that writes one prepared row into the debug database when invoked. Kind 3
 * inserts it, any other kind does nothing, and the result is always Unit.
 */
public final class DebugDbTask implements Function2<Object, Object, Object> {
    private final DebugInfoDB database;
    private final ContentValues entity;
    private final int kind;

    public DebugDbTask(DebugInfoDB database, ContentValues entity, Continuation<Object> continuation, int kind) {
        this.database = database;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Neither argument is read. The insert runs directly inside invoke, with no suspension.
        switch(kind) {
            case 3:
                database.insert(entity);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback whose kind picks the work: 3 grants the overlay permission request of an
 * AppAutoLaunchUtil with its settings intent, 4 records its denial with the count read.
 */
package unnamed;

import android.content.Intent;

import com.evrodex.AppAutoLaunchUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    private final int kind;
    private final Object target;
    private final Object argument;

    public IndexedAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 3:
                return AppAutoLaunchUtil.onGrant((AppAutoLaunchUtil)target, (Intent)argument);
            case 4:
                return AppAutoLaunchUtil.onDeny((AppAutoLaunchUtil)target, (IntHolder)argument);
        }
        return Unit.INSTANCE;
    }
}

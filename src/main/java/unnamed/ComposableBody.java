/*
 * A composable body chosen by kind: 5 is the barcode scanner's back button.
 */
package unnamed;

import com.evrodex.feature_barcode.ScannerBackButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Any kind but 5 does nothing and returns Unit. For kind 5 the arguments must be a ComposerHost
 * and an Integer, as the casts require, and the back button's result is returned.
 */
public final class ComposableBody implements Function2 {
    private final int kind;

    public ComposableBody(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 5:
                return ScannerBackButton.renderBackButton((ComposerHost)composer, (Integer)changed);
            default:
                return Unit.INSTANCE;
        }
    }
}

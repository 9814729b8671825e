/*
 * The splash's start effects, by kind: 7 hides the page behind the splash; 8, in the live
 * preview, counts the preview's onboarding as shown.
 */
package unnamed;

import com.evrodex.common_method_util.CommonMethodsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashEffectLambda implements Function2 {
    private final DataObject screen;
    private final int kind;

    public SplashEffectLambda(DataObject screen, Object continuation, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if(kind == 7) {
            screen.activity.runOnUiThread(new ActivityTask(true, screen.activity));
        } else if(kind == 8 && CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
            CommonMethodsUtil.INSTANCE.setLivePreviewOnboardingShownInSession(true);
        }
        return Unit.INSTANCE;
    }
}

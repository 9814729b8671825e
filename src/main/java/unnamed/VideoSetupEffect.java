/*
 * Sets the splash's title as the activity's title; for a video splash whose video is missing or
 * over (showVideo false), ends the splash.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoSetupEffect implements Function2 {
    private final SplashSettings settings;
    private final DataObject screen;
    private final MutableStateValue showVideo;

    public VideoSetupEffect(SplashSettings settings, DataObject screen, Context context, LocalOwner owner, SplashConfig config, MutableStateValue showVideo, Object continuation) {
        this.settings = settings;
        this.screen = screen;
        this.showVideo = showVideo;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if(settings != null && settings.title != null) {
            screen.mainActivity.setTitle(settings.title);
        }
        if(settings != null && "MP4".equals(settings.type) && Boolean.FALSE.equals(showVideo.getValue())) {
            screen.viewModelState.isVisibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

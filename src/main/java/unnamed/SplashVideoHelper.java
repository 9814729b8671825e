/*
 * The splash video (kind 5): the bundled splash_video.mp4 at 9:16, with its own showVideo state.
 */
package unnamed;

public final class SplashVideoHelper {
    private SplashVideoHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 5, host -> {
            Object showVideo = host.nextSlot();
            if(showVideo == ComposerConstants.EMPTY) {
                showVideo = StateFactory.createState(null);
                host.updateValue(showVideo);
            }
            SplashUtils.renderVideo("splash_video.mp4", target, 0.5625f, true, new StateSetterLambda((MutableStateValue)showVideo, 20), host, 64);
        });
    }
}

/*
 * The splash screen's own logic: gradient token rules, its image, video and animation, the
 * restartable frame of its render helpers, and launch data taken from the launching intent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.evrodex.MainActivity;
import com.wnapp.id1795890137425.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class SplashUtils {
    private SplashUtils() {
    }

    // Whether a gradient's first token sets its direction: an angle such as "45deg" for a linear
    // gradient, a shape or position ("circle", "ellipse", "at ...") for a radial one.
    public static boolean matchesType(String token, GradientType type) {
        String text = token.trim().toLowerCase(Locale.ROOT);
        if(type == GradientType.LINEAR) {
            return text.endsWith("deg") && NumberParsing.toFloatOrNull(text.substring(0, text.length() - 3).trim()) != null;
        }
        return text.startsWith("circle") || text.startsWith("ellipse") || text.startsWith("at ");
    }

    // A colour given as "#RRGGBB", "#AARRGGBB", a colour name or the name of an app colour.
    public static ColorValue colorOrNull(Context context, String text) {
        try {
            return new ColorValue(ColorFactory.fromArgb(Color.parseColor(text.trim())));
        } catch(RuntimeException e) {
            int id = context.getResources().getIdentifier(text.trim(), "color", context.getPackageName());
            return id != 0 ? new ColorValue(ColorFactory.fromArgb(context.getColor(id))) : null;
        }
    }

    // A stop offset: "0.25" or "25%".
    public static Float parseFloatValue(String text) {
        String value = text.trim();
        Float number = NumberParsing.toFloatOrNull(value.endsWith("%") ? value.substring(0, value.length() - 1) : value);
        return number == null || !value.endsWith("%") ? number : number / 100f;
    }

    // Turns (colour, offset or null) stops into (offset, colour) stops: a missing first offset is
    // 0 and last is 1, missing ones between spread evenly; repeated stops are dropped.
    public static List distinctStops(List stops) {
        int count = stops.size();
        Float[] offsets = new Float[count];
        for(int i = 0; i < count; i++) {
            offsets[i] = (Float)((ValuePair)stops.get(i)).second;
        }
        if(offsets[0] == null) {
            offsets[0] = 0f;
        }
        if(offsets[count - 1] == null) {
            offsets[count - 1] = 1f;
        }
        int known = 0;
        for(int i = 1; i < count; i++) {
            if(offsets[i] != null) {
                for(int j = known + 1; j < i; j++) {
                    offsets[j] = offsets[known] + (offsets[i] - offsets[known]) * (j - known) / (i - known);
                }
                known = i;
            }
        }
        List<ValuePair> result = new ArrayList<>();
        for(int i = 0; i < count; i++) {
            ValuePair stop = new ValuePair(offsets[i], ((ValuePair)stops.get(i)).first);
            if(!result.contains(stop)) {
                result.add(stop);
            }
        }
        return result;
    }

    // The video surface when the file is bundled, paused while the app is; showVideo follows
    // whether it is bundled. Outside the preview it plays by itself.
    public static void renderVideo(String file, DataObject screen, float aspectRatio, boolean notPreview, Function1 setShowVideo, ComposerHost composer, int changed) {
        boolean present = file != null && hasAsset(screen.mainActivity, file);
        boolean paused = Boolean.TRUE.equals(screen.viewModelState.pausedState.getValue());
        ComposerHostImpl host = (ComposerHostImpl)composer;
        host.startReplaceGroup(present ? 1 : 0);
        if(present) {
            LayoutNode.emit(composer, "Video", SizeModifiers.FILL_MAX_SIZE).text = file + " aspect " + aspectRatio + (paused ? " paused" : notPreview ? " autoplay" : "");
        }
        host.endGroup(false);
        EffectUtils.sideEffect(composer, (scope, cont) -> setShowVideo.invoke(present), present);
    }

    // An image resource; 0 (no such resource) shows nothing.
    public static void renderImage(DataObject screen, int resId, ModifierElement modifier, ComposerHost composer, int changed) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        host.startReplaceGroup(resId == 0 ? 0 : 1);
        if(resId != 0) {
            ImageLayout.image(ComposeAndroidUtilsKt.painterResource(composer, resId), "Splash image", modifier, composer);
        }
        host.endGroup(false);
    }

    // The splash animation: the splash icon filling its box.
    public static void renderBackground(DataObject target, ComposerHost composer, int changed) {
        restartable(target, composer, changed, 17, host -> ImageLayout.image(ComposeAndroidUtilsKt.painterResource(host, R.drawable.splashicon),
                "Animation", SizeModifiers.FILL_MAX_SIZE, host));
    }

    // The full-screen splash image, when the app has one.
    public static void render(DataObject target, ComposerHost composer, int changed) {
        restartable(target, composer, changed, 16, host -> renderImage(target, target.mainActivity.getResources()
                .getIdentifier("splashimg", "drawable", target.mainActivity.getPackageName()), SizeModifiers.FILL_MAX_SIZE, host, 392));
    }

    // A render helper's restart group: the body runs unless the flags allow a skip, and the
    // SplashContentLambda of the helper's kind runs it again when a state it read changes.
    static void restartable(DataObject target, ComposerHost composer, int changed, int kind, Consumer<ComposerHostImpl> body) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        host.startRestartGroup(kind);
        if(host.shouldExecute(changed & 1, (changed & 3) != 2)) {
            body.accept(host);
        } else {
            host.skipToGroupEnd();
        }
        host.endRestartGroup(new SplashContentLambda(target, changed, kind));
    }

    // With no launch data configured, a web link the app was opened with is the page to start at.
    public static void handleMissingLaunchData(MainActivity activity) {
        Uri data = activity.getIntent().getData();
        if(data != null && ("http".equals(data.getScheme()) || "https".equals(data.getScheme()))) {
            activity.dataObject.startUrl = data.toString();
        }
    }

    private static boolean hasAsset(Context context, String name) {
        try(InputStream in = context.getAssets().open(name)) {
            return true;
        } catch(IOException e) {
            return false;
        }
    }
}

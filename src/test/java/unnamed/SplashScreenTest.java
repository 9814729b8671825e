/*
 * Checks the splash screen that MainActivity composes from its config. It covers the tree rendered
 * for each type, text position and gradient, how long the splash stays before the page shows, and
 * when a live-preview config replaces the configured one. compose builds a fresh ComposerHostImpl
 * for settings put into dataObject.config and returns its tree text, which the checks compare as
 * strings. The preview flags sit on the shared CommonMethodsUtil.INSTANCE, so leavePreview resets
 * them after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @After
    public void leavePreview() {
        // The flags live on a singleton that outlives the test; left set, they would change which
        // config later splashes use.
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(false);
        CommonMethodsUtil.INSTANCE.setLivePreviewOnboardingShownInSession(false);
    }

    private static MainActivity launch(String settingsJson, String extraJson) {
        // extraJson is spliced in after the settings object, so it must either start with a comma
        // to add top-level keys or be empty.
        return AppHarness.launch("{\"startUrl\":\"https://example.com/\",\"settings\":" + settingsJson + extraJson + "}");
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // The tree of a splash composed afresh for the given settings.
    private static String compose(MainActivity activity, SplashSettings settings) {
        SplashConfig config = new SplashConfig();
        config.settings = settings;
        // This replaces the activity's config, so later calls on the same activity see only the
        // settings passed last.
        activity.dataObject.config = config;
        ComposerHostImpl composer = new ComposerHostImpl(activity);
        composer.setContent(new ComposableLambdaWrapper(new SplashContentLambda(activity.dataObject), true, 1));
        return composer.root.tree();
    }

    private static SplashSettings settings(String type, String text, String position) {
        SplashSettings settings = new SplashSettings();
        settings.type = type;
        // A null text also turns textEnabled off, so one argument asks for no text.
        settings.textEnabled = text != null;
        settings.text = text;
        settings.textPosition = position;
        return settings;
    }

    private static String gradient(MainActivity activity, String spec) {
        SplashSettings settings = settings("DEFAULT", null, null);
        settings.gradientEnabled = true;
        settings.gradientSpec = spec;
        String tree = compose(activity, settings);
        // 11 is the length of "background(", so this cuts out the brush text that sits before the
        // shape.
        return tree.substring(tree.indexOf("background(") + 11, tree.indexOf(", RectangleShape)"));
    }

    @Test
    public void theConfiguredSplashShowsUntilItsDurationEnds() {
        MainActivity activity = launch("{\"type\":\"WITH_LOGO\",\"useLauncherIcon\":true,\"logoWidth\":120,\"logoHeight\":80,\"textEnabled\":true,"
                + "\"text\":\"Hi\",\"textColor\":\"#FF0000\",\"backgroundColor\":\"#00FF00\",\"title\":\"Splash\",\"duration\":2}", ",\"keepSplash\":true");
        // Colours come back with full alpha added, so #00FF00 becomes #FF00FF00. logoWidth and
        // logoHeight size the image, and a spacer of 16 sits before the padded text.
        assertEquals("Root\n  Box(Center) modifier=fillMaxSize.background(#FF00FF00, RectangleShape)\n    Column(Center, CenterHorizontally)\n"
                + "      Image \"Splash image\" painter=BitmapPainter(48x48) modifier=size(120.0x80.0)\n      Spacer modifier=height(16.0)\n"
                + "      Text(Center) \"Hi\" color=#FFFF0000 modifier=padding(10.0, 0.0, 10.0, 0.0)\n", activity.splash.root.tree());
        BitmapPainter logo = (BitmapPainter)activity.splash.root.children.get(0).children.get(0).children.get(0).painter;
        // useLauncherIcon gives a 48x48 bitmap logo, and its corner pixel is compared with a fixed
        // colour.
        assertEquals(Color.rgb(0x43, 0xA0, 0x47), logo.image.bitmap.getPixel(0, 0));
        assertEquals("Splash", activity.getTitle());
        View page = activity.dataObject.getWebView();
        // The page stays invisible while the splash shows.
        assertEquals(View.INVISIBLE, page.getVisibility());

        // A duration of 2 ends between 1900 and 2100 ms. After that the page is visible and the
        // tree is empty.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(activity.dataObject.splashVisible);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(activity.dataObject.splashVisible);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("Root\n", activity.splash.root.tree());
    }

    @Test
    public void eachTypeAndTextPositionRendersItsPart() {
        MainActivity activity = AppHarness.launch(null);
        // WITH_ANIMATION renders only the animation image and drops the text, even though text was
        // enabled.
        assertEquals("Root\n  Box(Center) modifier=fillMaxSize.background(#FFFFFFFF, RectangleShape)\n    Column(Center, CenterHorizontally)\n"
                + "      Box(Center) modifier=fillMaxSize\n        Image \"Animation\" painter=BitmapPainter(48x48) modifier=fillMaxSize\n",
                compose(activity, settings("WITH_ANIMATION", "Hidden", null)));
        // Without logoWidth and logoHeight the logo is sized 200x200.
        assertTrue(compose(activity, settings("WITH_LOGO", null, null)).contains("Image \"Splash image\" painter=BitmapPainter(48x48) modifier=size(200.0x200.0)"));
        // A null type gives a full-size background image, with the text aligned to the top and 40
        // of vertical padding.
        assertEquals("Root\n  Box(Center) modifier=fillMaxSize.background(#FFFFFFFF, RectangleShape)\n"
                + "    Image \"Splash image\" painter=BitmapPainter(48x48) modifier=fillMaxSize\n    Column(Center, CenterHorizontally)\n"
                + "    Text(Center) \"Top\" color=#FF000000 modifier=align(TopCenter).padding(10.0, 40.0, 10.0, 40.0)\n",
                compose(activity, settings(null, "Top", "TOP")));
        assertTrue(compose(activity, settings(null, "Bottom", "BOTTOM")).contains("    Text(Center) \"Bottom\" color=#FF000000 modifier=fillMaxWidth(1.0)"
                + ".align(BottomCenter).wrapContentHeight(CenterVertically).padding(10.0, 0.0, 10.0, 40.0)\n"));
        // The lower-case center draws no text, and neither does an MP4 type.
        assertFalse(compose(activity, settings(null, "Lower case", "center")).contains("Text"));
        assertFalse(compose(activity, settings("MP4", "Video text", null)).contains("Text"));
    }

    @Test
    public void theGradientSpecParsesIntoItsBrushOrFallsBack() {
        MainActivity activity = AppHarness.launch(null);
        // 90deg runs left to right, from (0, 0.5) to (1, 0.5); the first and last stops, having no
        // position, take 0 and 1.
        assertEquals("LinearGradient(#FFFF0000@0.0, #FF0000FF@1.0 from (0.0, 0.5) to (1.0, 0.5))", gradient(activity, "linear-gradient(90deg, #FF0000, #0000FF)"));
        // With no angle the line runs from bottom to top. The name is read regardless of case and
        // padding, a colour with two positions makes two stops, and 100% becomes 1.0.
        assertEquals("LinearGradient(#FFFF0000@0.2, #FFFF0000@0.5, #FF0000FF@1.0 from (0.5, 1.0) to (0.5, 0.0))",
                gradient(activity, "  LINEAR-GRADIENT(#FF0000 0.2 0.5,  #0000FF  100%) "));
        // At 135deg the line runs corner to corner, and the stops are sorted by position. The
        // repeated red 100% appears once and nocolour is dropped. Green has no position and lands
        // at 0.8, between white at 0.6 and red at 1.0.
        assertEquals("LinearGradient(#FF0000FF@0.0, #FFFFFFFF@0.6, #FF00FF00@0.8, #FFFF0000@1.0 from (0.0, 0.0) to (1.0, 1.0))",
                gradient(activity, "linear-gradient(135deg, red 100%, #0000FF 0, red 100%, nocolour, #00FF00, #FFFFFF 0.6)"));
        assertEquals("RadialGradient(#FFFF0000@0.0, #FF00FF00@0.5, #FF0000FF@1.0)", gradient(activity, "radial-gradient(circle, #FF0000, #00FF00 50%, #0000FF)"));
        // A spec that cannot form a gradient gives this white-to-white brush: an unsupported kind,
        // one stop, two stops at the same position, or no stops.
        String fallback = "LinearGradient(#FFFFFFFF, #FFFFFFFF from (0.0, 0.0) to (Infinity, Infinity))";
        assertEquals(fallback, gradient(activity, "conic-gradient(#FF0000, #0000FF)"));
        assertEquals(fallback, gradient(activity, "linear-gradient(#FF0000)"));
        assertEquals(fallback, gradient(activity, "linear-gradient(#FF0000 0, #FF0000 0)"));
        assertEquals(fallback, gradient(activity, "linear-gradient()"));
        SplashSettings blank = settings(null, null, null);
        blank.gradientEnabled = true;
        blank.gradientSpec = " ";
        blank.backgroundColor = "#123456";
        // A blank spec with the gradient on falls back to the solid backgroundColor, again with
        // full alpha.
        assertTrue(compose(activity, blank).contains("background(#FF123456, RectangleShape)"));
    }

    @Test
    public void theLivePreviewsConfigurationIsUsedOnlyWhenItHoldsOne() {
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(true);
        MainActivity activity = launch("{\"textEnabled\":true,\"text\":\"Default\"}", "");
        SplashConfig preview = new SplashConfig();
        preview.settings = settings(null, "Preview", null);
        // A preview config in the first slot of the pair replaces the configured text. With only
        // the second slot set, the configured Default text returns.
        activity.dataObject.viewModelState.configState.setValue(new ValuePair(preview, null));
        idle();
        assertTrue(activity.splash.root.tree().contains("\"Preview\""));
        activity.dataObject.viewModelState.configState.setValue(new ValuePair(null, preview));
        idle();
        assertTrue(activity.splash.root.tree().contains("\"Default\""));

        // Once the preview is no longer visible, even a first-slot config is ignored.
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(false);
        activity.dataObject.viewModelState.configState.setValue(new ValuePair(preview, 1));
        idle();
        assertTrue(activity.splash.root.tree().contains("\"Default\""));
    }

    @Test
    public void aVideoSplashPlaysItsFileOrEndsWhenItIsMissing() {
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(true);
        // Both video names use app_config.json, which the splash finds and plays; on a phone the
        // aspect is 0.5625, nine by sixteen.
        String video = "{\"type\":\"MP4\",\"phoneVideoFile\":\"app_config.json\",\"tabletVideoFile\":\"app_config.json\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.CONFIG_EXTRA, "{\"startUrl\":\"https://example.com/\",\"settings\":" + video + "}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.splash.root.tree().contains("Video \"app_config.json aspect 0.5625\""));
        // Showing the video in the preview also marks onboarding as shown for this session.
        assertTrue(CommonMethodsUtil.INSTANCE.getLivePreviewOnboardingShownInSession());
        // Pausing the activity pauses the video, which the tree marks as paused.
        controller.pause();
        idle();
        assertTrue(activity.splash.root.tree().contains("Video \"app_config.json aspect 0.5625 paused\""));
        controller.resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Back finishes the activity, and destroying it hides the splash and empties its tree.
        assertFalse(activity.dataObject.splashVisible);
        assertEquals("Root\n", activity.splash.root.tree());

        // Outside the live preview, the same video settings end the splash and leave the page
        // visible once the looper idles.
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(false);
        activity = launch(video, "");
        idle();
        assertEquals(View.VISIBLE, activity.dataObject.getWebView().getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void aTabletInThePreviewPlaysTheTabletVideoAt4To3() {
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(true);
        MainActivity activity = launch("{\"type\":\"MP4\",\"phoneVideoFile\":\"none.mp4\",\"tabletVideoFile\":\"app_config.json\"}", "");
        // On a sw600dp landscape screen the tablet file is chosen and plays at 4:3, 1.3333334; the
        // phone file none.mp4 goes unused.
        assertTrue(activity.splash.root.tree().contains("Video \"app_config.json aspect 1.3333334\""));
    }

    @Test
    public void eachKindRendersItsHelperAndRestartsIt() {
        MainActivity activity = launch("{\"type\":\"WITH_LOGO\",\"textEnabled\":true,\"text\":\"Hi\",\"duration\":3}", ",\"themeColor\":\"#1565C0\"");
        // Kinds 1 and 9 run kind 0 again, and kinds past 16 the WITH_ANIMATION background.
        String[] first = {"Image", "Text(Center) \"https://example.com/\"", "Text(Align", "", "Box(Center)", "Box(Center)", "Icon \"Back\"",
                null, "Image", "Text(Center) \"Hi\" color=#FF000000 modifier=align(TopCenter)", "Text(Center) \"Hi\" color=#FF000000 modifier=align(BottomCenter)",
                "Text(Center) \"3 s\"", "Progress color=#FF1565C0", "Text(Center) \"Something went wrong\"", "Image \"Splash image\" painter=BitmapPainter(48x48)"};
        // Kinds 2 to 16 are checked against first[kind - 2]. Kind 9 has a null entry and is
        // skipped.
        for(int kind = 2; kind <= 16; kind++) {
            if(kind == 9) {
                continue;
            }
            ComposerHostImpl composer = new ComposerHostImpl(activity);
            composer.setContent(new SplashContentLambda(activity.dataObject, 0, kind));
            String tree = composer.root.tree();
            // The Text(Align placeholder stands for the centred Hi text, and an empty entry means
            // the kind renders nothing.
            String expected = first[kind - 2].replace("Text(Align", "Text(Center) \"Hi\" color=#FF000000 modifier=align(Center)");
            assertTrue(kind + ": " + tree, expected.isEmpty() ? tree.equals("Root\n") : tree.startsWith("Root\n  " + expected));
        }
        ComposerHostImpl composer = new ComposerHostImpl(activity);
        composer.setContent(new SplashContentLambda(activity.dataObject, 0, 1));
        // After isVisibleState is set to true and the looper idles, kind 1 leaves the tree empty.
        activity.dataObject.viewModelState.isVisibleState.setValue(Boolean.TRUE);
        idle();
        assertEquals("Root\n", composer.root.tree());
    }
}

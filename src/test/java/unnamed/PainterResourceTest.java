/*
 * Tests painterResource and small helpers in ComposeAndroidUtilsKt without a real composition.
 * compose runs a function inside ComposerHostImpl.setContent and hands back what it returned, so a
 * painter is loaded as composed code would load it. The first test parses a platform vector
 * drawable and checks caching, and the second covers comparisons and stack-trace helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class PainterResourceTest {
    private static Object compose(ComposerHostImpl composer, Function1 body) {
        // The one-element array carries the lambda's result out, so a value comes back only if
        // setContent runs the body before returning.
        Object[] result = new Object[1];
        composer.setContent((host, changed) -> result[0] = body.invoke(host));
        return result[0];
    }

    private static PainterHandle painter(ComposerHostImpl composer, int id) {
        return (PainterHandle)compose(composer, host -> ComposeAndroidUtilsKt.painterResource((ComposerHost)host, id));
    }

    @Test
    public void vectorXmlBecomesAVectorPainterCachedPerThemeAndId() {
        MainActivity activity = AppHarness.launch(null);
        ComposerHostImpl composer = new ComposerHostImpl(activity);
        // The platform info icon is an XML vector, so it becomes a VectorPainter whose image holds
        // size, viewport, tint and the parsed path tree.
        ImageVectorBuilder image = ((VectorPainter)painter(composer, android.R.drawable.ic_info)).image;
        assertEquals(24f, image.defaultWidth, 0f);
        assertEquals(24f, image.viewportHeight, 0f);
        assertEquals("#FF44464F", ColorValue.hex(image.tint));
        VectorPath path = (VectorPath)image.root.children.get(0);
        assertEquals("SolidColor(#FFFFFFFF)", path.fill.toString());
        assertEquals(1f, path.fillAlpha, 0f);
        assertEquals(null, path.stroke);
        // Path commands keep their letter case, so relative commands stay lower case in the node
        // list.
        assertEquals("[M12.0,2.0, C6.48,2.0,2.0,6.48,2.0,12.0, s4.48,10.0,10.0,10.0]", path.nodes.subList(0, 3).toString());
        assertEquals("[m1.0,15.0, h-2.0, v-6.0, h2.0, v6.0, z]", path.nodes.subList(6, 12).toString());
        // The same id through the same composer returns the same image from a single cache entry,
        // while a fresh composer gets a separate image.
        assertSame(image, ((VectorPainter)painter(composer, android.R.drawable.ic_info)).image);
        assertEquals(1, ((ImageVectorCache)composer.consume(AndroidCompositionLocals_androidKt.getLocalImageVectorCache())).map.size());
        assertNotSame(image, ((VectorPainter)painter(new ComposerHostImpl(activity), android.R.drawable.ic_info)).image);

        try {
            // A drawable that is neither a vector nor a raster asset is rejected with an
            // IllegalArgumentException.
            painter(composer, android.R.drawable.progress_horizontal);
            fail();
        } catch(IllegalArgumentException e) {
            assertEquals("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP", e.getMessage());
        }
    }

    @Test
    public void comparisonsAndTheUninitializedPropertyError() {
        // compareInts and compareLongs return only -1, 0 or 1; the Long.MIN_VALUE case checks the
        // sign where a subtraction would overflow.
        assertEquals(-1, ComposeAndroidUtilsKt.compareInts(1, 2));
        assertEquals(0, ComposeAndroidUtilsKt.compareInts(2, 2));
        assertEquals(1, ComposeAndroidUtilsKt.compareLongs(3L, 2L));
        assertEquals(-1, ComposeAndroidUtilsKt.compareLongs(Long.MIN_VALUE, 0L));
        try {
            ComposeAndroidUtilsKt.throwUninitialized("dataObject");
            fail();
        } catch(RuntimeException e) {
            assertEquals("lateinit property dataObject has not been initialized", e.getMessage());
            // The thrown error's top frame belongs to this test class, so the helper's own frames
            // are removed from the trace.
            assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        }
        RuntimeException error = new RuntimeException();
        // trimStackTraceAbove drops every frame up to and including the last frame of the named
        // class: from A, B, A, C only C remains.
        error.setStackTrace(new StackTraceElement[]{frame("A"), frame("B"), frame("A"), frame("C")});
        ComposeAndroidUtilsKt.trimStackTraceAbove(error, "A");
        assertEquals(1, error.getStackTrace().length);
        assertEquals("C", error.getStackTrace()[0].getClassName());
    }

    private static StackTraceElement frame(String className) {
        return new StackTraceElement(className, "m", null, 1);
    }
}

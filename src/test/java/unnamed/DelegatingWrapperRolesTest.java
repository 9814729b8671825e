/*
 * Tests the roles that DelegatingWrapper takes on, each picked by its constructor arguments and
 * the delegate passed in. The roles are keyset building, pointer-change merging, canvas
 * transforms, a camera image reader and capture options, a named counter, menu callbacks, parcel
 * writing, animation parsing with a file cache, and several smaller ones. Calls on fakes are
 * recorded into one shared list, calls, so expected call order can be compared as a whole.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Looper;
import android.os.Parcel;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWrapperRolesTest {
    /**
     * Shared by every recorder proxy and the canvas subclass in a test, in the order the calls
     * happen.
     */
    private final List<String> calls = new ArrayList<>();

    // Records each call as its name and int argument, and answers with result or the root menu.
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object result) {
        // The proxy stands in for any interface, and each test's expectations rest on which of its
        // methods the wrapper calls.
        return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if(method.getName().equals("getRootMenu")) {
                // With no result given, a recorder is its own root menu.
                return result != null ? result : proxy;
            }
            // Only an Integer first argument is appended, so a call such as onMenuOpened(108,
            // menu) is recorded as onMenuOpened108.
            calls.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            // Boolean methods answer false and all others null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private static PointerEventBatch batch(long uptime, long screen, boolean down) {
        // One pointer with id 3 is placed at screen and screen / 2, pressed or not; the merged
        // result keys its change by that id.
        return new PointerEventBatch(new ArrayList<>(Collections.singletonList(new PointerEventData(3, uptime, screen, screen / 2, down, 1f, 1, false, Collections.emptyList(), 0, 0, 0))));
    }

    @Test
    public void keysetGetsEnabledKeysWithFreshIdsAndBuiltHandlesStayUnchanged() throws Exception {
        // Kind 1 over a KeysetBuilder adds keys from templates and builds handles.
        DelegatingWrapper keys = new DelegatingWrapper(1, new KeysetBuilder());
        keys.addKey(new KeyTemplateSpec("type.aes", 16, OutputPrefix.TINK));
        KeyHandle handle = keys.buildKeysetHandle();
        KeysetKey key = handle.keys.get(0);
        assertTrue(key.enabled);
        assertEquals(OutputPrefix.TINK, key.outputPrefix);
        // New keys are enabled and keep the template's prefix; the id is found, and an id one
        // higher is not.
        assertTrue(keys.containsKeyId(key.keyId()));
        assertFalse(keys.containsKeyId(key.keyId() + 1));

        keys.addKey(new KeyTemplateSpec("type.aes", 32, OutputPrefix.RAW));
        // Adding after a build leaves the built handle at one key.
        assertEquals(1, handle.keys.size());
        // UNKNOWN_PREFIX is rejected with GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> keys.createKey(key.keyData, OutputPrefix.UNKNOWN_PREFIX));
        // A fresh build holds both keys.
        assertEquals(2, keys.buildKeysetHandle().keys.size());
    }

    @Test
    public void pointerChangesCarryEachPointersPreviousStateUntilItIsReleased() {
        DelegatingWrapper merger = new DelegatingWrapper(22);
        // toLocal subtracts 1000 from a screen position.
        PositionMapper toLocal = position -> position - 1000;
        PointerChange down = (PointerChange)merger.mergeSnapshot(batch(100, 5000, true), toLocal).changes.get(3);
        assertEquals(100, down.previousUptime);
        assertEquals(2500, down.previousPosition);
        // A pointer seen for the first time reports its own uptime 100 as previous, a previous
        // position of 2500 and not previously down.
        assertFalse(down.previousDown);
        CompositeTarget move = merger.mergeSnapshot(batch(116, 6000, true), toLocal);
        PointerChange moved = (PointerChange)move.changes.get(3);
        assertEquals(100, moved.previousUptime);
        // The move carries the last state: uptime 100 and position 4000, the earlier 5000 mapped
        // by toLocal minus 1000, and down.
        assertEquals(4000, moved.previousPosition);
        assertTrue(moved.previousDown);
        merger.mergeSnapshot(batch(130, 6000, false), toLocal);
        // After the release at 130, a new press at 200 starts with previousDown false again.
        assertFalse(((PointerChange)merger.mergeSnapshot(batch(200, 7000, true), toLocal).changes.get(3)).previousDown);
    }

    @Test
    public void canvasTurnsAndScalesAboutThePivotAndCropsTheSize() {
        Canvas canvas = new Canvas() {
            public void translate(float dx, float dy) { calls.add("t" + dx + "," + dy); }
            public void rotate(float degrees) { calls.add("r" + degrees); }
            public void scale(float sx, float sy) { calls.add("s" + sx + "," + sy); }
        };
        // Width 100 sits in the high 32 bits and height 50 in the low 32, as raw float bits.
        long size = ((long)Float.floatToRawIntBits(100f) << 32) | Float.floatToRawIntBits(50f);
        RenderContext context = new RenderContext(canvas, size);
        DelegatingWrapper draw = new DelegatingWrapper(1, context);
        // The pivot packs x = 3 and y = 4 the same way.
        long pivot = ((long)Float.floatToRawIntBits(3f) << 32) | Float.floatToRawIntBits(4f);
        draw.rotateAboutPivot(90f, pivot);
        draw.scaleAboutPivot(2f, 0.5f, pivot);
        draw.setCropRect(10f, 5f, 20f, 5f);
        draw.translate(1f, 1f);
        // Rotating or scaling about the pivot is done as translate to (3, 4), then the transform,
        // then translate back; the crop then translates by its left and top of 10 and 5.
        assertEquals(Arrays.asList("t3.0,4.0", "r90.0", "t-3.0,-4.0", "t3.0,4.0", "s2.0,0.5", "t-3.0,-4.0", "t10.0,5.0", "t1.0,1.0"), calls);
        assertEquals(70f, Float.intBitsToFloat((int)(context.size() >> 32)), 0f);
        // The crop shrinks the size by its insets: width 100 - 10 - 20 = 70 and height 50 - 5 - 5
        // = 40.
        assertEquals(40f, Float.intBitsToFloat((int)context.size()), 0f);
        // Insets of 60 and 60 would leave width 70 - 120 = -50, which is rejected.
        assertThrows(IllegalArgumentException.class, () -> draw.setCropRect(60f, 0f, 60f, 0f));
    }

    @Test
    public void cameraReaderHandsOutResizedFramesAndOptionsGoInAsRequired() throws Exception {
        ImageReader reader = ImageReader.newInstance(4, 3, ImageFormat.YUV_420_888, 2);
        DelegatingWrapper camera = new DelegatingWrapper(1, new CompositeTarget(reader));
        List<ImageReaderHandle> sources = new ArrayList<>();
        // Runnable::run delivers the callback on the calling thread, and the listener is handed
        // the wrapper itself rather than the raw reader.
        camera.setOnImageAvailableListener(sources::add, Runnable::run);
        Canvas frame = camera.getSurface().lockCanvas(null);
        camera.getSurface().unlockCanvasAndPost(frame);
        // Drawing and posting one frame on the reader's surface, then idling, makes that one image
        // available.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(camera), sources);
        ResizedImage image = (ResizedImage)camera.acquireLatestImage();
        assertEquals(4, image.getWidth());
        // The image keeps the reader's 4-pixel width, and its metadata timestamp is copied from
        // the underlying image.
        assertEquals(image.getImage().getTimestamp(), image.info.metadata.timestamp);
        // The only frame was taken by acquireLatestImage, so none is left.
        assertNull(camera.acquireNextImage());
        camera.close();

        DelegatingWrapper options = new DelegatingWrapper(1);
        options.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 1);
        // With no delegate given, kind 1 keeps its options in a MutableOptionSet.
        MutableOptionSet set = (MutableOptionSet)options.delegate;
        // A capture-request option is stored under its key name prefixed by
        // camera2.captureRequest.option. and with REQUIRED priority.
        assertEquals(1, set.values.get("camera2.captureRequest.option.android.control.aeMode"));
        assertEquals(OptionPriority.REQUIRED, set.priorities.get("camera2.captureRequest.option.android.control.aeMode"));
    }

    @Test
    public void counterIsBuiltOnceByName() {
        MeterState meter = new MeterState();
        LongCounter counter = new DelegatingWrapper(meter, "requests").setDescription("open requests").setUnit("1").build();
        // Building registers the counter in the meter under its name.
        assertSame(counter, meter.instruments.get("requests"));
        // A second builder with the same name returns the registered instance instead of a new
        // one.
        assertSame(counter, new DelegatingWrapper(meter, "requests").build());
    }

    @Test
    public void menuCallbacksTellTheWindowAndTheToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        window.setCallback(recorder(Window.Callback.class, null));
        MenuModel root = recorder(MenuModel.class, null);
        // sub's root menu is root, so the presenter can tell a submenu from the root.
        MenuModel sub = recorder(MenuModel.class, root);
        PanelWindowDelegate windowDelegate = new PanelWindowDelegate(window, true);
        PanelState panel = new PanelState(0, root);
        // The panel sits at index 1 and holds root as its menu.
        windowDelegate.panels = new PanelState[] {null, panel};
        DelegatingWrapper presenter = new DelegatingWrapper(1, windowDelegate);
        assertTrue(presenter.onOpenSubMenu(root));
        assertTrue(presenter.onOpenSubMenu(sub));
        panel.isOpen = true;
        presenter.onCloseMenu(sub, false);
        // Closing the submenu without closing all closes the panel, so isOpen turns false.
        assertFalse(panel.isOpen);
        presenter.onCloseMenu(root, true);
        // The two opens and two closes together make exactly these three recorded calls across the
        // window callback and both menus.
        assertEquals(Arrays.asList("onMenuOpened108", "onPanelClosed0", "onPanelClosed0"), calls);

        ActionMenuView view = new ActionMenuView();
        DelegatingWrapper menus = new DelegatingWrapper(1, view);
        MenuItem item = recorder(MenuItem.class, null);
        // With no item-click listener on the view, selection is not handled.
        assertFalse(menus.onMenuItemSelected(root, item));
        Toolbar toolbar = new Toolbar();
        toolbar.mMenuHostHelper.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater inflater) {
            }

            @Override
            public boolean onMenuItemSelected(MenuItem selected) {
                return selected == item;
            }
        });
        view.mOnMenuItemClickListener = new ToolbarItemListener(toolbar);
        // The toolbar's listener passes the item to its menu providers, and this provider accepts
        // it, so selection now returns true.
        assertTrue(menus.onMenuItemSelected(root, item));
        calls.clear();
        view.mMenuBuilderCallback = recorder(MenuBuilderCallback.class, null);
        menus.onMenuModeChange(root);
        // Mode changes are forwarded once to the view's menu builder callback.
        assertEquals(Collections.singletonList("onMenuModeChange"), calls);
    }

    @Test
    public void parcelGetsTheUnitByteAndOnlyThenTheValue() {
        Parcel parcel = Parcel.obtain();
        DelegatingWrapper writer = new DelegatingWrapper(1, parcel);
        // The unit, 2, sits in the high 32 bits and the float bits of 1.5 in the low 32.
        writer.writeParcelLong((2L << 32) | Float.floatToRawIntBits(1.5f));
        writer.writeParcelLong(Float.floatToRawIntBits(9f));
        parcel.setDataPosition(0);
        assertEquals(2, parcel.readByte());
        assertEquals(1.5f, parcel.readFloat(), 0f);
        assertEquals(0, parcel.readByte());
        // A zero unit writes only its byte, 0, and no float follows, so nothing is left to read.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    @Test
    public void animationsParseFromJsonZipOrGzipAndTheCacheFileIsRenamed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "animations");
        // Parsed animations are cached as files under the animations directory.
        DelegatingWrapper parser = new DelegatingWrapper(new AnimationCache(dir), new AnimationFetcher() { });
        byte[] json = "{\"layers\":[]}".getBytes(StandardCharsets.UTF_8);
        assertNotNull(parser.parseAnimation(context, "https://a.test/x.json?v=1", new ByteArrayInputStream(json), null, "key").value);
        // The cache file name is animation_cache_ plus the URL with every non-alphanumeric
        // character dropped, plus .json.
        assertArrayEquals(new String[] {"animation_cache_httpsatestxjsonv1.json"}, dir.list());

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try(ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("images/a.png"));
            out.putNextEntry(new ZipEntry("animations/a.json"));
            out.write(json);
        }
        // The .lottie URL is read as a zip despite the text/plain type, and the JSON entry under
        // animations/ is parsed.
        assertNotNull(parser.parseAnimation(context, "https://a.test/x.lottie?v=2", new ByteArrayInputStream(zip.toByteArray()), "text/plain", null).value);
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try(GZIPOutputStream out = new GZIPOutputStream(gzip)) {
            out.write(json);
        }
        // A gzip content type with parameters is still recognised, and the stream is unpacked
        // before parsing.
        assertNotNull(parser.parseAnimation(context, "https://a.test/y", new ByteArrayInputStream(gzip.toByteArray()), "application/x-gzip; q=1", "key").value);
        AnimationResult bad = parser.parseAnimation(context, "https://a.test/z.json", new ByteArrayInputStream("[1]".getBytes()), "application/json", "key");
        assertNull(bad.value);
        // A JSON array is not an animation, so there is no value and the cache file stays under
        // its .temp.json name.
        assertTrue(new File(dir, "animation_cache_httpsatestzjson.temp.json").exists());
    }

    @Test
    public void otherRolesWorkWhenCalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CountDownLatch loaded = new CountDownLatch(1);
        new DelegatingWrapper(context).load(new MetadataLoadCallback() {
            public void onLoaded(java.nio.ByteBuffer metadata) { }
            public void onFailed(Throwable error) { loaded.countDown(); }
        });
        // The test passes only if onFailed counts the latch down within 5 seconds; onLoaded does
        // not count down.
        assertTrue(loaded.await(5, TimeUnit.SECONDS));

        assertSame(context, ((RenderContext)new DelegatingWrapper(8, new InstanceHolder(context)).get()).context);
        // Over the same holder, kind 8 gives a RenderContext around the context, and kind 1 gives
        // the package name.
        assertEquals(context.getPackageName(), new DelegatingWrapper(1, new InstanceHolder(context)).get());

        ChainFuture future = new ChainFuture();
        FutureCompleter completer = new FutureCompleter(future);
        DelegatingWrapper resolver = new DelegatingWrapper(1, future);
        resolver.attachCompleter(completer);
        // A second completer on the same future throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> resolver.attachCompleter(completer));

        TimelineFrame second = new TimelineFrame();
        DelegatingWrapper timeline = new DelegatingWrapper(new FrameTimeline(Arrays.asList(new TimelineFrame(), second), 100));
        // The argument is (1 << 32) + 1, which selects the second of the two frames.
        assertSame(second, timeline.getFrameAt(4_294_967_297L));
    }

    @Test
    public void imageTypeComesFromTheMagicBytes() {
        assertEquals("image/png", DelegatingWrapper.imageMimeType(new byte[] {(byte)0x89, 'P', 'N', 'G'}));
        assertEquals("image/jpeg", DelegatingWrapper.imageMimeType(new byte[] {(byte)0xFF, (byte)0xD8, (byte)0xFF}));
        assertEquals("image/gif", DelegatingWrapper.imageMimeType("GIF87a".getBytes()));
        assertEquals("image/webp", DelegatingWrapper.imageMimeType("RIFF\0\0\0\0WEBP".getBytes()));
        // Only two PNG bytes are not enough to match PNG, so the type falls back to image/jpeg.
        assertEquals("image/jpeg", DelegatingWrapper.imageMimeType(new byte[] {(byte)0x89, 'P'}));
    }
}

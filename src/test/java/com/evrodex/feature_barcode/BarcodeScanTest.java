/*
 * Drives barcode scanning end to end under Robolectric. The page calls the bridge's scanBarcode, a
 * fake camera shows a bitmap built with ZXing, and the main looper's virtual clock is advanced.
 * The test then reads the last script posted to a recording web view. The cases cover which code
 * is picked, when it is posted, how the scanner closes, how requested formats change the result,
 * and how a failing camera provider ends the wait.
 */
package com.evrodex.feature_barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.Start;
import com.google.common.util.concurrent.SettableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToneGenerator;

import unnamed.AppInterfaceFunction;
import unnamed.CameraProvider;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
    private MainActivity activity;
    private AppHarness.RecordingWebView page;
    private AppInterfaceFunction bridge;

    @Before
    public void launch() {
        // The bridge is taken from the shadow of the activity's original web view before that view
        // is replaced, because the recording view is not the one the interface was registered on.
        activity = AppHarness.launch(null);
        bridge = (AppInterfaceFunction)Shadows.shadowOf(activity.dataObject.currentWebView()).getJavascriptInterface("AppInterfaceFunction");
        page = new AppHarness.RecordingWebView(activity);
        // From here on, every script the bridge posts to the page lands in page.scripts.
        activity.dataObject.webView = page;
    }

    // A white frame (the screen is 320x470), with each code (text, format, left, top, width, height) drawn on it.
    private static Bitmap frame(int width, int height, Object... codes) throws Exception {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.WHITE);
        // Codes come in groups of six values, so i advances a whole group at a time.
        for(int i = 0; i < codes.length; i += 6) {
            int left = (Integer)codes[i + 2];
            int top = (Integer)codes[i + 3];
            BitMatrix code = new MultiFormatWriter().encode((String)codes[i], (BarcodeFormat)codes[i + 1], (Integer)codes[i + 4], (Integer)codes[i + 5]);
            for(int y = 0; y < code.getHeight(); y++) {
                for(int x = 0; x < code.getWidth(); x++) {
                    if(code.get(x, y)) {
                        // Pixels are row-major, so pixel (left + x, top + y) is at row times width
                        // plus column; a code reaching past the bitmap's edge would index out of
                        // the array.
                        pixels[(top + y) * width + left + x] = Color.BLACK;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    // The page asks for a scan while the camera sees the frame; gives what is posted back to the page after the time given.
    private String scan(String formats, Bitmap scene, long millis) {
        // The fake camera reads this static scene, so it applies to every frame until the next
        // scan replaces it.
        CameraProvider.scene = scene;
        // Clearing first means only scripts posted by this scan are seen.
        page.scripts.clear();
        bridge.scanBarcode(formats);
        idle(millis);
        // Only the latest post counts; null means nothing was posted in the given time.
        return page.scripts.isEmpty() ? null : page.scripts.get(page.scripts.size() - 1);
    }

    private static void idle(long millis) {
        // idleFor moves the looper's fake clock forward and runs every task due in that span, so
        // delays inside the scanner pass without real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    @Config(shadows = Start.Tones.class)
    public void theScanPostsTheCodeNearestThePreviewsCentreOnceItIsSteadyAndCloses() throws Exception {
        // Tones recorded by earlier tests are cleared so the single-beep count below is exact.
        ShadowToneGenerator.reset();
        // The preview shows the middle 327x480 of a 640x480 frame, scaled to fill the screen.
        Bitmap twoCodes = frame(640, 480, "centre", BarcodeFormat.QR_CODE, 260, 180, 120, 120, "bottom", BarcodeFormat.QR_CODE, 260, 355, 120, 120);
        // Frames come every 100 ms: two while the camera settles, then readings 250 ms or more apart; the second one takes the code.
        assertNull(scan("[256, 32]", twoCodes, 550));
        assertEquals("Root\n  Box(Center) modifier=fillMaxSize\n    CameraPreview modifier=fillMaxSize\n    IconButton onClick\n"
                + "      Icon \"Back Button Barcode\" color=#FFFFFFFF painter=BitmapPainter(24x24) modifier=size(24.0x24.0)\n"
                + "    Text(Center) \"Scanning\" color=#FFFFFFFF modifier=align(BottomCenter)\n", activity.scanner.root.tree());

        // Another 50 ms, 600 ms in all, is enough for the steady reading to be posted.
        idle(50);
        assertEquals("window.postMessage({\"type\":\"barcodeScanned\",\"value\":\"centre\",\"format\":\"QR_CODE\"}, '*');", page.scripts.get(0));
        // One post and one tone show the code is sent once even though frames keep arriving.
        assertEquals(1, page.scripts.size());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        // A successful scan clears the scanner, which closes its screen.
        assertNull(activity.scanner);
        // The beep's tone generator is released once its tone has played.
        idle(150);
        assertEquals(150, Start.Tones.releasedAt - Start.Tones.startedAt);
    }

    @Test
    public void framesWithNoCodeInsideThePreviewPostNothingAndTheBackIconOrBackClosesTheScanner() throws Exception {
        // A blank screen-sized frame gives no reading even after 1.5 s.
        assertNull(scan("[256]", frame(320, 470), 1500));
        // Child 1 of the Box is the IconButton (child 0 is the preview); invoking its onClick
        // closes the scanner.
        activity.scanner.root.children.get(0).children.get(1).onClick.invoke();
        assertNull(activity.scanner);
        // With a 320x1000 frame the fill scale is 1, so only rows 265 to 735 are shown; this code
        // spans rows 700 to 820, centred at 760, below that band, and is not posted.
        assertNull(scan("[256]", frame(320, 1000, "below the screen", BarcodeFormat.QR_CODE, 100, 700, 120, 120), 1500));
        // The scanner stays open while it finds nothing.
        assertTrue(activity.scanner.root.tree().contains("Scanning"));
        activity.onBackPressed();
        assertNull(activity.scanner);
        // The same code at rows 300 to 420 lies inside the shown band and is posted.
        assertEquals("window.postMessage({\"type\":\"barcodeScanned\",\"value\":\"below the screen\",\"format\":\"QR_CODE\"}, '*');",
                scan("[256]", frame(320, 1000, "below the screen", BarcodeFormat.QR_CODE, 100, 300, 120, 120), 1500));
    }

    @Test
    public void theFormatsAskedForDecideWhatIsReadAndUpcAReadAsEan13LosesItsLeadingZero() throws Exception {
        Bitmap upcA = frame(320, 470, "012345678905", BarcodeFormat.UPC_A, 10, 150, 300, 100);
        // Asking only for 32 reads the UPC-A symbol as EAN_13, and the value posted is the 12
        // digits without the EAN-13 leading zero.
        assertEquals("window.postMessage({\"type\":\"barcodeScanned\",\"value\":\"012345678905\",\"format\":\"EAN_13\"}, '*');", scan("[32]", upcA, 1500));
        // A code the app does not know asks for every format.
        assertEquals("window.postMessage({\"type\":\"barcodeScanned\",\"value\":\"012345678905\",\"format\":\"UPC_A\"}, '*');", scan("[3]", upcA, 1500));
    }

    @Test
    public void aCameraProviderThatFailsEndsTheWaitInsteadOfHangingIt() {
        SettableFuture<Object> future = SettableFuture.create();
        AtomicReference<Object> provider = new AtomicReference<>();
        Job wait = CameraAwaitKt.awaitProvider(future, value -> { provider.set(value); return kotlin.Unit.INSTANCE; });
        // The first idle lets the wait start and suspend on the pending future before it fails.
        idle(0);
        future.setException(new IllegalStateException("no camera"));
        idle(0);
        assertFalse(wait.isActive());
        assertTrue(wait.isCancelled());
        // The failure cancels the job, and the provider callback is never called.
        assertNull(provider.get());
    }
}

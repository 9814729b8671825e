/*
 * The barcode scanner screen, composed over the page when it asks for a scan: the camera's preview
 * once it runs, the back button and a status line. Each camera frame goes to the detector; the code
 * taken is posted back to the page and the screen closes, as it does on back.
 */
package com.evrodex.feature_barcode;

import android.util.DisplayMetrics;

import com.evrodex.MainActivity;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

import unnamed.BackHandling;
import unnamed.BarcodeSink;
import unnamed.BoxLayout;
import unnamed.CameraProvider;
import unnamed.ColorValue;
import unnamed.CompletionTarget;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposerConstants;
import unnamed.ComposerHostImpl;
import unnamed.EffectUtils;
import unnamed.EmptyModifier;
import unnamed.LayoutAlignments;
import unnamed.MutableStateValue;
import unnamed.SizeModifiers;
import unnamed.TextAligns;
import unnamed.TextLayout;
import unnamed.LayoutNode;

public final class AdvancedBarcodeScannerComposeKt {
    private AdvancedBarcodeScannerComposeKt() {
    }

    // Opens the scanner for the ML Kit formats given, in place of one already open.
    public static void open(MainActivity activity, List<Integer> formats) {
        if(activity.scanner != null) {
            activity.scanner.dispose();
        }
        ComposerHostImpl screen = new ComposerHostImpl(activity);
        activity.scanner = screen;
        Function0 close = () -> {
            screen.dispose();
            if(activity.scanner == screen) {
                activity.scanner = null;
            }
            return Unit.INSTANCE;
        };
        screen.setContent(new ComposableLambdaWrapper((composer, changed) -> AdvancedBarcodeScannerCompose(activity, formats, close, (ComposerHostImpl)composer),
                true, 0x5CA77E));
    }

    public static Unit AdvancedBarcodeScannerCompose(MainActivity activity, List<Integer> formats, Function0 closeAction, ComposerHostImpl host) {
        Object remembered = host.nextSlot();
        if(remembered == ComposerConstants.EMPTY) {
            // 0 camera visible, 1 code, 2 error, 3 scanning, 4 status, 5 payload, 6 code dialog, 7 paused,
            // 8 flash, 9 gallery, 10 dismissed, 11 torch, 12 frames, 13 hits, 14 last reading's time
            Object[] initial = {false, null, null, true, "Starting the camera", null, false, false, false, false, false, false, 0, 0, 0L};
            MutableStateValue[] created = new MutableStateValue[initial.length];
            for(int i = 0; i < initial.length; i++) {
                created[i] = new MutableStateValue(initial[i]);
            }
            remembered = created;
            host.updateValue(remembered);
        }
        MutableStateValue[] states = (MutableStateValue[])remembered;
        EffectUtils.disposableEffect(formats, scope -> startCamera(activity, formats, closeAction, states), host);
        BackHandling.backHandler(true, closeAction, host, 0, 0);
        LayoutNode.open(host, BoxLayout.measurePolicy(LayoutAlignments.CENTER, false).toString(), SizeModifiers.FILL_MAX_SIZE);
        boolean cameraVisible = Boolean.TRUE.equals(states[0].getValue());
        host.startReplaceGroup(cameraVisible ? 1 : 0);
        if(cameraVisible) {
            LayoutNode.emit(host, "CameraPreview", SizeModifiers.FILL_MAX_SIZE);
        }
        host.endGroup(false);
        // The back button: an icon button with the back icon as its content; a tap closes the screen as back does.
        LayoutNode.open(host, "IconButton", EmptyModifier.INSTANCE).onClick = closeAction;
        ScannerBackButton.INSTANCE.getBackButtonLambda().invoke(host, 0);
        host.endGroup(true);
        TextLayout.text((String)states[4].getValue(), LayoutAlignments.BOX_SCOPE.align(EmptyModifier.INSTANCE, LayoutAlignments.BOTTOM_CENTER), null,
                ColorValue.PRIMARY_TINT, 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null, host, 0, 0, 0);
        host.endGroup(true);
        return Unit.INSTANCE;
    }

    // Starts the camera once its provider is there; each frame goes to the detector with a handler
    // over the screen's states. Leaving the screen stops the camera and the beep.
    private static Runnable startCamera(MainActivity activity, List<Integer> formats, Function0 closeAction, MutableStateValue[] s) {
        BarcodeScanSession session = new BarcodeScanSession(formats);
        BeepPlayer beep = new BeepPlayer();
        BarcodeSink sink = new BarcodeSink(activity.dataObject);
        DisplayMetrics preview = activity.getResources().getDisplayMetrics();
        Job wait = CameraAwaitKt.awaitProvider(CameraProvider.getInstance(activity), camera -> {
            session.camera = camera;
            camera.bindAnalysis(frame -> {
                CompletionTarget image = (CompletionTarget)frame;
                session.analyze(image, new ScanResultHandler(session, Math.max(preview.widthPixels / (float)image.bitmap.getWidth(),
                        preview.heightPixels / (float)image.bitmap.getHeight()), preview.widthPixels,
                        preview.heightPixels, s[3], s[12], s[13], beep, activity, closeAction, sink, s[14], s[11], s[5], s[2], s[6], s[8], s[9], s[1],
                        s[7], s[10]));
                return Unit.INSTANCE;
            });
            new ScannerCallbackAdapter(s[0], 0).invoke(true);
            new ScannerCallbackAdapter(s[4], 4).invoke("Scanning");
            return Unit.INSTANCE;
        });
        return () -> {
            wait.cancel((CancellationException)null);
            session.stop();
            beep.release();
        };
    }
}

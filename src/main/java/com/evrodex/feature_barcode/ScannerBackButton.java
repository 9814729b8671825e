/*
 * Keeps one cached composable lambda for the barcode scanner's back button icon. The static block
 * wraps a ComposableBody in a ComposableLambdaWrapper with a fixed key, and the getter hands out
 * that same instance every time. renderBackButton is the public static entry that forwards to the
 * private render body.
 */
package com.evrodex.feature_barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeAndroidUtilsKt;
import unnamed.ComposerHost;
import unnamed.ComposerHostImpl;
import unnamed.ColorValue;
import unnamed.LabelText;
import unnamed.ComposableLambdaWrapper;
import unnamed.SizeModifiers;
import unnamed.IconDrawer;
import unnamed.EmptyModifier;
import unnamed.ComposableBody;
import unnamed.PainterHandle;

public final class ScannerBackButton {
    public static final ScannerBackButton INSTANCE = new ScannerBackButton();
    private static Function2 backButtonLambda;

    static {
        // Built once at class load, so every caller shares this instance and its fixed key.
        ComposableLambdaWrapper wrapper = new ComposableLambdaWrapper(new ComposableBody(5), false, -742194206);
        backButtonLambda = wrapper;
    }

    public final Function2 getBackButtonLambda() {
        return backButtonLambda;
    }

    private static final Unit renderBackButtonContent(ComposerHost $composer, int $changed) {
        // changed is true unless the low two bits of $changed are exactly 2. Together with bit 0,
        // it decides whether shouldExecute draws the icon or skipToGroupEnd skips it.
        boolean changed = ($changed & 3) != 2;
        ComposerHostImpl composerImpl = (ComposerHostImpl) $composer;
        if(composerImpl.shouldExecute($changed & 1, changed)) {
            PainterHandle painter = ComposeAndroidUtilsKt.painterResource(composerImpl, R.drawable.ic_back);
            long tint = ColorValue.PRIMARY_TINT;
            // Draws the ic_back drawable at 24 in PRIMARY_TINT, with "Back Button Barcode" as its
            // label text; 3464 is passed through as is.
            IconDrawer.draw(painter, LabelText.of("Back Button Barcode"), SizeModifiers.sizeSquare(EmptyModifier.INSTANCE, 24f), tint, composerImpl, 3464);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderBackButton(ComposerHost composer, int changed) {
        return renderBackButtonContent(composer, changed);
    }
}

/*
 * Checks that recomposing the scanner's back button keeps or replaces its icon painter depending
 * on an outside state value. The content lambda reads flags on every composition, so each setValue
 * followed by recompose runs the button again with the new value.
 */
package com.evrodex.feature_barcode;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.evrodex.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposerHostImpl;
import unnamed.MutableStateValue;
import unnamed.PainterHandle;
import unnamed.LayoutNode;

@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {
    @Test
    public void theBackButtonSkipsWhenItsParametersAreTheSame() {
        ComposerHostImpl composer = new ComposerHostImpl(AppHarness.launch(null));
        MutableStateValue flags = new MutableStateValue(3);
        composer.setContent((host, changed) -> ScannerBackButton.INSTANCE.getBackButtonLambda()
                .invoke(host, flags.getValue()));
        // The root's first child is the icon node, and its painter is kept so later recompositions
        // can be compared with it by identity.
        LayoutNode icon = composer.root.children.get(0);
        PainterHandle painter = icon.painter;

        // Changing 3 to 2 leaves the very same painter object in place.
        flags.setValue(2);
        composer.recompose();
        assertSame(painter, composer.root.children.get(0).painter);
        flags.setValue(3);
        composer.recompose();
        // Going back to 3 yields a new painter, while the next assertion shows the node itself is
        // reused.
        assertNotSame(painter, composer.root.children.get(0).painter);
        assertSame(icon, composer.root.children.get(0));
    }
}

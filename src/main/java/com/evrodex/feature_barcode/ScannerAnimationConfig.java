/*
 * Holds constants shared by the scanner overlay's animations and buttons: durations in
 * milliseconds, fractions, dp sizes, alpha levels and packed color values. The colors are longs
 * read through the four getters. FLASH_ON_BG reuses BORDER_COLOR, and ACCENT_COLOR is the only
 * color built from a literal.
 */
package com.evrodex.feature_barcode;

import unnamed.ColorFactory;
import unnamed.ColorValue;

public final class ScannerAnimationConfig {
    public static final int $stable = 0;
    /**
     * Durations are in milliseconds, and the pulse has its own 400 ms pause value beside its 2000
     * ms duration.
     */
    public static final int SWEEP_DURATION_MS = 2000;
    public static final int PULSE_DURATION_MS = 2000;
    public static final int PULSE_PAUSE_MS = 400;
    public static final int BREATHE_DURATION_MS = 1500;
    /**
     * These float values are fractions or multipliers, not pixel sizes; the dp values are kept as
     * separate int constants.
     */
    public static final float PULSE_SEGMENT_FRAC = 0.25f;
    public static final float PULSE_SLIDE_FRAC = 0.05f;
    public static final float PULSE_STROKE_MULT = 3f;
    public static final float BRACKET_ARM_RATIO = 0.15f;
    public static final float BREATHE_AMOUNT = 0.15f;
    public static final int SWEEP_BAR_HEIGHT_DP = 4;
    public static final float BUTTON_DEFAULT_BG_ALPHA = 0.2f;
    public static final float GALLERY_DISABLED_BG_ALPHA = 0.08f;
    public static final float GALLERY_DISABLED_ICON_ALPHA = 0.35f;
    public static final int BUTTON_SIZE_DP = 56;
    public static final int BUTTON_ICON_SIZE_DP = 24;
    public static final int SWEEP_BAR_PADDING_DP = 5;
    public static final ScannerAnimationConfig INSTANCE = new ScannerAnimationConfig();
    public static final float BRACKET_CORNER_CLAMP = 0.8f;
    private static final long BORDER_COLOR = ColorValue.PRIMARY_TINT;
    /**
     * Built from a packed ARGB literal through ColorFactory, while the other colors reuse
     * ColorValue constants.
     */
    private static final long ACCENT_COLOR = ColorFactory.fromArgb(4278241363L);
    /**
     * Copied from BORDER_COLOR during class set-up, so it must stay declared after BORDER_COLOR;
     * in the other order it would read the default 0.
     */
    private static final long FLASH_ON_BG = ScannerAnimationConfig.BORDER_COLOR;
    private static final long FLASH_ON_ICON = ColorValue.SECONDARY_TINT;

    private ScannerAnimationConfig() {
    }

    public final long getBorderColor() {
        return ScannerAnimationConfig.BORDER_COLOR;
    }

    public final long getAccentColor() {
        return ScannerAnimationConfig.ACCENT_COLOR;
    }

    public final long getFlashOnBg() {
        return ScannerAnimationConfig.FLASH_ON_BG;
    }

    public final long getFlashOnIcon() {
        return ScannerAnimationConfig.FLASH_ON_ICON;
    }
}

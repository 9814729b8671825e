/*
 * The scanner's beep when it takes a code: a short tone on the notification stream.
 */
package com.evrodex.feature_barcode;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

public final class BeepPlayer {
    private static final int TONE_MS = 150;
    private final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);

    public void play() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, TONE_MS);
    }

    // Released once the tone has played, since releasing the generator stops its tone.
    public void release() {
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, TONE_MS);
    }
}

/*
 * The scanner's beep when it takes a code: a short tone on the notification stream.
 */
package com.evrodex.feature_barcode;

import android.media.AudioManager;
import android.media.ToneGenerator;

public final class BeepPlayer {
    private final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);

    public void play() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    public void release() {
        tone.release();
    }
}

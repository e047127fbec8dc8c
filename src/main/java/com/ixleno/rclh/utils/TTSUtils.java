/*
 * Lazily creates one iFlytek SpeechSynthesizer behind a synchronized singleton and speaks text
 * through it with no listener. release() stops and destroys the synthesizer and clears the
 * instance, so the next getInstance() builds a fresh one.
 */
package com.ixleno.rclh.utils;

import com.iflytek.cloud.SpeechSynthesizer;
import com.ixleno.rclh.app.RclhApplication;

/** Reads incoming message texts aloud through the iFlytek synthesizer. */
public class TTSUtils {

    private static TTSUtils instance;

    private final SpeechSynthesizer synthesizer;

    private TTSUtils() {
        synthesizer = SpeechSynthesizer.createSynthesizer(RclhApplication.getContext(), null);
    }

    public static synchronized TTSUtils getInstance() {
        if (instance == null) {
            instance = new TTSUtils();
        }
        return instance;
    }

    public void speak(String text) {
        synthesizer.startSpeaking(text, null);
    }

    public void release() {
        synthesizer.stopSpeaking();
        synthesizer.destroy();
        synchronized (TTSUtils.class) {
            instance = null;
        }
    }
}

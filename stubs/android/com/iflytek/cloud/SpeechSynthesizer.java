// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud): not served here, and its cloud engine and native code can't run on the JVM.
package com.iflytek.cloud;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Speaks through the platform TextToSpeech instead of the iFlytek engine. SPEED and PITCH (0-100,
 * 50 normal) map to the platform rate and pitch; other parameters are kept.
 */
public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final TextToSpeech tts;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;
    private SynthesizerListener listener;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (initListener != null) {
                    initListener.onInit(status == TextToSpeech.SUCCESS ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
                }
            }
        });
        // Only onSpeakBegin and onCompleted are ever called; the iFlytek engine also reports
        // onBufferProgress and onSpeakProgress while it synthesizes and plays.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (listener != null) {
                    listener.onSpeakBegin();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }

            @Override
            public void onError(String utteranceId) {
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, "speech failed"));
                }
            }
        });
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        synthesizer = new SpeechSynthesizer(context, listener);
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        if (SpeechConstant.SPEED.equals(key)) {
            tts.setSpeechRate(Integer.parseInt(value) / 50f);
        } else if (SpeechConstant.PITCH.equals(key)) {
            tts.setPitch(Integer.parseInt(value) / 50f);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        speaking = true;
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.nanoTime()));
        return result == TextToSpeech.SUCCESS ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    public void stopSpeaking() {
        speaking = false;
        tts.stop();
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        tts.shutdown();
        if (synthesizer == this) {
            synthesizer = null;
        }
        return true;
    }
}

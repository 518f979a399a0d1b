/*
 * Stand-in for iFlytek MSC's SpeechSynthesizer (text to speech through the vendor's cloud, not
 * reachable here): "speaks" a text silently, taking a reading time that grows with its length,
 * through the listener's begin, progress and completion calls; pause, resume and stop work.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private static final long MILLIS_PER_CHAR = 200;
    private static final long TICK = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private long total;
    private long spoken;
    private boolean speaking;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!speaking || paused) {
                return;
            }
            spoken = Math.min(total, spoken + TICK);
            SynthesizerListener l = listener;
            if (spoken >= total) {
                speaking = false;
                l.onSpeakProgress(100, 0, 0);
                l.onCompleted(null);
            } else {
                // Both text positions stay 0 in this stub, whereas the SDK reports the span of
                // text being spoken.
                l.onSpeakProgress((int) (spoken * 100 / total), 0, 0);
                handler.postDelayed(this, TICK);
            }
        }
    };

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        // The pace is fixed at 200 ms per character, with a floor of one 500 ms tick, and any
        // speed passed to setParameter is ignored, unlike the SDK. For example, 10 characters last
        // 2000 ms and report progress as 25, 50 and 75, then 100 followed by onCompleted.
        total = Math.max(TICK, (text == null ? 0 : text.length()) * MILLIS_PER_CHAR);
        spoken = 0;
        speaking = true;
        paused = false;
        listener.onSpeakBegin();
        listener.onBufferProgress(100, 0, 0, null);
        handler.postDelayed(tick, TICK);
        return 0;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.postDelayed(tick, TICK);
        }
    }

    public void stopSpeaking() {
        speaking = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

}

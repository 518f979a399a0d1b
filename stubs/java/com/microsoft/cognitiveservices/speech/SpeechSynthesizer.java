// Replacement for the Microsoft Speech SDK's SpeechSynthesizer
// (com.microsoft.cognitiveservices.speech), whose served artifact does not start here (see
// SpeechConfig). Synthesis runs in the speech service, which is not reached from here (no
// network), so every request ends cancelled with no audio, as it does when the service is
// unreachable.
package com.microsoft.cognitiveservices.speech;

import java.math.BigInteger;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class SpeechSynthesizer implements AutoCloseable {

    private final SpeechConfig config;

    public SpeechSynthesizer(SpeechConfig config) {
        this.config = config;
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        return CompletableFuture.completedFuture(new SpeechSynthesisResult(ResultReason.Canceled, BigInteger.ZERO));
    }

    public Future<Void> StopSpeakingAsync() {
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
    }
}

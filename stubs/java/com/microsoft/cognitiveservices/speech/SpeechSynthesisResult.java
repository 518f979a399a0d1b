// Replacement for the Microsoft Speech SDK's SpeechSynthesisResult
// (com.microsoft.cognitiveservices.speech), whose served artifact does not start here (see
// SpeechConfig): how a synthesis ended and how long its audio is.
package com.microsoft.cognitiveservices.speech;

import java.math.BigInteger;

public class SpeechSynthesisResult implements AutoCloseable {

    private final ResultReason reason;
    private final BigInteger audioDuration;

    SpeechSynthesisResult(ResultReason reason, BigInteger audioDuration) {
        this.reason = reason;
        this.audioDuration = audioDuration;
    }

    public ResultReason getReason() {
        return reason;
    }

    public BigInteger getAudioDuration() {
        return audioDuration;
    }

    @Override
    public void close() {
    }
}

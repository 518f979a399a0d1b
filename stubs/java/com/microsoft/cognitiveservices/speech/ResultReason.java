// Replacement for the Microsoft Speech SDK's ResultReason (com.microsoft.cognitiveservices.speech),
// whose served artifact does not start here (see SpeechConfig): how a synthesis ended.
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    SynthesizingAudioCompleted,
    Canceled
}

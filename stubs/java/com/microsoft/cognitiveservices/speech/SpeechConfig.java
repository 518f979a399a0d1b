// Replacement for the Microsoft Speech SDK's SpeechConfig (com.microsoft.cognitiveservices.speech):
// the served Android artifact loads its Android-built native library when this class starts,
// which fails here. Keeps the subscription, region and voice of a speech client.
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig {

    private final String subscriptionKey;
    private final String region;
    private String speechSynthesisVoiceName;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig(subscriptionKey, region);
    }

    public String getSpeechSynthesisVoiceName() {
        return speechSynthesisVoiceName;
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        speechSynthesisVoiceName = voiceName;
    }
}

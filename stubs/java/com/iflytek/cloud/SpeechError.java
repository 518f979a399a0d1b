/*
 * Stand-in for iFlytek MSC's SpeechError: an error of a synthesis, with its description.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String description) {
        super(description);
    }

    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}

/*
 * Stand-in for iFlytek MSC's InitListener (speech SDK, vendor jar, not served): told the result
 * code (0 = ready) once the synthesizer is made.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

/*
 * Stand-in for the legacy Umeng feedback jar's FeedbackAgent (com.umeng.fb, never on a registry):
 * there is no feedback service, so the feedback screen does not open and nothing is synced.
 */
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    public void startFeedbackActivity() {
    }

    public void sync() {
    }
}

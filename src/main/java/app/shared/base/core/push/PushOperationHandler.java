/*
 * Receives the results of push alias, tag, tag-check and mobile-number operations through one
 * shared instance. Each handler writes its message to the debug log under a single tag, so the
 * text shown depends on the message's toString.
 */
package app.shared.base.core.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/** Takes the results of the push alias, tag and number operations the app asked for. */
public final class PushOperationHandler {

    private static final String TAG = "PushOperation";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static final PushOperationHandler INSTANCE = new PushOperationHandler();

    private PushOperationHandler() {
    }

    public static PushOperationHandler getInstance() {
        return INSTANCE;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        Log.d(TAG, "alias result " + message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        Log.d(TAG, "tag result " + message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        Log.d(TAG, "check tag result " + message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        Log.d(TAG, "mobile number result " + message);
    }
}

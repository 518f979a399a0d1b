// Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk), which no registry serves.
// The app subclasses it; each start command carries what PushManager.deliver handed over (a
// client id or a message), and it is passed to the matching callback on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends Service {

    static final String EXTRA_PAYLOAD = "gt_payload";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only client ids, command results, transmit messages and notification messages are
        // dispatched. The Getui SDK also calls onReceiveServicePid and onReceiveOnlineState, but
        // this stub never does.
        Serializable payload = intent == null ? null : intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (payload instanceof String) {
            onReceiveClientId(this, (String) payload);
        } else if (payload instanceof GTCmdMessage) {
            onReceiveCommandResult(this, (GTCmdMessage) payload);
        } else if (payload instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) payload);
        } else if (payload instanceof GTNotificationMessage) {
            GTNotificationMessage message = (GTNotificationMessage) payload;
            if (message.isClicked()) {
                onNotificationMessageClicked(this, message);
            } else {
                onNotificationMessageArrived(this, message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

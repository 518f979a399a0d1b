// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves.
// No push server is reached: initialize gives this install a client id (kept in the app's
// preferences) and hands it to the app's GTIntentService the way the SDK does; tag and alias
// calls are answered with their command results through the same service.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import java.io.Serializable;
import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private boolean pushOn = true;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void preInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Registers this install: the client id is made once and then kept, as the SDK keeps it. */
    public synchronized void initialize(Context context) {
        preInit(context);
        SharedPreferences prefs = this.context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
        clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        deliver(this.context, clientId);
    }

    public String getVersion(Context context) {
        return "stand-in";
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public synchronized void turnOnPush(Context context) {
        pushOn = true;
    }

    public synchronized void turnOffPush(Context context) {
        pushOn = false;
    }

    /** The result (code 0, or 20001 before initialize) comes back as a command message. */
    public synchronized int setTag(Context context, Tag[] tags, String sn) {
        int code = clientId == null ? 20001 : 0;
        deliver(context, new SetTagCmdMessage(clientId, sn, String.valueOf(code)));
        return code;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (clientId == null) {
            return false;
        }
        this.alias = alias;
        deliver(context, new BindAliasCmdMessage(clientId, UUID.randomUUID().toString(), "0"));
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (clientId == null || alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** The SDK reports a notification action to its server; with no server it is only logged. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        Log.d(TAG, "feedback " + taskid + " " + messageid + " " + actionid);
        return clientId != null && taskid != null;
    }

    /**
     * Hands a client id (String) or a message (a GTCmdMessage, GTTransmitMessage or
     * GTNotificationMessage) to the GTIntentService declared in the app's manifest, as the SDK
     * does. Messages for the user are dropped while push is turned off.
     */
    public void deliver(Context context, Serializable payload) {
        if (!pushOn && (payload instanceof GTTransmitMessage || payload instanceof GTNotificationMessage)) {
            return;
        }
        Class<?> service = findIntentService(context);
        if (service == null) {
            Log.w(TAG, "no GTIntentService in the manifest");
            return;
        }
        context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    private static Class<?> findIntentService(Context context) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            try {
                Class<?> type = Class.forName(info.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return type;
                }
            } catch (ClassNotFoundException ignored) {
                // a declared service that is not in this build
            }
        }
        return null;
    }
}

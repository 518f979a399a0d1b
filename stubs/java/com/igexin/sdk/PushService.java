// Stand-in for the Getui push SDK's PushService (com.igexin.sdk), which no registry serves.
// The SDK keeps its server connection in this service; the stand-in has no connection, so the
// service only exists for the app's subclass to be declared and started.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Service whose onBind returns null, so clients cannot bind to it. It overrides nothing else, so a
 * started instance runs only the base Service behaviour.
 */
package cn.com.talbetec.nbdmobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushNotificationService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	public PushNotificationService(){
		super();
		
	}

}

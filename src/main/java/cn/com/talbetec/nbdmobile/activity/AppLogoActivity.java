/*
 * Shows the start screen and asks HomeComponent for a start ad, with the reply coming back through
 * mHandler. The handler built in getAppHandler takes one of two paths. Code -496 opens
 * NBDNewsActivity at once. Code -497 carries an AdInStart: with no image URL it also opens the
 * news screen, otherwise loadImage shows the image and schedules the switch 3000 ms later on
 * delayHandler, which onDestroy clears.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.api.HomeComponent;
import cn.com.talbetec.nbdmobile.bean.AdInStart;
import cn.com.talbetec.nbdmobile.util.BaseTools;
import cn.jpush.android.api.JPushInterface;

import com.mobclick.android.MobclickAgent;

import org.hjh.async.framework.AppHandler;

public final class AppLogoActivity extends AppBaseActivity {
	private Context context;
	private ImageView imageView;
	/**
	 * Holds only the delayed jump to the news screen, so onDestroy can cancel it without touching
	 * mHandler.
	 */
	private final Handler delayHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.setDebugMode(true);
		
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.app_start);
		imageView = (ImageView) findViewById(R.id.image);
		mHandler.showDialog(false);
		HomeComponent.getInstance().appStartAd(mHandler);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, so a destroyed activity never starts
		// NBDNewsActivity from the 3-second timer.
		delayHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected AppHandler getAppHandler() {
		AppHandler appHandler = new AppHandler(mContext) {
			@Override
			public void disposeMessage(Message msg) {
				switch (msg.what) {
				case -496:
					Intent i = new Intent();
					i.setClass(AppLogoActivity.this, NBDNewsActivity.class);
					startActivity(i);
					finish();
					break;
				case -497:
					AdInStart adBean = (AdInStart)msg.obj;
					// A null URL means there is no ad image to show, so the ad is skipped.
					if(adBean.getUrl() == null){
						Intent intent = new Intent();
						intent.setClass(AppLogoActivity.this, NBDNewsActivity.class);
						startActivity(intent);
						finish();
					}else{
						loadImage(adBean);
					}
					break;
				}
			}
		};
		return appHandler;
	}
	
	protected void loadImage(AdInStart adBean) {
		// The image is sized to the full window, with the app logo drawable shown as the
		// placeholder.
		mImageLoader.loadImage(Integer.valueOf(0), adBean.getUrl(),
				listener, imageView, R.drawable.app_first_logo,
				BaseTools.getWindowsWidth(mActivity),
				BaseTools.getWindowHight(mActivity));

	     // The countdown starts when the load is requested, not when it ends, so the screen
	     // changes after 3000 ms whether or not the image has appeared.
	     delayHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent mainIntent = new Intent();
					mainIntent.setClass(AppLogoActivity.this,NBDNewsActivity.class);
					startActivity(mainIntent);
					finish();
				}
			}, 3000);
	}
}

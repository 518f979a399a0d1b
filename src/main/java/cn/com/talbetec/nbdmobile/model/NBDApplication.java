/*
 * Sets up app-wide services in the constructor, which runs before onCreate. The constructor builds
 * a thread pool for runInBackground, initializes the API, component and file helpers, and
 * registers the ORM table classes with DataBaseHelper. onCreate then enables JPush logging and
 * starts JPush.
 */
package cn.com.talbetec.nbdmobile.model;

import android.app.Application;
import android.util.Log;

import cn.com.talbetec.nbdmobile.api.BaseApi;
import cn.com.talbetec.nbdmobile.api.BaseComponent;
import cn.com.talbetec.nbdmobile.bean.AdInStart;
import cn.jpush.android.api.JPushInterface;

import com.lorvaria.base.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.hjh.tools.FileTools;

public class NBDApplication extends Application {
	private List<Class> publicList;
	private List<Class> privateList;
	
	/**
	 * Queue that holds tasks waiting for a pool thread; it has no capacity limit.
	 */
	private LinkedBlockingQueue<Runnable> mRunnables;
	private ThreadPoolExecutor mExecutor;
	
	public void runInBackground(Runnable runnable) {
		mExecutor.execute(runnable);
	}
	
	public NBDApplication(){
		super();
		
		publicList = new ArrayList<Class>();
		privateList = new ArrayList<Class>();
		
		mRunnables = new LinkedBlockingQueue<Runnable>();
		// Core size 3 and max 10 with a 3-second keep-alive. Because the queue is unbounded it
		// never fills, so the pool stays at three threads and further tasks wait in mRunnables.
		mExecutor = new ThreadPoolExecutor(3, 10, 3, TimeUnit.SECONDS, mRunnables);
		
		BaseApi.init(this);
		BaseComponent.init(this);
		
		FileTools.init("image/", "temp/");
		
		// publicList holds only AdInStart, and privateList stays empty when both are handed to
		// DataBaseHelper.
		publicList.add(AdInStart.class);
		DataBaseHelper.addSystemTable(publicList);
		DataBaseHelper.addPrivateTable(privateList);
	}
	
	private static final String TAG = "JPush";
	
	@Override
    public void onCreate() {
		Log.d(TAG, "[ExampleApplication] onCreate");
		super.onCreate();
		
		JPushInterface.setDebugMode(true); 	//设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
	}
	
}

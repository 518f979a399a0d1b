/*
 * Singleton that runs the login, registration and logout calls of PublicApi through
 * AsyncTaskExecutor and reports each outcome to the given AppHandler as a message code. Each task
 * passes a clone of the inherited result template to the API, and on failure it sends that clone
 * with the code.
 */
package com.lorvaria.base;

import cn.com.talbetec.nbdmobile.api.BaseComponent;

import com.lorvaria.bean.ResultObject;

import org.hjh.async.framework.AppHandler;
import org.hjh.async.framework.AsyncNetWorkTask;
import org.hjh.async.framework.AsyncTaskExecutor;

public class PublicComponent extends BaseComponent {
	
	private static PublicComponent instance ;
	
	private PublicComponent(){} 
	
	/**
	 * getInstance takes the lock only while instance is null, and this method checks again under
	 * the lock so that concurrent first callers create one instance.
	 */
	private synchronized static void syncInit(){
		if(instance==null){
			instance = new PublicComponent();
		}
	}
	public static PublicComponent getInstance(){
		if(instance==null){
			syncInit();
		}
		return instance ;
	}
	/**
	 * Success sends -994 with no object; failure sends -993 with the ResultObject the API filled.
	 */
	public void loginIn(final String userName,final String pwd, AppHandler appHandler){
		AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
			@Override
			public void dispose() {
				ResultObject temp = PublicComponent.result.clone();
				boolean noerror = PublicApi.getInstance().loginIn(userName, pwd, temp);
				if(noerror){
					sendMessage(-994);
				}else{
					sendMessage(-993,temp);
				}
			}
		});
	}
	/**
	 * Success sends -990; failure sends -991 with the filled result.
	 */
	public void register(final String userName,final String email,final String pwd,final String pwd2, AppHandler appHandler){
		AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
			@Override
			public void dispose() {
				ResultObject temp = PublicComponent.result.clone();
				boolean noerror = PublicApi.getInstance().register(userName,email, pwd, pwd2,temp);
				if(noerror){
					sendMessage(-990);
				}else{
					sendMessage(-991,temp);
				}
			}
		});
	}
	/**
	 * Success sends -992; failure sends -991, the same code that register uses for failure.
	 */
	public void loginOut(AppHandler appHandler){
		AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
			@Override
			public void dispose() {
				ResultObject temp = PublicComponent.result.clone();
				boolean noerror = PublicApi.getInstance().loginOut(temp);
				if(noerror){
					sendMessage(-992);
				}else{
					sendMessage(-991,temp);
				}
			}
		});
	}

}

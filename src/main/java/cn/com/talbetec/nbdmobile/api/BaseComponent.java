package cn.com.talbetec.nbdmobile.api;

import android.content.Context;

import com.lorvaria.bean.ResultObject;

/**
 * Base of the oldest components, which run an API call as a background task and report to an
 * AppHandler: the application context, and the blank result each call copies to fill in.
 */
public class BaseComponent {

    protected static Context context;

    protected static final ResultObject result = new ResultObject();

    public static void init(Context appContext) {
        context = appContext;
    }
}

/*
 * An OkHttp Interceptor holding two private string constants; OkHttp calls intercept with the
 * chain of each request that passes through a client it is added to.
 */
package com.talbetec.nbdnetworkprivoder.networkprivoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonInterceptor implements Interceptor {

    private static final  String APP_KEY = "YOUR_APP_KEY";
    private static final  String APP_VERSION = "5.1.0";
    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}

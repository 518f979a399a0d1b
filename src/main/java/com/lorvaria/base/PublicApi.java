/*
 * Created once, lazily; the constructor sets the host and business on the inherited urlConfig.
 * Each account method builds a form body and hands it to post with its action name. post asks
 * urlConfig for the address and runs the call synchronously.
 */
package com.lorvaria.base;

import cn.com.talbetec.nbdmobile.api.BaseApi;
import cn.com.talbetec.nbdmobile.api.BaseConfig;

import com.lorvaria.bean.ResultObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The oldest account calls (sign in, register, sign out), made on the caller's thread as form
 * posts. Each answers whether the server accepted the call (any 2xx reply); a refused call or a
 * failed connection gives false.
 */
public class PublicApi extends BaseApi {

    private static PublicApi instance;

    /**
     * One client serves every call, so the calls share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    private PublicApi() {
        urlConfig.setHost("www.group-buy.example");
        urlConfig.setBusiness(BaseConfig.PUBLIC_BUSINESS);
    }

    /**
     * synchronized keeps two threads from each creating their own instance.
     */
    public static synchronized PublicApi getInstance() {
        if (instance == null) {
            instance = new PublicApi();
        }
        return instance;
    }

    public boolean loginIn(String userName, String pwd, ResultObject result) {
        return post("login", new FormBody.Builder()
                .add("username", userName)
                .add("password", pwd)
                .build());
    }

    public boolean register(String userName, String email, String pwd, String pwd2, ResultObject result) {
        return post("register", new FormBody.Builder()
                .add("username", userName)
                .add("email", email)
                .add("password", pwd)
                .add("password_confirmation", pwd2)
                .build());
    }

    public boolean loginOut(ResultObject result) {
        return post("logout", new FormBody.Builder().build());
    }

    private boolean post(String action, FormBody body) {
        Request request = new Request.Builder().url(urlConfig.url(action)).post(body).build();
        // try-with-resources closes the response, which releases its connection even though only
        // the status is read.
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}

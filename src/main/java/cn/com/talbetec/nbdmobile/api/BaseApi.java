package cn.com.talbetec.nbdmobile.api;

import android.content.Context;

/**
 * Base of the oldest request APIs: the application context they run with, and each API's url
 * settings (host and business path), which a subclass sets in its constructor.
 */
public class BaseApi {

    protected static Context context;

    protected final UrlConfig urlConfig = new UrlConfig();

    public static void init(Context appContext) {
        context = appContext;
    }

    public static class UrlConfig {
        private String host;
        private String business;

        public void setHost(String host) {
            this.host = host;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        /** The address of one action of this API, e.g. https://host/business/login. */
        public String url(String action) {
            return "https://" + host + "/" + business + "/" + action;
        }

    }
}

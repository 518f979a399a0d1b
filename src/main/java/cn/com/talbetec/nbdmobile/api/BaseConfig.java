package cn.com.talbetec.nbdmobile.api;

/**
 * Business paths of the oldest request APIs.
 */
public final class BaseConfig {

    public static final String TUAN_WEB_BISUNESS = "tuan";

    public static final String PUBLIC_BUSINESS = "public";

    private BaseConfig() {
    }
}

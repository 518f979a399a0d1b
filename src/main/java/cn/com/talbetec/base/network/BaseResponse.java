package cn.com.talbetec.base.network;

/**
 * The envelope every server answer comes in. Written in Java so Kotlin callers can read it
 * both as getResponseData() and as responseData.
 */
public abstract class BaseResponse<T> {

    /** True when the server reports success; request() then hands getResponseData() on. */
    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}

/*
 * Generic holder whose data type T is chosen at each use. status_code starts at 0, and msg and
 * data start at null, so an envelope that was never filled does not read as success.
 */
package com.talbetec.nbdnetworkprivoder.bean;

/**
 * The server's envelope: status_code (200 = success), msg, and data (see ResultJsonDeser).
 */
public class NetBaseResponse<T> {

    private int status_code;
    private String msg;
    private T data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

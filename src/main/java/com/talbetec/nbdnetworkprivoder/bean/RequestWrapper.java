/*
 * Each field is set once in the constructor and then only read back. The params map is stored as
 * given, so later changes the caller makes to it show through getParams.
 */
package com.talbetec.nbdnetworkprivoder.bean;

import java.util.Map;

/**
 * One request for a NetworkBase: its type, address, method and parameters.
 */
public class RequestWrapper {

    private final RequestType type;
    private final String url;
    private final boolean post;
    private final Map<String, String> params;

    public RequestWrapper(RequestType type, String url, boolean post, Map<String, String> params) {
        this.type = type;
        this.url = url;
        this.post = post;
        this.params = params;
    }

    public RequestType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPost() {
        return post;
    }

    public Map<String, String> getParams() {
        return params;
    }
}

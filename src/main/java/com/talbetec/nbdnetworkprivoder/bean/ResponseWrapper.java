package com.talbetec.nbdnetworkprivoder.bean;

/**
 * The answer to a RequestWrapper: its type and the body the server sent.
 */
public class ResponseWrapper {

    private final RequestType type;
    private final String body;

    public ResponseWrapper(RequestType type, String body) {
        this.type = type;
        this.body = body;
    }

    public RequestType getType() {
        return type;
    }

    public String getBody() {
        return body;
    }
}

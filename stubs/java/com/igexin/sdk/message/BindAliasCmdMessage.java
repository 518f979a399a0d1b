// Stand-in for the Getui push SDK's BindAliasCmdMessage (com.igexin.sdk.message), which no
// registry serves: the result of bindAlias (action 10010), code "0" on success.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String clientId, String sn, String code) {
        super(10010, clientId);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}

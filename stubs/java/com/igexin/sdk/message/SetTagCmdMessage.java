// Stand-in for the Getui push SDK's SetTagCmdMessage (com.igexin.sdk.message), which no registry
// serves: the result of setTag (action 10009), code "0" on success.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String clientId, String sn, String code) {
        super(10009, clientId);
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

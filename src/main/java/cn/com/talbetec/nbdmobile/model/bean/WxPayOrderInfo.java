/*
 * Holds the values of one payment order: appid, partnerid, prepayid, noncestr, timestamp,
 * trade_type and sign, each stored and returned as given.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class WxPayOrderInfo {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The only numeric field. It starts at 0 until setTimestamp runs, while the string fields
     * start null.
     */
    private long timestamp;
    private String trade_type;
    /**
     * Kept verbatim; nothing in this class computes it or checks it against the other fields.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Describes one stock entry with a name, an int id, a trade code and a subscription flag, all read
 * and written through plain accessors.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AiSubscribeBean {

    private String name;
    private int stock_id;
    /**
     * Read through isSubscribed rather than a get-prefixed getter; it is false until set.
     */
    private boolean subscribed;
    private String trade_code;


    public String getName() {
        return name;
    }

    public int getStock_id() {
        return stock_id;
    }

    public String getTrade_code() {
        return trade_code;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setTrade_code(String trade_code) {
        this.trade_code = trade_code;
    }

}

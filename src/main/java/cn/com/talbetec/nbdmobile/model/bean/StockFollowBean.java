/*
 * Holds one boolean, attention, which is false until set and is read through isAttention.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class StockFollowBean {

    /**
     * attention : true
     */

    private boolean attention;

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}

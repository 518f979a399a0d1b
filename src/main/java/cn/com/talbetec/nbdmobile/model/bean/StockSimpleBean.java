/*
 * Holds a stock code and name with an attention flag. The flag starts false and changes only
 * through setAttention, and both strings start null.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class StockSimpleBean {

    private String code;
    private String name;
    private boolean attention;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}

/*
 * Holds a single order_info string, which is null until it is set.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AliPayOrderInfo {

    private String order_info;

    public String getOrder_info() {
        return order_info;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }
}

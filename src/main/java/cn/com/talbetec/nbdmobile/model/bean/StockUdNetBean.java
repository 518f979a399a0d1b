/*
 * Splits StockPriceBean entries into two lists, up and down. Each list is null until its setter
 * runs, and the two are not checked against each other for overlap.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class StockUdNetBean {

    private List<StockPriceBean> down;
    private List<StockPriceBean> up;

    public List<StockPriceBean> getDown() {
        return down;
    }

    public List<StockPriceBean> getUp() {
        return up;
    }

    public void setDown(List<StockPriceBean> down) {
        this.down = down;
    }

    public void setUp(List<StockPriceBean> up) {
        this.up = up;
    }


}

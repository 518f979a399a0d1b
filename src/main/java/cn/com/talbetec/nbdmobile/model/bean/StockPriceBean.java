/*
 * Holds one stock's code, name, price and change figures, together with three view-state values,
 * opened, showDelete and showType. All of them are stored and returned as given.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class StockPriceBean {

    private String code;
    private String name;
    /**
     * price is a double while change and changePercent are floats, so the two change values keep
     * only about seven significant digits.
     */
    private double price;
    private float change;
    private float changePercent;
    private boolean opened;
    private boolean showDelete;
    /**
     * An int chosen by the caller; no constants or checks here limit its range.
     */
    private int showType;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}

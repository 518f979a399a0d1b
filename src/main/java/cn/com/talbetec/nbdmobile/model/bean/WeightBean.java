/*
 * Holds a list of WeightBody entries, returned and stored by reference, null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class WeightBean {
    private List<WeightBody> items;

    public List<WeightBody> getItems() {
        return items;
    }

    public void setItems(List<WeightBody> items) {
        this.items = items;
    }
}

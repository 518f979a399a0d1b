/*
 * Bundles three lists of EduCommonString, levels, orders and provinces, with a plain getter and
 * setter each. Every list is null until set, and the setters keep the caller's reference, so later
 * edits to that list show here.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class SchoolOption {
    private List<EduCommonString> levels;
    private List<EduCommonString> orders;
    private List<EduCommonString> provinces;

    public List<EduCommonString> getLevels() {
        return levels;
    }

    public List<EduCommonString> getOrders() {
        return orders;
    }

    public List<EduCommonString> getProvinces() {
        return provinces;
    }

    public void setLevels(List<EduCommonString> levels) {
        this.levels = levels;
    }

    public void setOrders(List<EduCommonString> orders) {
        this.orders = orders;
    }

    public void setProvinces(List<EduCommonString> provinces) {
        this.provinces = provinces;
    }
}

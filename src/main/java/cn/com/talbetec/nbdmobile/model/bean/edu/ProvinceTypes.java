/*
 * Describes one province's choices: its id and name plus two String lists, local_batch_categories
 * and local_types, each exposed by a plain getter and setter.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class ProvinceTypes {
    private List<String> local_batch_categories;
    private List<String> local_types;
    /**
     * Primitive, so an unset province_id reads 0; the lists and name read null until set, and the
     * setters keep the caller's list references.
     */
    private int province_id;
    private String province_name;

    public List<String> getLocal_batch_categories() {
        return local_batch_categories;
    }

    public List<String> getLocal_types() {
        return local_types;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setLocal_batch_categories(List<String> local_batch_categories) {
        this.local_batch_categories = local_batch_categories;
    }

    public void setLocal_types(List<String> local_types) {
        this.local_types = local_types;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}

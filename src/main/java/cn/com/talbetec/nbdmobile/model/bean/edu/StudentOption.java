/*
 * Holds one province's student choices: its id and name plus lists of enrolment categories and
 * local batch categories, each with a plain getter and setter.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class StudentOption {

    private List<String> enrolment_categories;
    private List<String> local_batch_categories;
    /**
     * Primitive, so an unset id reads 0, while the name and both lists read null; the setters
     * store list references without copying.
     */
    private int province_id;
    private String province_name;

    public List<String> getEnrolment_categories() {
        return enrolment_categories;
    }

    public List<String> getLocal_batch_categories() {
        return local_batch_categories;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setEnrolment_categories(List<String> enrolment_categories) {
        this.enrolment_categories = enrolment_categories;
    }

    public void setLocal_batch_categories(List<String> local_batch_categories) {
        this.local_batch_categories = local_batch_categories;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}

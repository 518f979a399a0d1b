/*
 * Combines a local_batch_categories list, a list of ProvinceTypes options and a list of years,
 * each with a plain getter and setter.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class SubjectOption {
    private List<String> local_batch_categories;
    private List<ProvinceTypes> options;
    /**
     * Holds boxed Integer elements, so the list can contain null entries, and unboxing one of them
     * into an int throws NullPointerException.
     */
    private List<Integer> years;

    public List<String> getLocal_batch_categories() {
        return local_batch_categories;
    }

    public List<ProvinceTypes> getOptions() {
        return options;
    }

    public List<Integer> getYears() {
        return years;
    }

    public void setLocal_batch_categories(List<String> local_batch_categories) {
        this.local_batch_categories = local_batch_categories;
    }

    public void setOptions(List<ProvinceTypes> options) {
        this.options = options;
    }

    public void setYears(List<Integer> years) {
        this.years = years;
    }
}

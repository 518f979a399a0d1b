/*
 * Pairs a MajorItem list with a CollegeBean list, the same element types that CollegeMajorBean and
 * CityInfo use. Both are null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class MainHotBeans {
    private List<MajorItem> majors;
    private List<CollegeBean> schools;

    public List<MajorItem> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorItem> majors) {
        this.majors = majors;
    }

    public List<CollegeBean> getSchools() {
        return schools;
    }

    public void setSchools(List<CollegeBean> schools) {
        this.schools = schools;
    }
}

/*
 * Carries two EduCommonBean lists, majors and schools, with plain accessors; either may be null if
 * never set, and the setters keep the given list reference.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class SearchBean {

    private List<EduCommonBean> majors;
    private List<EduCommonBean> schools;

    public List<EduCommonBean> getMajors() {
        return majors;
    }

    public List<EduCommonBean> getSchools() {
        return schools;
    }

    public void setMajors(List<EduCommonBean> majors) {
        this.majors = majors;
    }

    public void setSchools(List<EduCommonBean> schools) {
        this.schools = schools;
    }
}

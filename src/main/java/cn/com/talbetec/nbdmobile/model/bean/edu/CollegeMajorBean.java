/*
 * Bundles a list of MajorItem majors with a list of CollegeSubject subject levels. Both are kept
 * by reference and are null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class CollegeMajorBean {

    private List<MajorItem> majors;
    private List<CollegeSubject>subject_levels;

    public List<MajorItem> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorItem> majors) {
        this.majors = majors;
    }

    public List<CollegeSubject> getSubject_levels() {
        return subject_levels;
    }

    public void setSubject_levels(List<CollegeSubject> subject_levels) {
        this.subject_levels = subject_levels;
    }
}

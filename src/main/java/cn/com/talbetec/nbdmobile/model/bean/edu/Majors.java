/*
 * Groups a list of MajorItem under one subject string; both fields start null, and the setter
 * keeps the caller's list reference rather than a copy.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class Majors {

    private String subject;
    private List<MajorItem> majors;

    public List<MajorItem> getMajors() {
        return majors;
    }

    public String getSubject() {
        return subject;
    }

    public void setMajors(List<MajorItem> majors) {
        this.majors = majors;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

/*
 * Holds one row pairing a major name with a subject name, a count num and a school_length, through
 * plain getters and setters.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class SubjectScroe {

    /**
     * The only primitive, reading 0 when unset; school_length is a String, so any numeric length
     * stays unparsed text, and the name fields read null until set.
     */
    private int num;
    private String major_name;
    private String school_length;
    private String subject_name;

    public String getMajor_name() {
        return major_name;
    }

    public int getNum() {
        return num;
    }

    public String getSchool_length() {
        return school_length;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSchool_length(String school_length) {
        this.school_length = school_length;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}

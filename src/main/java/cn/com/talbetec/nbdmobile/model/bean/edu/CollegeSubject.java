/*
 * Pairs a subject string with a level string. Level is text, not a number, so nothing here
 * compares or ranks it.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class CollegeSubject {

    private String subject;
    private String level;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}

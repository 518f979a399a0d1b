/*
 * Holds one year's score record as a mutable bean with plain getters and setters and no logic.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class ProvinceScore {
    /**
     * Only year is an int; proscore, min, min_section and enrolment_category are Strings, so any
     * numeric-looking value must be parsed by the caller and may be null.
     */
    private String proscore;
    private int year;
    private String min_section;
    private String min;
    private String enrolment_category;

    public String getEnrolment_category() {
        return enrolment_category;
    }

    public String getMin() {
        return min;
    }

    public String getMin_section() {
        return min_section;
    }

    public String getProscore() {
        return proscore;
    }

    public int getYear() {
        return year;
    }

    public void setEnrolment_category(String enrolment_category) {
        this.enrolment_category = enrolment_category;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMin_section(String min_section) {
        this.min_section = min_section;
    }

    public void setProscore(String proscore) {
        this.proscore = proscore;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

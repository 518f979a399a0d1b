/*
 * Holds one school's record as a mutable bean: location and naming text, numeric figures, three
 * boolean flags and a subjects list. Accessors follow the snake_case field names, so the flags are
 * read through isIs_211, isIs_985 and isIs_double_first_rate. No value is checked or derived; each
 * setter stores its argument and each getter returns it.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class SchoolInfo {

    private String city;
    private String logo;
    private String name;
    private String province;
    /**
     * abroad, job and postgraduate are floats, while average_salary, min_score and min_section are
     * ints; all of these primitives read 0 when never set, so a zero may mean absent data rather
     * than a real value.
     */
    private float abroad;
    private int id;
    /**
     * Each flag reads false when unset, the same as an explicit false.
     */
    private boolean is_211;
    private boolean is_985;
    private boolean is_double_first_rate;
    private int average_salary;
    private float job;
    private int min_score;
    private int min_section;
    private float postgraduate;
    /**
     * Stored by reference; getSubjects returns the same list, so changes made through it show in
     * this bean, and it is null until set.
     */
    private List<String> subjects;
    private String status;
    private int heat_rank;
    private List<String> colleges;
    private int code;

    public float getAbroad() {
        return abroad;
    }

    public int getAverage_salary() {
        return average_salary;
    }

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public float getJob() {
        return job;
    }

    public String getLogo() {
        return logo;
    }

    public int getMin_score() {
        return min_score;
    }

    public int getMin_section() {
        return min_section;
    }

    public String getName() {
        return name;
    }

    public float getPostgraduate() {
        return postgraduate;
    }

    public String getProvince() {
        return province;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public boolean isIs_211() {
        return is_211;
    }

    public boolean isIs_985() {
        return is_985;
    }

    public boolean isIs_double_first_rate() {
        return is_double_first_rate;
    }

    public void setAbroad(float abroad) {
        this.abroad = abroad;
    }

    public void setAverage_salary(int average_salary) {
        this.average_salary = average_salary;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_211(boolean is_211) {
        this.is_211 = is_211;
    }

    public void setIs_985(boolean is_985) {
        this.is_985 = is_985;
    }

    public void setIs_double_first_rate(boolean is_double_first_rate) {
        this.is_double_first_rate = is_double_first_rate;
    }

    public void setJob(float job) {
        this.job = job;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMin_score(int min_score) {
        this.min_score = min_score;
    }

    public void setMin_section(int min_section) {
        this.min_section = min_section;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostgraduate(float postgraduate) {
        this.postgraduate = postgraduate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
}

/*
 * Summarizes one college as a flat bean: names and places as strings, three is_* booleans, several
 * float figures and subjects as a list of strings. Each accessor reads or writes one field, with
 * no checks or conversions.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class CollegeBean {
    /**
     * abroad, postgraduate and top_rate are floats with no scaling done here, so 0.35 is stored
     * and returned as 0.35.
     */
    private float abroad;
    private float average_salary;
    private String city;
    private int id;
    private boolean is_211;
    private boolean is_985;
    private boolean is_double_first_rate;
    private String job;

    private String logo;
    /**
     * min_score and min_section are Strings, not numbers, so they can hold non-numeric text.
     * Integer.parseInt on such text throws NumberFormatException.
     */
    private String min_score;
    private String min_section;
    private String name;
    private float postgraduate;
    private String province;
    /**
     * Also kept as a single String, and nothing here splits it into parts.
     */
    private String sex_rate;
    private List<String> subjects;
    private float top_rate;

    public float getAbroad() {
        return abroad;
    }

    public void setAbroad(float abroad) {
        this.abroad = abroad;
    }

    public float getAverage_salary() {
        return average_salary;
    }

    public void setAverage_salary(float average_salary) {
        this.average_salary = average_salary;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Boolean getters take the is prefix, which yields isIs_211, isIs_985 and
     * isIs_double_first_rate. All three read false until set.
     */
    public boolean isIs_211() {
        return is_211;
    }

    public void setIs_211(boolean is_211) {
        this.is_211 = is_211;
    }

    public boolean isIs_985() {
        return is_985;
    }

    public void setIs_985(boolean is_985) {
        this.is_985 = is_985;
    }

    public boolean isIs_double_first_rate() {
        return is_double_first_rate;
    }

    public void setIs_double_first_rate(boolean is_double_first_rate) {
        this.is_double_first_rate = is_double_first_rate;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMin_score() {
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getMin_section() {
        return min_section;
    }

    public void setMin_section(String min_section) {
        this.min_section = min_section;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPostgraduate() {
        return postgraduate;
    }

    public void setPostgraduate(float postgraduate) {
        this.postgraduate = postgraduate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSex_rate() {
        return sex_rate;
    }

    public void setSex_rate(String sex_rate) {
        this.sex_rate = sex_rate;
    }

    /**
     * Returns the stored list itself or null, so check for null before iterating.
     */
    public List<String> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }

    public float getTop_rate() {
        return top_rate;
    }

    public void setTop_rate(float top_rate) {
        this.top_rate = top_rate;
    }
}

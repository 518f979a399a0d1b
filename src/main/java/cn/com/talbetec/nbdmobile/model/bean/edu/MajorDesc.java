/*
 * Holds one major's descriptive data as a mutable bean: text fields, a concerned flag, single and
 * listed EduCommonInt values and an EduShareBean. Each property has a getter and setter named
 * after its snake_case field, so code that binds by accessor name sees names such as
 * getData_source. Nothing is validated or computed: setters store the given reference and getters
 * return it, so a caller that changes a returned list changes the bean's list too. Until set,
 * object fields are null and concerned is false.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class MajorDesc {

    private String code;
    /**
     * Primitive, so it reads false rather than null when never set; isConcerned is its getter,
     * following the boolean is-prefix convention.
     */
    private boolean concerned;
    private String course;
    private String data_source;
    private String desc;
    private String direction;
    private EduCommonInt female_rate;
    private String job;
    private EduCommonInt male_rate;
    private EduShareBean share_data;
    /**
     * The three lists below are kept by reference with no copy and may be null, so callers should
     * check before iterating.
     */
    private List<EduCommonInt> area_rate;
    private List<EduCommonInt> industry_rate;
    private List<EduCommonInt> job_rate;

    public List<EduCommonInt> getArea_rate() {
        return area_rate;
    }

    public String getCode() {
        return code;
    }

    public String getCourse() {
        return course;
    }

    public String getData_source() {
        return data_source;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirection() {
        return direction;
    }

    public EduCommonInt getFemale_rate() {
        return female_rate;
    }

    public List<EduCommonInt> getIndustry_rate() {
        return industry_rate;
    }

    public String getJob() {
        return job;
    }

    public List<EduCommonInt> getJob_rate() {
        return job_rate;
    }

    public EduCommonInt getMale_rate() {
        return male_rate;
    }

    public EduShareBean getShare_data() {
        return share_data;
    }

    public boolean isConcerned() {
        return concerned;
    }

    public void setArea_rate(List<EduCommonInt> area_rate) {
        this.area_rate = area_rate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConcerned(boolean concerned) {
        this.concerned = concerned;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFemale_rate(EduCommonInt female_rate) {
        this.female_rate = female_rate;
    }

    public void setIndustry_rate(List<EduCommonInt> industry_rate) {
        this.industry_rate = industry_rate;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJob_rate(List<EduCommonInt> job_rate) {
        this.job_rate = job_rate;
    }

    public void setMale_rate(EduCommonInt male_rate) {
        this.male_rate = male_rate;
    }

    public void setShare_data(EduShareBean share_data) {
        this.share_data = share_data;
    }
}

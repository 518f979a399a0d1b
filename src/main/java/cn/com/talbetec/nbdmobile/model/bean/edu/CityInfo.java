/*
 * Groups one city's data: ids and names for the city and its province, a school count, a list of
 * CollegeBean schools, EduCommonString details, an EduShareBean as share_data, a concernd flag and
 * a tag. Each field has its own getter and setter. Lists and nested beans are kept by reference,
 * and unset fields keep Java defaults.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class CityInfo {
    private String data_source;
    private List<EduCommonString> details;
    private int id;
    private String name;
    private int province_id;
    private String province_name;
    private int school_num;
    private List<CollegeBean> schools;
    private EduShareBean share_data;
    private boolean concernd;
    private String tag;

    public String getData_source() {
        return data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public List<EduCommonString> getDetails() {
        return details;
    }

    public void setDetails(List<EduCommonString> details) {
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    /**
     * school_num is stored apart from schools, so it may differ from schools.size(), e.g. 40
     * against a list holding 10. Nothing here keeps the two in step.
     */
    public int getSchool_num() {
        return school_num;
    }

    public void setSchool_num(int school_num) {
        this.school_num = school_num;
    }

    public List<CollegeBean> getSchools() {
        return schools;
    }

    public void setSchools(List<CollegeBean> schools) {
        this.schools = schools;
    }

    public EduShareBean getShare_data() {
        return share_data;
    }

    public void setShare_data(EduShareBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Starts false. setConcernd only stores the flag and changes nothing else.
     */
    public boolean isConcernd() {
        return concernd;
    }

    public void setConcernd(boolean concernd) {
        this.concernd = concernd;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

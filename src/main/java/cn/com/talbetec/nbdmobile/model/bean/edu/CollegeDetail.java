/*
 * Carries the full detail of one college. It holds identity fields, several lists of EduCommonInt
 * or EduCommonString entries, free text, a CollegeVisibleControl as show_flags, an EduShareBean
 * and a concerned flag. Many data sets have a *_data_source string held beside them, such as
 * core_data with core_data_source and dimensions with dimension_data_source. Accessors only read
 * or write their own field, so lists and nested objects are shared by reference, and any that were
 * never set are null.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class CollegeDetail {
    /**
     * celebrity_data_source has no matching list field in this class; it is a string only.
     */
    private String celebrity_data_source;
    private String city;
    private String code;
    private List<String> colleges;
    /**
     * core_data, dimensions, enterprise_rate and teachers all use EduCommonInt, while
     * last_year_data uses EduCommonString. Because the element types differ, these lists cannot be
     * assigned to one another.
     */
    private List<EduCommonInt> core_data;
    private String core_data_source;
    private String cover;
    private String dimension_data_source;
    private String dimension_explain;
    private List<EduCommonInt> dimensions;
    private String enterprise_data_source;
    private List<EduCommonInt> enterprise_rate;
    private int id;
    private String intro_detail;
    private String intro_detail_data_source;
    private List<EduCommonString> last_year_data;
    private List<String> levels;

    private String logo;
    private String media_outer_id;
    private String name;
    /**
     * rank is a primitive int, so a rank that was never set reads 0, which callers cannot tell
     * apart from a rank set to 0.
     */
    private int rank;
    private String scores_data_source;
    private EduShareBean share_data;
    /**
     * show_flags is null if never set. Callers reading its booleans through getShow_flags must
     * check it first, or a NullPointerException follows.
     */
    private CollegeVisibleControl show_flags;
    private List<EduCommonInt> teachers;
    /**
     * Starts false and changes only through setConcerned.
     */
    private boolean concerned;

    public String getCelebrity_data_source() {
        return celebrity_data_source;
    }

    public void setCelebrity_data_source(String celebrity_data_source) {
        this.celebrity_data_source = celebrity_data_source;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * colleges and levels are lists of plain strings, unlike the EduCommonInt lists. Both are null
     * until set.
     */
    public List<String> getColleges() {
        return colleges;
    }

    public void setColleges(List<String> colleges) {
        this.colleges = colleges;
    }

    public List<EduCommonInt> getCore_data() {
        return core_data;
    }

    public void setCore_data(List<EduCommonInt> core_data) {
        this.core_data = core_data;
    }

    public String getCore_data_source() {
        return core_data_source;
    }

    public void setCore_data_source(String core_data_source) {
        this.core_data_source = core_data_source;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDimension_data_source() {
        return dimension_data_source;
    }

    public void setDimension_data_source(String dimension_data_source) {
        this.dimension_data_source = dimension_data_source;
    }

    public String getDimension_explain() {
        return dimension_explain;
    }

    public void setDimension_explain(String dimension_explain) {
        this.dimension_explain = dimension_explain;
    }

    public List<EduCommonInt> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<EduCommonInt> dimensions) {
        this.dimensions = dimensions;
    }

    public String getEnterprise_data_source() {
        return enterprise_data_source;
    }

    public void setEnterprise_data_source(String enterprise_data_source) {
        this.enterprise_data_source = enterprise_data_source;
    }

    public List<EduCommonInt> getEnterprise_rate() {
        return enterprise_rate;
    }

    public void setEnterprise_rate(List<EduCommonInt> enterprise_rate) {
        this.enterprise_rate = enterprise_rate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * intro_detail is held as one String, with no length limit or trimming applied here.
     */
    public String getIntro_detail() {
        return intro_detail;
    }

    public void setIntro_detail(String intro_detail) {
        this.intro_detail = intro_detail;
    }

    public String getIntro_detail_data_source() {
        return intro_detail_data_source;
    }

    public void setIntro_detail_data_source(String intro_detail_data_source) {
        this.intro_detail_data_source = intro_detail_data_source;
    }

    public List<EduCommonString> getLast_year_data() {
        return last_year_data;
    }

    public void setLast_year_data(List<EduCommonString> last_year_data) {
        this.last_year_data = last_year_data;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * media_outer_id is a String, not a number, so it keeps any leading zeros or letters it was
     * set with.
     */
    public String getMedia_outer_id() {
        return media_outer_id;
    }

    public void setMedia_outer_id(String media_outer_id) {
        this.media_outer_id = media_outer_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getScores_data_source() {
        return scores_data_source;
    }

    public void setScores_data_source(String scores_data_source) {
        this.scores_data_source = scores_data_source;
    }

    /**
     * Null until set. EduShareBean holds the four share strings.
     */
    public EduShareBean getShare_data() {
        return share_data;
    }

    public void setShare_data(EduShareBean share_data) {
        this.share_data = share_data;
    }

    public List<EduCommonInt> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<EduCommonInt> teachers) {
        this.teachers = teachers;
    }

    /**
     * Returns the same CollegeVisibleControl instance that was set last. Changing one of its flags
     * therefore changes what every holder of this CollegeDetail sees.
     */
    public CollegeVisibleControl getShow_flags() {
        return show_flags;
    }

    public void setShow_flags(CollegeVisibleControl show_flags) {
        this.show_flags = show_flags;
    }

    public boolean isConcerned() {
        return concerned;
    }

    public void setConcerned(boolean concerned) {
        this.concerned = concerned;
    }

}

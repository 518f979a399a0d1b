/*
 * Holds one major's summary row as a mutable bean with a getter and setter per snake_case field
 * and no logic.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class MajorItem {

    private String code;
    private String do_what;
    /**
     * Primitive int, so an unset id reads 0, which callers cannot tell apart from a real id of 0.
     */
    private int id;
    private String name;
    /**
     * Kept as a String, not a number, so whatever ratio format arrives is passed through unparsed.
     */
    private String sex_rate;
    private String subject_name;

    public String getCode() {
        return code;
    }

    public String getDo_what() {
        return do_what;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex_rate() {
        return sex_rate;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDo_what(String do_what) {
        this.do_what = do_what;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex_rate(String sex_rate) {
        this.sex_rate = sex_rate;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}

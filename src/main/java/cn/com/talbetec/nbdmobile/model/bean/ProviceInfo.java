/*
 * Holds an id, a name and a school_count as plain values. The two ints start at 0 and the name at
 * null until their setters run.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ProviceInfo {

    private int id;
    private String name;
    private int school_count;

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

    public int getSchool_count() {
        return school_count;
    }

    public void setSchool_count(int school_count) {
        this.school_count = school_count;
    }
}

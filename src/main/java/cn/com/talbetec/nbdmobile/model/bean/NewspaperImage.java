/*
 * Holds one section_avatar string for a section, null until setSection_avatar stores a value.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class NewspaperImage {

    private String section_avatar;

    public String getSection_avatar() {
        return section_avatar;
    }

    public void setSection_avatar(String section_avatar) {
        this.section_avatar = section_avatar;
    }
}

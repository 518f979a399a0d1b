/*
 * Serializable set of display settings: an int form, a stick-to-top flag, three single image
 * Strings, a ScaleImageXy banner and a list of image Strings.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

import java.util.List;

/**
 * Java serialization writes the banner object too, so it succeeds only if the ScaleImageXy
 * instance held at run time is itself serializable or the field is null.
 */
public class ArticleDisplayMode implements Serializable {

    private int display_form;
    private boolean stick_top_flag;
    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private ScaleImageXy banner;
    /**
     * images has a getter but no setter, so no code in this class fills it; it stays null unless
     * populated another way, and the getter hands out the stored list itself.
     */
    private List<String> images;

    public int getDisplay_form() {
        return display_form;
    }

    public void setDisplay_form(int display_form) {
        this.display_form = display_form;
    }

    public boolean isStick_top_flag() {
        return stick_top_flag;
    }

    public void setStick_top_flag(boolean stick_top_flag) {
        this.stick_top_flag = stick_top_flag;
    }

    public String getImageOne() {
        return imageOne;
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public void setImageTwo(String imageTwo) {
        this.imageTwo = imageTwo;
    }

    public String getImageThree() {
        return imageThree;
    }

    public void setImageThree(String imageThree) {
        this.imageThree = imageThree;
    }

    public ScaleImageXy getBanner() {
        return banner;
    }

    public void setBanner(ScaleImageXy banner) {
        this.banner = banner;
    }

    public List<String> getImages() {
        return images;
    }
}

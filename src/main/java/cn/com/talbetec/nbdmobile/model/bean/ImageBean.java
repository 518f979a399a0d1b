/*
 * Holds one image's URL, source label and pixel dimensions as plain mutable fields with matching
 * getters and setters. Width and height are ints that read 0 until set, so a caller computing an
 * aspect ratio from them must guard against dividing by zero.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ImageBean {
    private int img_height;
    private String img_source;
    private String img_url;
    private int img_width;

    public int getImg_height() {
        return img_height;
    }

    public String getImg_source() {
        return img_source;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public void setImg_source(String img_source) {
        this.img_source = img_source;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }
}

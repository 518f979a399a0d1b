/*
 * Holds an image url with its width and height in a Serializable object. Every field is a String
 * or an int, so all three are written when an instance is serialized.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class ScaleImageXy implements Serializable {

    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

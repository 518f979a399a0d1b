/*
 * Serializable holder for one image source String, kept as given and null until its setter runs.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class ArticleImages implements Serializable {

    private String image_src;

    public String getImage_src() {
        return image_src;
    }

    public void setImage_src(String image_src) {
        this.image_src = image_src;
    }
}

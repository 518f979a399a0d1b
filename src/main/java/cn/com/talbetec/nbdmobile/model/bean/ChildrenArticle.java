/*
 * Serializable holder for a nested entry listed under ArticleInfo.children_articles: a long id,
 * title, image and redirect String.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class ChildrenArticle implements Serializable {

    /**
     * id is a long like ArticleInfo.article_id and reads as 0 when unset.
     */
    private long id;
    private String title;
    private String image;
    private String redirect_to;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }
}

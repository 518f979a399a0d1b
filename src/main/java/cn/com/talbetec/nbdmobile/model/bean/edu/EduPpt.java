/*
 * Holds a title, an author and a link as three strings, each null until set. The link is stored as
 * text and never opened or checked here.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduPpt {

    private String title;
    private String author;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

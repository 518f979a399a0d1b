/*
 * Pairs an article's long id with its title through plain accessors; an unset id reads 0 and an
 * unset title reads null.
 */
package cn.com.talbetec.nbdmobile.model.bean;

/**
 * <pre>
 *     desc   : 相关文章
 * </pre>
 */
public class ClockRelatedArticle {

    private long article_id;
    private String title;

    public long getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds a single article_support_counts integer, 0 until set, read and written through its getter
 * and setter.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class SupportBean {

    /**
     * article_support_counts : 5
     */

    private int article_support_counts;

    public int getArticle_support_counts() {
        return article_support_counts;
    }

    public void setArticle_support_counts(int article_support_counts) {
        this.article_support_counts = article_support_counts;
    }
}

/*
 * Describes one article entry in a daily list: a numeric id, two titles, whether reviews are
 * allowed, a review count and a tail flag. All of these are plain mutable fields with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class NewspaperDailyArticle {

    /**
     * A long, so ids above the int limit of 2,147,483,647 are kept whole.
     */
    private long articleId;
    private String articleTitle;
    private String pageTitle;
    private boolean allowReview;
    private long reviewCount;
    /**
     * Only stored and returned; no method of this class reads it to change what another member
     * does.
     */
    private boolean tail;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public boolean isAllowReview() {
        return allowReview;
    }

    public void setAllowReview(boolean allowReview) {
        this.allowReview = allowReview;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public boolean isTail() {
        return tail;
    }

    public void setTail(boolean tail) {
        this.tail = tail;
    }
}

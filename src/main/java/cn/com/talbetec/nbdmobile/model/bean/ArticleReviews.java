/*
 * Holds one page of ArticleReview entries together with paging and target data: the page number, a
 * total review count, whether reviewing is allowed, and the reviewable id and type.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class ArticleReviews {

    private boolean allow_review;
    /**
     * article_id and reviewable_id are independent longs, and no code here ties one to the other.
     */
    private long article_id;
    private int page;
    /**
     * review_counts is a separate value and need not equal reviews.size().
     */
    private int review_counts;
    private long reviewable_id;
    private String reviewable_type;
    /**
     * Stays null until setReviews is called, so callers must check it before iterating.
     */
    private List<ArticleReview> reviews;

    public long getArticle_id() {
        return article_id;
    }

    public int getPage() {
        return page;
    }

    public int getReview_counts() {
        return review_counts;
    }

    public long getReviewable_id() {
        return reviewable_id;
    }

    public String getReviewable_type() {
        return reviewable_type;
    }

    public List<ArticleReview> getReviews() {
        return reviews;
    }

    public boolean isAllow_review() {
        return allow_review;
    }

    public void setAllow_review(boolean allow_review) {
        this.allow_review = allow_review;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
    }

    public void setReviewable_id(long reviewable_id) {
        this.reviewable_id = reviewable_id;
    }

    public void setReviewable_type(String reviewable_type) {
        this.reviewable_type = reviewable_type;
    }

    public void setReviews(List<ArticleReview> reviews) {
        this.reviews = reviews;
    }

}

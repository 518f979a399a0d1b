/*
 * Holds a review count and a list of commentBean entries. reviews is public, so it can be read or
 * replaced without its accessors, and the count need not match the list size.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class CommentDetail {

    private int review_count;
    public List<commentBean> reviews;

    public int getReview_count() {
        return review_count;
    }

    public List<commentBean> getReviews() {
        return reviews;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setReviews(List<commentBean> reviews) {
        this.reviews = reviews;
    }
}

/*
 * Pairs a review_count integer with a reviews list of commentBean; the count is stored separately,
 * so nothing makes it match the list's size.
 */
package com.talbetec.nbdnewsarticle.bean;

import cn.com.talbetec.nbdmobile.model.bean.commentBean;
import java.util.List;

public class CommentOriBean {

    private int review_count;
    List<commentBean> reviews;

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public List<commentBean> getReviews() {
        return reviews;
    }

    public void setReviews(List<commentBean> reviews) {
        this.reviews = reviews;
    }
}

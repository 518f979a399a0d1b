/*
 * Holds one review: its author, origin, date string, body and support count, plus two lists of
 * ArticleReview entries kept under staff_reviews and children_reviews. Every member is a plain
 * field with a getter and setter and no checks, so values start as null, 0 or false until set.
 * Both lists are stored and returned by reference, so a caller that edits a returned list edits
 * the one this object holds.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class ReviewDetail {

    /**
     * An int here while user_id is a long, so user ids above 2,147,483,647 fit but review ids
     * above that limit do not.
     */
    private int id;
    private long user_id;
    private String user_name;
    private String user_avatar_url;
    private String origin;
    private String date_format;
    private String body;
    private int support_num;
    /**
     * Set independently of support_num; nothing here keeps the flag and the count in step.
     */
    private boolean supported;
    private List<ArticleReview> staff_reviews;
    private List<ArticleReview> children_reviews;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar_url() {
        return user_avatar_url;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getSupport_num() {
        return support_num;
    }

    public void setSupport_num(int support_num) {
        this.support_num = support_num;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public List<ArticleReview> getStaff_reviews() {
        return staff_reviews;
    }

    public void setStaff_reviews(List<ArticleReview> staff_reviews) {
        this.staff_reviews = staff_reviews;
    }

    public List<ArticleReview> getChildren_reviews() {
        return children_reviews;
    }

    public void setChildren_reviews(List<ArticleReview> children_reviews) {
        this.children_reviews = children_reviews;
    }
}

/*
 * Mutable holder for one review and its replies: author fields, body, a referenced name and body,
 * a support count and flag, and a children list of ArticleReview that lets replies nest to any
 * depth.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike ArticleInfo, so instances cannot go through Java
 * serialization as they stand.
 */
public class ArticleReview {

    private int id;
    private long user_id;
    private String user_name;
    private String user_avatar_url;
    private String origin;
    private String date_format;
    private String body;
    /**
     * refer_name and refer_body are plain Strings set by the caller; no reference to another
     * ArticleReview is held, so they stay as set whatever else changes.
     */
    private String refer_name;
    private String refer_body;
    /**
     * support_num and supported are set separately; toggling supported does not adjust
     * support_num.
     */
    private int support_num;
    private boolean supported;
    private boolean has_children_staff_reviews;
    /**
     * children_counts is stored apart from children, so it need not equal children.size(); for
     * example a review can report 5 with a list holding 2, or with a null list.
     */
    private int children_counts;
    private List<ArticleReview> children;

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

    public String getRefer_name() {
        return refer_name;
    }

    public void setRefer_name(String refer_name) {
        this.refer_name = refer_name;
    }

    public String getRefer_body() {
        return refer_body;
    }

    public void setRefer_body(String refer_body) {
        this.refer_body = refer_body;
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

    public boolean isHas_children_staff_reviews() {
        return has_children_staff_reviews;
    }

    public void setHas_children_staff_reviews(boolean has_children_staff_reviews) {
        this.has_children_staff_reviews = has_children_staff_reviews;
    }

    public int getChildren_counts() {
        return children_counts;
    }

    public void setChildren_counts(int children_counts) {
        this.children_counts = children_counts;
    }

    /**
     * Returns the stored list itself, null when never set; an empty list and null are both
     * possible.
     */
    public List<ArticleReview> getChildren() {
        return children;
    }

    public void setChildren(List<ArticleReview> children) {
        this.children = children;
    }
}

/*
 * Mutable holder for a feature page: title, avatar and lead text, an int show_tag_navigate switch,
 * a list of FeatureLable groups each holding its own ArticleInfo list, and four share fields.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike FeatureInfo, though its nested ArticleInfo objects do.
 */
public class FeatureDetail {

    private String title;
    private String avatar;
    private String lead;
    /**
     * show_tag_navigate is an int, so values other than 0 and 1 are stored unchanged; nothing here
     * reads it or ties it to app_feature_labels.
     */
    private int show_tag_navigate;
    private List<FeatureLable> app_feature_labels;
    private String share_url;
    private String share_title;
    private String share_digest;
    private String share_image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public int getShow_tag_navigate() {
        return show_tag_navigate;
    }

    public void setShow_tag_navigate(int show_tag_navigate) {
        this.show_tag_navigate = show_tag_navigate;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object; null when
     * never set.
     */
    public List<FeatureLable> getApp_feature_labels() {
        return app_feature_labels;
    }

    public void setApp_feature_labels(List<FeatureLable> app_feature_labels) {
        this.app_feature_labels = app_feature_labels;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_digest() {
        return share_digest;
    }

    public void setShare_digest(String share_digest) {
        this.share_digest = share_digest;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }
}

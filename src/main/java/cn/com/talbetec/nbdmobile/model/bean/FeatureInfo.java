/*
 * Serializable summary of one feature as held in ArticleInfo.features: int id, title, avatar,
 * lead, redirect String, a long created_at and an int pos.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class FeatureInfo implements Serializable {

    private int feature_id;
    private String title;
    private String avatar;
    private String lead;
    private String redirect_to;
    /**
     * created_at is a long here, while ArticleInfo keeps its time fields as Strings; no conversion
     * between the two happens in either class.
     */
    private long created_at;
    /**
     * pos is stored as given with no check for duplicates across a list.
     */
    private int pos;

    public int getFeature_id() {
        return feature_id;
    }

    public void setFeature_id(int feature_id) {
        this.feature_id = feature_id;
    }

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

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

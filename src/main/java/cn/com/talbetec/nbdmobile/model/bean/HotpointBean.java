/*
 * Holds one news list entry: a long id, two timestamps, title, lead text, avatar, rewrite and
 * redirect URLs, click count, position, a type string, a feature id and a user-activity flag. All
 * other members are plain getters and setters with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

/**
 * 热点新闻的Bean
 */
public class HotpointBean implements Serializable {
    /**
     * Java serialization checks this fixed stream version when reading, so changing it makes
     * previously serialized instances fail with InvalidClassException, while keeping it lets added
     * fields read back with their defaults.
     */
    private static final long serialVersionUID = 1848123123131233354L;

    /**
     * The id is a long here, unlike the int ids in the other beans of this package, so it cannot
     * go into an int parameter without a narrowing cast.
     */
    private long id;
    private long updated_at;
    private long created_at;
    private String title;
    private String lead;
    /**
     * The accessors isUserActivity and setUserActivity name the bean property userActivity, while
     * the field itself is isUserActivity, so tools that map by field see one name and tools that
     * map by accessor see the other.
     */
    private boolean isUserActivity;
    private String avatar;
    private String rewrite_url;
    private int click_count;
    private int pos;
    private String type;
    private int feature_id;
    private String redirect_to;

    public String getAvatar() {
        return avatar;
    }

    public int getClick_count() {
        return click_count;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getFeature_id() {
        return feature_id;
    }

    public long getId() {
        return id;
    }

    public String getLead() {
        return lead;
    }

    public int getPos() {
        return pos;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public String getRewrite_url() {
        return rewrite_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public boolean isUserActivity() {
        return isUserActivity;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setFeature_id(int feature_id) {
        this.feature_id = feature_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public void setRewrite_url(String rewrite_url) {
        this.rewrite_url = rewrite_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUserActivity(boolean userActivity) {
        isUserActivity = userActivity;
    }
}

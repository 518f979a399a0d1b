/*
 * Holds one live-stream listing: web and rewrite URLs, a live link, a thumbnail, a description, a
 * start time, status text, a title, an id, share fields and two subscription flags. Every member
 * is a plain getter or setter with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class LivingBean {

    private String web_url;
    private String desc;
    /**
     * has_user_sub and under_subing are independent booleans; no method here keeps them
     * consistent, so a caller can set both to true at once.
     */
    private boolean has_user_sub;
    private boolean under_subing;
    /**
     * The start time is stored as an unparsed String, so any ordering or comparison by time must
     * parse it first, and its format is whatever the setter was given.
     */
    private String start_time;
    private String w_thumbnail_url;
    private String status_text;
    private String title;
    private String rewrite_url;
    private int id;

    /**
     * These three String fields share one declaration but each still has its own getter and
     * setter, and all of them read null until set.
     */
    private String share_digest, share_image, share_title;
    /**
     * live_link is separate from web_url and rewrite_url, and setting one does not touch the
     * others.
     */
    private String live_link;

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getLive_link() {
        return live_link;
    }

    public String getRewrite_url() {
        return rewrite_url;
    }

    public String getShare_digest() {
        return share_digest;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public String getW_thumbnail_url() {
        return w_thumbnail_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public boolean isHas_user_sub() {
        return has_user_sub;
    }

    public boolean isUnder_subing() {
        return under_subing;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHas_user_sub(boolean has_user_sub) {
        this.has_user_sub = has_user_sub;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLive_link(String live_link) {
        this.live_link = live_link;
    }

    public void setRewrite_url(String rewrite_url) {
        this.rewrite_url = rewrite_url;
    }

    public void setShare_digest(String share_digest) {
        this.share_digest = share_digest;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnder_subing(boolean under_subing) {
        this.under_subing = under_subing;
    }

    public void setW_thumbnail_url(String w_thumbnail_url) {
        this.w_thumbnail_url = w_thumbnail_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}

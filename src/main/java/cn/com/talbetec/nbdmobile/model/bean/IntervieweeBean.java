/*
 * Mutable holder for one interviewee profile: id, name, avatar, description, email and
 * introduction text, article and fan counters, a followed flag, a url and three share fields.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class IntervieweeBean {

    private int id;
    private String name;
    private String avatar;
    /**
     * desc and introduction are separate Strings; nothing here derives one from the other.
     */
    private String desc;
    private String email;
    private String introduction;
    /**
     * The counters are plain ints with no bounds; unset they read as 0, the same as a real zero.
     */
    private int article_counts;
    private int fans_counts;
    /**
     * followed defaults to false and is not linked to fans_counts, so flipping it does not change
     * the count.
     */
    private boolean followed;
    /**
     * url is kept apart from the share_* fields; setting one does not fill the others, and unlike
     * FeatureDetail and AmHotAnswerBean this class has no share_url field.
     */
    private String url;
    private String share_title;
    private String share_digest;
    private String share_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getArticle_counts() {
        return article_counts;
    }

    public void setArticle_counts(int article_counts) {
        this.article_counts = article_counts;
    }

    public int getFans_counts() {
        return fans_counts;
    }

    public void setFans_counts(int fans_counts) {
        this.fans_counts = fans_counts;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

/*
 * Mutable holder for one entry's profile text, counters, follow and support flags and sharing
 * fields, with a plain getter and setter per field and no logic linking them; each field starts at
 * Java's default (0, false or null) until its setter runs.
 */
package cn.com.talbetec.nbdmobile.model.bean;

/**
 * Each setter overwrites only its own field, so values that belong together, such as the three
 * counters or the four share fields, are not kept in step by this class and must be set by the
 * caller.
 */
public class AmHotAnswerBean {

    private int id;
    private String name;
    private String avatar;
    private String profession;
    private String motto;
    private String image;
    private String title;
    /**
     * active_status and active_status_chinese are independent fields: updating the int leaves the
     * text as it was, so code that changes one must also set the other if both are shown.
     */
    private int active_status;
    private String active_status_chinese;
    /**
     * The counters are plain ints with no bounds or increment logic; a counter left unset reads as
     * 0, which cannot be told apart from a real count of zero.
     */
    private int support_counts;
    private int answer_counts;
    private int question_counts;
    /**
     * Both flags default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean already_follow;
    private boolean already_support;
    /**
     * The share_* Strings are stored exactly as given, null included, with no fallback to title or
     * image here.
     */
    private String share_url;
    private String share_title;
    private String share_digest;
    private String share_image;
    /**
     * pos is stored as given with no check against other entries, so duplicate or negative
     * positions are kept.
     */
    private int pos;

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

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public String getActive_status_chinese() {
        return active_status_chinese;
    }

    public void setActive_status_chinese(String active_status_chinese) {
        this.active_status_chinese = active_status_chinese;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public int getAnswer_counts() {
        return answer_counts;
    }

    public void setAnswer_counts(int answer_counts) {
        this.answer_counts = answer_counts;
    }

    public int getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(int question_counts) {
        this.question_counts = question_counts;
    }

    public boolean isAlready_follow() {
        return already_follow;
    }

    public void setAlready_follow(boolean already_follow) {
        this.already_follow = already_follow;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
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

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

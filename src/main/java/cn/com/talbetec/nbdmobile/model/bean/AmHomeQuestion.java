/*
 * Holds one question with its description, answer, image, counts, follow and support flags, share
 * fields and a pos. All are plain fields with getter and setter pairs, and there is no logic.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmHomeQuestion {

    /**
     * There is no equals or hashCode, so beans match in collections only by identity.
     */
    private int id;
    private String question;
    private String desc;
    /**
     * A single string held beside the question; nothing ties it to answer_counts.
     */
    private String answer;
    private String image;
    private int answer_counts;
    /**
     * The counts and the already_ flags are separate fields: flipping already_support or
     * already_follow changes no count, so callers update both.
     */
    private int support_counts;
    private boolean already_follow;
    private boolean already_support;
    /**
     * The four share fields are independent strings, each null until set. Nothing here fills one
     * from another, such as share_title from question.
     */
    private String share_url;
    private String share_title;
    private String share_digest;
    private String share_image;
    /**
     * Starts at 0 and is only stored and returned here.
     */
    private int pos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getAnswer_counts() {
        return answer_counts;
    }

    public void setAnswer_counts(int answer_counts) {
        this.answer_counts = answer_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    /**
     * The boolean getters start with "is" while the setters start with "set", the same as in the
     * other beans here.
     */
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

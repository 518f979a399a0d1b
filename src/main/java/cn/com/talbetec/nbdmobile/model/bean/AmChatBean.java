/*
 * Holds one record made of two user profiles, a question with its description and counters, an
 * answer, two timestamps and a four-part share group, all exposed through plain getters and
 * setters. No method computes or checks anything, so the values are only as consistent as whoever
 * fills them. Unset numbers read 0, unset strings read null and already_support reads false.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmChatBean {
    /**
     * The a_user fields (id, image, name) form one profile and the q_user fields form the other;
     * the ids are long, so they are not limited to int range.
     */
    private long a_user_id;
    private String a_user_image;
    private String a_user_name;
    private String answer;
    /**
     * created_at and updated_at are raw longs; nothing here fixes their unit or requires
     * updated_at to be no earlier than created_at.
     */
    private long created_at;
    /**
     * The counters are plain ints with no lower bound, and each setter stores a negative value
     * unchanged.
     */
    private int q_answer_counts;
    private String q_desc;
    private int q_read_counts;
    private long q_user_id;
    private String q_user_image;
    private String q_user_name;
    private String question;
    private int review_counts;
    /**
     * share_digest, share_image, share_title and share_url form a group whose four names repeat in
     * ClockData and ColumnBean; each may be null on its own.
     */
    private String share_digest;
    private String share_image;
    private String share_title;
    private String share_url;
    private int support_counts;
    private long updated_at;
    /**
     * Because it is a boolean, its getter is isAlready_support; setAlready_support changes only
     * this flag and leaves support_counts untouched.
     */
    private boolean already_support;

    public long getA_user_id() {
        return a_user_id;
    }

    public String getA_user_image() {
        return a_user_image;
    }

    public String getA_user_name() {
        return a_user_name;
    }

    public String getAnswer() {
        return answer;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getQ_answer_counts() {
        return q_answer_counts;
    }

    public String getQ_desc() {
        return q_desc;
    }

    public int getQ_read_counts() {
        return q_read_counts;
    }

    public long getQ_user_id() {
        return q_user_id;
    }

    public String getQ_user_image() {
        return q_user_image;
    }

    public String getQ_user_name() {
        return q_user_name;
    }

    public String getQuestion() {
        return question;
    }

    public int getReview_counts() {
        return review_counts;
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

    public String getShare_url() {
        return share_url;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public void setA_user_id(long a_user_id) {
        this.a_user_id = a_user_id;
    }

    public void setA_user_image(String a_user_image) {
        this.a_user_image = a_user_image;
    }

    public void setA_user_name(String a_user_name) {
        this.a_user_name = a_user_name;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setQ_answer_counts(int q_answer_counts) {
        this.q_answer_counts = q_answer_counts;
    }

    public void setQ_desc(String q_desc) {
        this.q_desc = q_desc;
    }

    public void setQ_read_counts(int q_read_counts) {
        this.q_read_counts = q_read_counts;
    }

    public void setQ_user_id(long q_user_id) {
        this.q_user_id = q_user_id;
    }

    public void setQ_user_image(String q_user_image) {
        this.q_user_image = q_user_image;
    }

    public void setQ_user_name(String q_user_name) {
        this.q_user_name = q_user_name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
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

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}

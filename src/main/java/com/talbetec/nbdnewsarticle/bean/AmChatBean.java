/*
 * Mutable data holder for one question-and-answer exchange. It carries the question with its
 * description, read and answer counts and the asker's id, name and image. It also carries the
 * answer with its review and support counts and the answerer's id, name and image, along with
 * creation and update times, an already_support flag and four share fields. Every field has a
 * plain getter and setter with no checks, so values are stored exactly as given, null strings
 * included.
 */
package com.talbetec.nbdnewsarticle.bean;

public class AmChatBean {
    private String question;
    /**
     * Fields prefixed q_ belong to the question and its asker; fields prefixed a_ further down
     * belong to the answerer.
     */
    private String q_desc;
    private int q_read_counts;
    private int q_answer_counts;
    /**
     * User ids are long while the counts are int, so ids above Integer.MAX_VALUE still fit.
     */
    private long q_user_id;
    private String q_user_name;
    private String q_user_image;
    /**
     * The review and support counts below are primitives, so they read 0 until set.
     */
    private String answer;
    private int review_counts;
    private int support_counts;
    private long a_user_id;
    private String a_user_name;
    private String a_user_image;
    /**
     * Both timestamps are stored as raw long values; no unit or conversion is applied in this
     * class.
     */
    private long created_at;
    private long updated_at;
    /**
     * This is a primitive flag, so it reads false until set and is never null.
     */
    private boolean already_support;
    /**
     * The four share_ fields are independent strings; nothing here checks that they are set
     * together.
     */
    private String share_image;
    private String share_title;
    private String share_digest;
    private String share_url;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQ_desc() {
        return q_desc;
    }

    public void setQ_desc(String q_desc) {
        this.q_desc = q_desc;
    }

    public int getQ_read_counts() {
        return q_read_counts;
    }

    public void setQ_read_counts(int q_read_counts) {
        this.q_read_counts = q_read_counts;
    }

    public int getQ_answer_counts() {
        return q_answer_counts;
    }

    public void setQ_answer_counts(int q_answer_counts) {
        this.q_answer_counts = q_answer_counts;
    }

    public long getQ_user_id() {
        return q_user_id;
    }

    public void setQ_user_id(long q_user_id) {
        this.q_user_id = q_user_id;
    }

    public String getQ_user_name() {
        return q_user_name;
    }

    public void setQ_user_name(String q_user_name) {
        this.q_user_name = q_user_name;
    }

    public String getQ_user_image() {
        return q_user_image;
    }

    public void setQ_user_image(String q_user_image) {
        this.q_user_image = q_user_image;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getReview_counts() {
        return review_counts;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public long getA_user_id() {
        return a_user_id;
    }

    public void setA_user_id(long a_user_id) {
        this.a_user_id = a_user_id;
    }

    public String getA_user_name() {
        return a_user_name;
    }

    public void setA_user_name(String a_user_name) {
        this.a_user_name = a_user_name;
    }

    public String getA_user_image() {
        return a_user_image;
    }

    public void setA_user_image(String a_user_image) {
        this.a_user_image = a_user_image;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * The is prefix on a boolean getter makes bean-style tools see the property as
     * already_support.
     */
    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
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

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}

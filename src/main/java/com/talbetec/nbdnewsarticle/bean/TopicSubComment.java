/*
 * Holds one comment together with its parent and its children. It keeps the comment's own author,
 * question-and-answer fields and counts, share text for it, the parent comment's author, body and
 * counts, and a list of child comments as TopicComment. Unlike TopicComment, it does not implement
 * Serializable, and it spreads the parent over flat fields with the parent_discuss_ prefix instead
 * of nesting a TopicComment. Values are only stored and returned; no field is derived from
 * another.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

public class TopicSubComment {

    /**
     * An int, the same type as TopicComment's id, so an id read from one can be set on the other
     * without conversion.
     */
    private int id;//将主评论的id返回给服务器
    private int user_id;
    private String user_name;
    private String user_image;
    private String user_question;
    private String guest_name;
    private String guest_image;
    private String guest_answer;
    private String guest_answer_image;
    /**
     * This is the parent's child count, while discuss_counts below is this record's own. Nothing
     * here ties either count to the size of children_discusses, so a count of 12 alongside a list
     * of 5 can occur.
     */
    private int parent_discuss_children_counts;
    private int support_counts;
    private int discuss_counts;
    /**
     * The four share fields are independent Strings, and each stays null until set.
     */
    private String share_url;//分享连接
    private String share_image;//分享图图片
    private String share_title;//分享标题
    private String share_digest;//分享摘要

    /**
     * The parent is described only by its user id, name, image, body and support count, together
     * with parent_discuss_children_counts above. It is not held as a TopicComment.
     */
    private int parent_discuss_user_id;//以下是父级评论
    private String parent_discuss_user_name;
    private String parent_discuss_user_image;
    private String parent_discuss_body;
    private int parent_discuss_support_counts;
    /**
     * A primitive boolean, so an unset value reads false.
     */
    private boolean already_support;
    /**
     * Both timestamps are long, the same type as in TopicComment; the unit is not fixed by this
     * class.
     */
    private long created_at;
    private long updated_at;

    /**
     * Each child is a full TopicComment, with its own counts and question-and-answer fields. The
     * list stays null until set, and the getter returns the stored list itself, so a caller that
     * adds to it changes this object.
     */
    private List<TopicComment> children_discusses;//子級評論

    public int getParent_discuss_user_id() {
        return parent_discuss_user_id;
    }

    public void setParent_discuss_user_id(int parent_discuss_user_id) {
        this.parent_discuss_user_id = parent_discuss_user_id;
    }

    public String getParent_discuss_user_name() {
        return parent_discuss_user_name;
    }

    public void setParent_discuss_user_name(String parent_discuss_user_name) {
        this.parent_discuss_user_name = parent_discuss_user_name;
    }

    public String getParent_discuss_user_image() {
        return parent_discuss_user_image;
    }

    public void setParent_discuss_user_image(String parent_discuss_user_image) {
        this.parent_discuss_user_image = parent_discuss_user_image;
    }

    public String getParent_discuss_body() {
        return parent_discuss_body;
    }

    public void setParent_discuss_body(String parent_discuss_body) {
        this.parent_discuss_body = parent_discuss_body;
    }

    public int getParent_discuss_support_counts() {
        return parent_discuss_support_counts;
    }

    public void setParent_discuss_support_counts(int parent_discuss_support_counts) {
        this.parent_discuss_support_counts = parent_discuss_support_counts;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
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

    public List<TopicComment> getChildren_discusses() {
        return children_discusses;
    }

    public void setChildren_discusses(List<TopicComment> children_discusses) {
        this.children_discusses = children_discusses;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_question() {
        return user_question;
    }

    public void setUser_question(String user_question) {
        this.user_question = user_question;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getGuest_image() {
        return guest_image;
    }

    public void setGuest_image(String guest_image) {
        this.guest_image = guest_image;
    }

    public String getGuest_answer() {
        return guest_answer;
    }

    public void setGuest_answer(String guest_answer) {
        this.guest_answer = guest_answer;
    }

    public String getGuest_answer_image() {
        return guest_answer_image;
    }

    public void setGuest_answer_image(String guest_answer_image) {
        this.guest_answer_image = guest_answer_image;
    }

    public int getParent_discuss_children_counts() {
        return parent_discuss_children_counts;
    }

    public void setParent_discuss_children_counts(int parent_discuss_children_counts) {
        this.parent_discuss_children_counts = parent_discuss_children_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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
}

/*
 * Flat record that keeps the current comment's own fields, the parent_discuss_* fields, the
 * guest_* fields and the share_* fields side by side. It holds no reference to any other comment
 * object. Each field has one getter and one setter that touch only that field, with no checks, so
 * fields can be set in any order. Fields left unset keep Java defaults: 0 for ids, counts and
 * times, false for already_support, and null for the strings and the list.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

/**
 * 评论详情，即二级评论
 * 包含一级评论的部分内容和子评论的部分内容
 */
public class TopicSubComment {

    /**
     * 是否已点赞
     */
    private boolean already_support;

    /**
     * 子评论
     */
    private List<TopicComment> children_discusses;

    /**
     * 评论创建时间
     */
    private long created_at;

    /**
     * 子评论总数
     */
    private int discuss_counts;

    /**
     * 作者回复的内容
     */
    private String guest_answer;

    /**
     * 作者回复时配图url
     */
    private String guest_answer_image;

    /**
     * 作者的头像
     */
    private String guest_image;

    /**
     * 作者的昵称
     */
    private String guest_name;

    /**
     * 当前评论主键ID
     */
    private int id;

    /**
     * 一级评论部分内容
     */
    private String parent_discuss_body;

    /**
     * 一级评论包含的子评论总数
     */
    private int parent_discuss_children_counts;

    /**
     * 一级评论包含的点赞总数
     */
    private int parent_discuss_support_counts;

    /**
     * 发表当前一级评论的用户ID
     */
    private int parent_discuss_user_id;

    /**
     * 发表当前一级评论的用户头像
     */
    private String parent_discuss_user_image;

    /**
     * 发表当前一级评论的用户昵称
     */
    private String parent_discuss_user_name;

    /**
     * 分享的摘要
     */
    private String share_digest;

    /**
     * 分享的图片
     */
    private String share_image;

    /**
     * 分享的标题
     */
    private String share_title;

    /**
     * 分享的链接
     */
    private String share_url;

    /**
     * 子评论被点赞总数
     */
    private int support_counts;

    /**
     * 评论更新时间
     */
    private long updated_at;

    /**
     * 当前评论用户ID
     */
    private int user_id;

    /**
     * 当前评论用户头像
     */
    private String user_image;

    /**
     * 当前评论用户昵称
     */
    private String user_name;

    /**
     * 子评论作者评论内容
     */
    private String user_question;

    /**
     * Reads false until setAlready_support(true) runs. Boolean getters take the is prefix under
     * the JavaBeans convention, which gives the name isAlready_support.
     */
    public boolean isAlready_support() {
        return already_support;
    }

    /**
     * Only stores the flag. support_counts is a separate field and is not adjusted here, so a
     * caller that toggles the like must update that count itself.
     */
    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    /**
     * Returns the very list set last, not a copy, or null if none was set. Check for null before
     * iterating; edits to the returned list change this object's state.
     */
    public List<TopicComment> getChildren_discusses() {
        return children_discusses;
    }

    /**
     * Keeps the given reference as is, so caller and object share one list; null is accepted.
     */
    public void setChildren_discusses(List<TopicComment> children_discusses) {
        this.children_discusses = children_discusses;
    }

    /**
     * Returns the raw long as stored, with no unit or time zone conversion, and 0 if never set;
     * getUpdated_at behaves the same way.
     */
    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * discuss_counts is stored apart from children_discusses, so it can differ from the list's
     * size, e.g. a count of 12 while only 3 children are held. Use it for totals and the list for
     * what is on hand.
     */
    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    /**
     * Null when never set. Nothing links guest_answer to guest_answer_image, so either may be
     * present without the other.
     */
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

    public String getGuest_image() {
        return guest_image;
    }

    public void setGuest_image(String guest_image) {
        this.guest_image = guest_image;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parent_discuss_* values are plain fields on this object and change only through their
     * own setters.
     */
    public String getParent_discuss_body() {
        return parent_discuss_body;
    }

    public void setParent_discuss_body(String parent_discuss_body) {
        this.parent_discuss_body = parent_discuss_body;
    }

    public int getParent_discuss_children_counts() {
        return parent_discuss_children_counts;
    }

    public void setParent_discuss_children_counts(int parent_discuss_children_counts) {
        this.parent_discuss_children_counts = parent_discuss_children_counts;
    }

    /**
     * Separate from getSupport_counts, which holds the likes on the current comment; setting one
     * never touches the other.
     */
    public int getParent_discuss_support_counts() {
        return parent_discuss_support_counts;
    }

    public void setParent_discuss_support_counts(int parent_discuss_support_counts) {
        this.parent_discuss_support_counts = parent_discuss_support_counts;
    }

    public int getParent_discuss_user_id() {
        return parent_discuss_user_id;
    }

    public void setParent_discuss_user_id(int parent_discuss_user_id) {
        this.parent_discuss_user_id = parent_discuss_user_id;
    }

    public String getParent_discuss_user_image() {
        return parent_discuss_user_image;
    }

    public void setParent_discuss_user_image(String parent_discuss_user_image) {
        this.parent_discuss_user_image = parent_discuss_user_image;
    }

    public String getParent_discuss_user_name() {
        return parent_discuss_user_name;
    }

    public void setParent_discuss_user_name(String parent_discuss_user_name) {
        this.parent_discuss_user_name = parent_discuss_user_name;
    }

    /**
     * The four share_* getters return exactly what was set, with no fallback. A caller building a
     * share from them must handle any that are null.
     */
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

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Compare this with getParent_discuss_user_id to tell whether the current comment and its
     * parent have the same poster. Both default to 0, so two ids that were never set compare
     * equal.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Stored independently of guest_answer; either may be null while the other is set.
     */
    public String getUser_question() {
        return user_question;
    }

    public void setUser_question(String user_question) {
        this.user_question = user_question;
    }

}

/*
 * Carries one guest-and-topic record: guest identity and images, topic text, question and
 * interaction counters, per-user follow and support flags, share metadata and a list of related
 * articles. Apart from one method, all members are plain accessors over private fields. That
 * method, getDcRelatedArticle, ignores the in-memory related_articles list and queries the local
 * LitePal database for ArticleInfo rows linked by this object's id, so setId must have run before
 * it is called. The class is Serializable, so Java serialization works only if every field value,
 * including the article list, is serializable too.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;

public class GuestAndTopic implements Serializable {
    private int answered_questions;
    private String avatar;
    private int category;
    private String character_description;
    private String cover_image;
    /**
     * Timestamps are stored as long and returned exactly as given; this class fixes no unit or
     * time base for them.
     */
    private long created_at;
    private String desc;
    private int discuss_counts;
    private int follow_counts;
    private String guest_name;
    private String guest_profession;
    private String headline_image;
    /**
     * This is the key for getDcRelatedArticle's query; left at the default 0, that query matches
     * rows whose guestandtopic_id is 0.
     */
    private int id;
    private int pos;
    /**
     * The list set through setRelated_articles lives only on this object and is separate from the
     * database rows getDcRelatedArticle returns, so the two can differ.
     */
    private List<ArticleInfo> related_articles;
    private String share_digest;
    private String share_image;
    private String share_title;
    private String share_url;
    private int status;
    private String status_text;
    private String title;
    private int topic_id;
    /**
     * answered_questions and total_questions are independent ints; nothing here keeps the answered
     * count at or below the total.
     */
    private int total_questions;
    private long updated_at;
    /**
     * These per-user flags sit next to follow_counts and support_counts, but each setter changes
     * only its own field, so a caller toggling a follow or support must adjust the matching count
     * itself to keep them in step.
     */
    private boolean already_follow;
    private boolean already_support;
    private int support_counts;
    public int getAnswered_questions() {
        return answered_questions;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCategory() {
        return category;
    }

    public String getCharacter_description() {
        return character_description;
    }

    public String getCover_image() {
        return cover_image;
    }

    public long getCreated_at() {
        return created_at;
    }
    /**
     * Runs a fresh database query on every call for ArticleInfo rows whose guestandtopic_id column
     * equals this id, passed as a string bound to the ? placeholder. LitePal names such link
     * columns after the owning class, so renaming this class or the column breaks the match, and
     * an empty list comes back when no row links here.
     */
    public List<ArticleInfo> getDcRelatedArticle(){
        return LitePal.where("guestandtopic_id = ?", String.valueOf(id)).find(ArticleInfo.class);
    }
    public String getDesc() {
        return desc;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public int getFollow_counts() {
        return follow_counts;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public String getGuest_profession() {
        return guest_profession;
    }

    public String getHeadline_image() {
        return headline_image;
    }

    public int getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }

    public List<ArticleInfo> getRelated_articles() {
        return related_articles;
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

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public String getTitle() {
        return title;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTotal_questions() {
        return total_questions;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public boolean isAlready_follow() {
        return already_follow;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_follow(boolean already_follow) {
        this.already_follow = already_follow;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public void setAnswered_questions(int answered_questions) {
        this.answered_questions = answered_questions;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCharacter_description(String character_description) {
        this.character_description = character_description;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public void setFollow_counts(int follow_counts) {
        this.follow_counts = follow_counts;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public void setGuest_profession(String guest_profession) {
        this.guest_profession = guest_profession;
    }

    public void setHeadline_image(String headline_image) {
        this.headline_image = headline_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRelated_articles(List<ArticleInfo> related_articles) {
        this.related_articles = related_articles;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTotal_questions(int total_questions) {
        this.total_questions = total_questions;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}

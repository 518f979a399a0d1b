/*
 * One LitePal-persistable, Serializable record that holds topic and guest data together. Its
 * fields fall into groups: identity, counts, status and timestamps; guest details with question
 * totals; four share fields; and an in-memory related_articles list. Every getter and setter
 * stores or returns its field as is, with no validation. getDcRelatedArticle works differently:
 * instead of reading a field, it queries the database for ArticleInfo rows linked by this object's
 * id.
 */
package com.talbetec.nbdnewsarticle.bean;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GuestAndTopic extends DataSupport implements Serializable {

    /**
     * getDcRelatedArticle uses this value as the link key; it is 0 until set or loaded.
     */
    private int id;
    private int category;
    private String cover_image;
    private String title;
    private int follow_counts;
    private int support_counts;
    private int topic_id;
    /**
     * Position and count fields are plain ints with no range checks here.
     */
    private int pos;
    private int discuss_counts;
    private String desc;
    /**
     * Both timestamps are raw long values with no unit conversion in this class.
     */
    private long created_at;
    private long updated_at;
    /**
     * Primitive flags read false until set and are never null.
     */
    private boolean already_support;
    private boolean already_follow;
    /**
     * status is a raw int with no mapping here; status_text is stored separately and is not
     * derived from it.
     */
    private int status;
    private String status_text;

    private String avatar;
    private String guest_name;
    private String character_description;
    private String headline_image;

    /**
     * These two counts are independent, and nothing keeps answered_questions at or below
     * total_questions.
     */
    private int total_questions;
    private int answered_questions;
    private String guest_profession;

    /**
     * The four share_ fields are separate strings that may each be set or left null.
     */
    private String share_url;
    private String share_image;
    private String share_title;
    private String share_digest;

    /**
     * This list holds only what setRelated_articles assigned and is not filled from the database;
     * use getDcRelatedArticle for stored rows.
     */
    private List<ArticleInfo> related_articles;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }
    public void setCategory(int category) {
        this.category = category;
    }

    public String getCover_image() {
        return cover_image;
    }
    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public int getFollow_counts() {
        return follow_counts;
    }
    public void setFollow_counts(int follow_counts) {
        this.follow_counts = follow_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }
    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public int getTopic_id() {
        return topic_id;
    }
    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getPos() {
        return pos;
    }
    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }
    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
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

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }
    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGuest_name() {
        return guest_name;
    }
    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getCharacter_description() {
        return character_description;
    }
    public void setCharacter_description(String character_description) {
        this.character_description = character_description;
    }

    public String getHeadline_image() {
        return headline_image;
    }
    public void setHeadline_image(String headline_image) {
        this.headline_image = headline_image;
    }

    public List<ArticleInfo> getRelated_articles() {
        return related_articles;
    }
    public void setRelated_articles(List<ArticleInfo> related_articles) {
        this.related_articles = related_articles;
    }

    /**
     * The is prefix makes bean-style tools see these boolean properties as already_support and
     * already_follow.
     */
    public boolean isAlready_support() {
        return already_support;
    }
    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public boolean isAlready_follow() {
        return already_follow;
    }
    public void setAlready_follow(boolean already_follow) {
        this.already_follow = already_follow;
    }

    public int getTotal_questions() {
        return total_questions;
    }
    public void setTotal_questions(int total_questions) {
        this.total_questions = total_questions;
    }

    public int getAnswered_questions() {
        return answered_questions;
    }
    public void setAnswered_questions(int answered_questions) {
        this.answered_questions = answered_questions;
    }

    public String getGuest_profession() {
        return guest_profession;
    }
    public void setGuest_profession(String guest_profession) {
        this.guest_profession = guest_profession;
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

    /**
     * Runs a fresh LitePal query on each call rather than reading related_articles, so the two can
     * disagree. The id is converted to a string to fill the placeholder: id 42 selects ArticleInfo
     * rows whose guestandtopic_id is 42. If id was never set it is 0, and the query looks for rows
     * linked to 0. The result is whatever rows are stored when the call runs.
     */
    public List<ArticleInfo> getDcRelatedArticle() {
        return DataSupport.where("guestandtopic_id = ?", String.valueOf(id)).find(ArticleInfo.class);
    }

}

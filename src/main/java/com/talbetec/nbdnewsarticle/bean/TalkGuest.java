/*
 * A guest record linked to a topic by topic_id. It carries a title, the guest's name, avatar,
 * description and profession, and a discussion count. TopicFollowBean keeps two lists of it,
 * big_boss and topic, so both lists share this one shape.
 */
package com.talbetec.nbdnewsarticle.bean;

public class TalkGuest {// 嘉宾实体

    /**
     * This int is the only id in the record; there is no separate guest id field.
     */
    private int topic_id;
    private String title;
    private String guest_name;
    private String avatar;
    private String character_description;
    private String guest_profession;
    /**
     * A plain int, so an unset count reads 0 rather than null.
     */
    private int discuss_counts;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharacter_description() {
        return character_description;
    }

    public void setCharacter_description(String character_description) {
        this.character_description = character_description;
    }

    public String getGuest_profession() {
        return guest_profession;
    }

    public void setGuest_profession(String guest_profession) {
        this.guest_profession = guest_profession;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }
}

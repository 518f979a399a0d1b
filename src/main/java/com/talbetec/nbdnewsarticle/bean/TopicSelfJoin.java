/*
 * Plain holder with four int fields (type and three ids) and three strings. Each starts at 0 or
 * null and is set only through its setter, and no check links the ids to each other.
 */
package com.talbetec.nbdnewsarticle.bean;

public class TopicSelfJoin {

    private int type;
    private int topic_id;
    private int question_id;
    /**
     * Stays 0 when never set, the same value an unset topic_id or question_id reads as.
     */
    private int parent_discuss_id;
    /**
     * question, body and topic_title are kept as given, with no trimming or length limit applied
     * here.
     */
    private String question;
    private String body;
    private String topic_title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getParent_discuss_id() {
        return parent_discuss_id;
    }

    public void setParent_discuss_id(int parent_discuss_id) {
        this.parent_discuss_id = parent_discuss_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }
}

/*
 * Message record that extends LitePal's DataSupport, so its private fields become table columns
 * and instances can be saved and queried through LitePal's inherited CRUD methods; the class
 * itself adds only plain getters and setters.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import org.litepal.crud.DataSupport;

/**
 * Declares no id field of its own; the five int ids it carries are ordinary columns, and unset
 * ones are stored as 0.
 */
public class AmUserMessage extends DataSupport {

    private int type;
    private String body;
    /**
     * created_at is a long column stored as given, with no conversion here.
     */
    private long created_at;
    private int question_id;
    private int answer_id;
    private int guest_id;
    private int topic_id;
    private int parent_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public int getGuest_id() {
        return guest_id;
    }

    public void setGuest_id(int guest_id) {
        this.guest_id = guest_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}

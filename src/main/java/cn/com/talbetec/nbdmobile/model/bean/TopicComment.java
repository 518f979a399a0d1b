/*
 * Holds one comment in a talk topic thread. It covers the asking user and the guest (ids, names,
 * images), the body, the question and the guest's answer (text and image), and creation and update
 * times. It also keeps several separate counters and a support flag. It implements Serializable,
 * so a whole comment can be written out through Java serialization. Every field is set and read
 * independently, so no count here is derived from another one.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class TopicComment implements Serializable {


    /**
     * id : 14
     * user_id : 456
     * user_name : test_user
     * guest_name : 嘉宾乙
     * user_image : http://img.example/ucmsDate/image/2016/04/06/5704abed4fa7a.png
     * guest_image : http://img.example/ucmsDate/image/2016/04/06/570493f6694df.jpg
     * body : 叶檀：招商银行对于“资产荒”背景的思考
     * created_at : 1532054452
     * updated_at : 1532054454
     * children_counts: 0,  #测试子评论数量
     * counts : 587         #评论总数
     * user_question : 请问滴滴、oCar怎么看
     * guest_answer_image : https://test.example/files/comment/guest_answer_image/20180628/20180628154117_62827.png
     * question_support_counts : 23 #提问点赞数
     * discuss_counts : 5        #该天内容评论数
     * guest_answer : 无人属性的两个自营重点项目，能够成功就是件好事。
     */
    private int id;
    private int user_id;
    private String user_name;
    private String guest_name;
    private String user_image;
    private String guest_image;
    private String body;
    /**
     * Timestamps are longs, matching the 10-digit values in the sample. Nothing here converts them
     * to a date or checks their unit.
     */
    private long created_at;
    private long updated_at;
    private String user_question;
    private String guest_answer_image;
    /**
     * Counts supports on the user's question. It is kept apart from support_counts further down,
     * which no other field here updates.
     */
    private int question_support_counts;
    /**
     * A plain int that is set as given. Nothing here derives it from children_counts or
     * support_counts.
     */
    private int discuss_counts;
    private String guest_answer;
    /**
     * Number of child comments. Nothing here holds the child comments themselves, only this count.
     */
    private int children_counts;
    /**
     * Read through getSupport_counts and set independently.
     */
    private int support_counts;
    /**
     * Flipping this flag through setAlready_support leaves support_counts unchanged, so a caller
     * that toggles it must adjust the count itself.
     */
    private boolean already_support;

    public String getBody() {
        return body;
    }

    public int getChildren_counts() {
        return children_counts;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public String getGuest_answer() {
        return guest_answer;
    }

    public String getGuest_answer_image() {
        return guest_answer_image;
    }

    public String getGuest_image() {
        return guest_image;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public int getId() {
        return id;
    }

    public int getQuestion_support_counts() {
        return question_support_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_question() {
        return user_question;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChildren_counts(int children_counts) {
        this.children_counts = children_counts;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public void setGuest_answer(String guest_answer) {
        this.guest_answer = guest_answer;
    }

    public void setGuest_answer_image(String guest_answer_image) {
        this.guest_answer_image = guest_answer_image;
    }

    public void setGuest_image(String guest_image) {
        this.guest_image = guest_image;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_support_counts(int question_support_counts) {
        this.question_support_counts = question_support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_question(String user_question) {
        this.user_question = user_question;
    }
}

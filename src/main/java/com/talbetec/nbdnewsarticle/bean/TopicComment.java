/*
 * A top-level discussion comment. It carries its author, body, counts and timestamps, plus a
 * question-and-answer part: the user's question and the guest's name, image, answer and answer
 * image. It implements Serializable, and every field is a primitive or a String, so the whole
 * object can pass through Java serialization. TopicSubComment uses this type for the elements of
 * its children_discusses list, so each child carries the same fields as a top-level comment.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.io.Serializable;

public class TopicComment implements Serializable{// 主评论实体

    /**
     * An int id, the same type as the id in TopicSubComment.
     */
    private int id;
    /**
     * children_counts and discuss_counts are separate ints, and nothing here keeps them equal.
     * Each reads 0 until set.
     */
    private int children_counts;
    private int support_counts;
    private String body;
    private int user_id;
    private String user_name;
    private String user_image;
    /**
     * Both timestamps are long, so large epoch-based values fit; the unit is not fixed by this
     * class.
     */
    private long created_at;
    private long updated_at;
    /**
     * A primitive boolean, so an unset value reads false rather than null.
     */
    private boolean already_support;
    private int discuss_counts;//子评论的数量
    private int question_support_counts;//点赞该问题的数量
    /**
     * The question-and-answer strings stay null until set.
     */
    private String user_question;
    private String guest_name;
    private String guest_image;
    private String guest_answer;
    private String guest_answer_image;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChildren_counts() {
        return children_counts;
    }

    public void setChildren_counts(int children_counts) {
        this.children_counts = children_counts;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public int getQuestion_support_counts() {
        return question_support_counts;
    }

    public void setQuestion_support_counts(int question_support_counts) {
        this.question_support_counts = question_support_counts;
    }
}

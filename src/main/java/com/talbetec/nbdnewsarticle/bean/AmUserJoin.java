package com.talbetec.nbdnewsarticle.bean;

public class AmUserJoin {

    private int type;
    private String question;
    private String answer;
    private String review;
    private String guest_name;
    private String guest_profession;
    private String guest_motto;
    private int question_id;
    private int answer_id;
    private int guest_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getGuest_profession() {
        return guest_profession;
    }

    public void setGuest_profession(String guest_profession) {
        this.guest_profession = guest_profession;
    }

    public String getGuest_motto() {
        return guest_motto;
    }

    public void setGuest_motto(String guest_motto) {
        this.guest_motto = guest_motto;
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
}

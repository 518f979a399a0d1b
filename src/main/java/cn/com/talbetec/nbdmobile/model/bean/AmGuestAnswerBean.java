/*
 * Holds one answer with its question, user, guest and support data, plus init, open and pos. All
 * are plain fields with getter and setter pairs, and there is no logic.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmGuestAnswerBean {

    /**
     * The id field is named a_id here, so its accessors are getA_id and setA_id, not getId.
     */
    private int a_id;
    private String question;
    private String user_name;
    private String user_image;
    private String answer;
    private String answer_image;
    private String guest_name;
    private String guest_avatar;
    /**
     * support_counts and already_support are independent: setting one never updates the other, so
     * callers have to keep the two in step themselves.
     */
    private int support_counts;
    /**
     * Stored as a long; nothing here converts or formats it.
     */
    private long created_at;
    private boolean already_support;
    /**
     * init, open and pos are only stored and returned. Nothing in this class reads or sets them,
     * and a new bean starts with false, false and 0.
     */
    private boolean init;
    private boolean open;
    private int pos;

    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer_image() {
        return answer_image;
    }

    public void setAnswer_image(String answer_image) {
        this.answer_image = answer_image;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getGuest_avatar() {
        return guest_avatar;
    }

    public void setGuest_avatar(String guest_avatar) {
        this.guest_avatar = guest_avatar;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Boolean fields use getters that start with "is" (isAlready_support, isInit, isOpen) and
     * setters that start with "set".
     */
    public boolean isAlready_support() {
        return already_support;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

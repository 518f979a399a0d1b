/*
 * Holds one answer with its user name, image, text, support count and review count, plus init,
 * open and pos. All are plain fields with getter and setter pairs.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmHomeAnswer {

    /**
     * Uses id where AmGuestAnswerBean uses a_id, so code that handles both beans must call
     * different accessors.
     */
    private int id;
    private String user_name;
    private String user_image;
    private String answer;
    /**
     * Both counts are stored as given; nothing here adds to them, clamps them or checks them
     * against other fields.
     */
    private int support_counts;
    private int review_counts;
    /**
     * These start as false, false and 0, and this class only stores them.
     */
    private boolean init;
    private boolean open;
    private int pos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getSupport_counts() {
        return support_counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }

    public int getReview_counts() {
        return review_counts;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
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

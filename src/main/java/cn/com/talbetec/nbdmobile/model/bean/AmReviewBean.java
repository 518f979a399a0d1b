/*
 * Mutable holder for one review: author name and image, review text, a long creation value and an
 * int position, each with a plain getter and setter.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmReviewBean {

    private String user_name;
    private String user_image;
    private String review;
    /**
     * created_at is a long stored as given; nothing here converts or formats it, and unset it
     * reads as 0.
     */
    private long created_at;
    private int pos;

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

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

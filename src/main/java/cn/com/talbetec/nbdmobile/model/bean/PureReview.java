/*
 * Holds one review's author name, avatar url, body text and creation time as plain fields with no
 * validation.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class PureReview {

    private String user_name;
    private String user_avatar_url;
    private String body;
    /**
     * Stored as a long number. This class neither states its unit nor converts it, so every reader
     * and writer has to use the same unit.
     */
    private long created_at;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar_url() {
        return user_avatar_url;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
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
}

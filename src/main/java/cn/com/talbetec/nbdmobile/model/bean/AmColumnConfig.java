/*
 * Holds one column's settings as plain fields with matching getter and setter pairs. Nothing is
 * checked or derived, and nothing keeps the fields consistent with each other.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmColumnConfig {

    /**
     * Until set, ints start at 0 and strings start at null.
     */
    private int type;
    private int column_id;
    private String title;
    private String url;
    private String head_url;
    private String img_url;
    /**
     * Stored as given; nothing here sorts by it or checks it for range or duplicates.
     */
    private int user_order;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getUser_order() {
        return user_order;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }
}

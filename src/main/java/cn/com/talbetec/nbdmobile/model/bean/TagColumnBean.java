/*
 * Describes one selectable column entry: a long id, the column_id it refers to, a name, an image
 * string, is_channel and type codes, two order numbers and a chosen flag. TagColumnOriBean holds
 * lists of these. Every value is set by hand or by a parser through the setters, with no checks on
 * range or uniqueness.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class TagColumnBean {
    /**
     * id : 37
     * column_id : 15
     * column_name : 寒夜
     * image :
     * is_channel : 0
     * type : 2
     * origin_order : 1
     * user_order : 1
     * is_choosed : false
     */
    private long id;
    /**
     * Distinct from id. In the sample, entry id 37 points to column_id 15 and id 38 points to
     * column_id 3, so neither value can stand in for the other.
     */
    private int column_id;
    private String column_name;
    private String image;
    private int is_channel;
    private int type;
    /**
     * Two order fields let a user-set position live in user_order while origin_order keeps the
     * order given. In the sample both run 1 to 6 in step.
     */
    private int origin_order;
    private int user_order;
    /**
     * A boolean here, while NewsListColumn keeps is_choosed as an int, so the two types need a
     * conversion to share this value.
     */
    private boolean is_choosed;

    public int getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public int getOrigin_order() {
        return origin_order;
    }

    public int getType() {
        return type;
    }

    public int getUser_order() {
        return user_order;
    }

    public boolean isIs_choosed() {
        return is_choosed;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setIs_choosed(boolean is_choosed) {
        this.is_choosed = is_choosed;
    }

    public void setOrigin_order(int origin_order) {
        this.origin_order = origin_order;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }
}

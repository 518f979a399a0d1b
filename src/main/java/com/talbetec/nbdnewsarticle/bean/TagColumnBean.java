/*
 * A column entry that can also be stored locally, because it extends LitePal's DataSupport. It
 * holds a name, an image, a column id, a type code, a chosen flag, two order values (user_order
 * and origin_order) and a channel flag. TagColumnOriBean keeps lists of it.
 */
package com.talbetec.nbdnewsarticle.bean;

import org.litepal.crud.DataSupport;

/**
 * 类描述：标签专栏bean
 */
public class TagColumnBean extends DataSupport{//栏目bean

    /**
     * id : 33
     * column_name : 经济学人
     * column_id : 4
     * image : string
     * type : 1
     * is_choosed : true
     * user_order : 0
     * origin_order : 0
     */

    private String column_name;
    private String image;
    private int column_id;//手写子栏目
    /**
     * The sample in TagColumnOriBean also has type 2 on the third nesting level. The int accepts
     * any value, and nothing here limits its range.
     */
    private int type;//0为栏目 1为子栏目 手写1为子栏目
    private boolean is_choosed;
    private int user_order;
    private int origin_order;//原始order

    /**
     * This is separate from the int column_id. In the sample, the entry with id 33 carries
     * column_id 4, and several entries share one column_id.
     */
    private long id;
    private int is_channel;//此栏目是否是频道id为0时有效：8、文章 9、圈子 10、探索 11、金融 12、科技(0:不是频道;1：是频道)

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isIs_choosed() {
        return is_choosed;
    }

    public void setIs_choosed(boolean is_choosed) {
        this.is_choosed = is_choosed;
    }

    public int getUser_order() {
        return user_order;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }

    public int getOrigin_order() {
        return origin_order;
    }

    public void setOrigin_order(int origin_order) {
        this.origin_order = origin_order;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }
}

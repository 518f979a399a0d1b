/*
 * Describes one column entry of the app configuration and is LitePal-persistable and Serializable.
 * It carries a title, user order, column id, several int settings (is_channel, type, is_choosed,
 * fixed), a robot_url and an in-memory headline list of MixedAppSubConfig. getSubColumn instead
 * loads MixedAppSubConfig rows from the database whose mixedappconfig_id matches this id, so the
 * stored sub-entries and the headline list can differ.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MixedAppConfig extends DataSupport implements Serializable {
    /**
     * getSubColumn uses this id as the link key; it reads 0 until set or loaded.
     */
    private int id;
    private String title;
    private int user_order;
    private int column_id;
    /**
     * is_channel, is_choosed and fixed are ints rather than booleans, and nothing here limits them
     * to 0 or 1.
     */
    private int is_channel;

    private int type;
    private int is_choosed;
    private int fixed;
    private String robot_url;

    private List<MixedAppSubConfig> headline;

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getUser_order() {
        return user_order;
    }
    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }

    public int getColumn_id() {
        return column_id;
    }
    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getIs_channel() {
        return is_channel;
    }
    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public List<MixedAppSubConfig> getHeadline() {
        return headline;
    }
    public void setHeadline(List<MixedAppSubConfig> headline) {
        this.headline = headline;
    }

    public int getFixed() {
        return fixed;
    }
    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getIs_choosed() {
        return is_choosed;
    }
    public void setIs_choosed(int is_choosed) {
        this.is_choosed = is_choosed;
    }

    public String getRobot_url() {
        return robot_url;
    }
    public void setRobot_url(String robot_url) {
        this.robot_url = robot_url;
    }

    /**
     * Queries the database on every call. The id is converted to a string for the placeholder: id
     * 7 selects rows whose mixedappconfig_id is 7, and an unset id of 0 selects rows linked to 0.
     */
    public List<MixedAppSubConfig> getSubColumn() {
        return DataSupport.where("mixedappconfig_id = ?", String.valueOf(id)).find(MixedAppSubConfig.class);
    }
}

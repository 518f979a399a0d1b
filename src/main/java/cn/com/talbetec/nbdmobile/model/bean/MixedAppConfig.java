/*
 * Has the same column shape as MainNewsColumn but fewer fields, and links to MixedAppSubConfig
 * children instead; it is persisted by LitePal through LitePalSupport. getSubColumn looks up
 * stored children by this object's id, independent of the in-memory headline list set through
 * setHeadline.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 新闻刊 - 专栏 - 请求头部的实体类
 */
public class MixedAppConfig extends LitePalSupport implements Serializable{

    /**
     * This is the query key for getSubColumn; LitePal maps a field named id to its table's id
     * column.
     */
    private int id;
    private int fixed;
    private String robot_url;
    private int column_id;
    private String title;
    private int type;
    private List<MixedAppSubConfig> headline;
    private int user_order;
    private int is_choosed;

    private int is_channel;

    public int getColumn_id() {
        return column_id;
    }

    public int getFixed() {
        return fixed;
    }

    public List<MixedAppSubConfig> getHeadline() {
        return headline;
    }

    public int getId() {
        return id;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public int getIs_choosed() {
        return is_choosed;
    }

    public String getRobot_url() {
        return robot_url;
    }

    /**
     * 该专栏下的子专栏
     */
    public List<MixedAppSubConfig> getSubColumn() {
        // Runs a new query on each call for MixedAppSubConfig rows whose mixedappconfig_id equals
        // this id. The column name must match LitePal's generated link column for this class, and
        // an id that was never saved yields an empty list.
        return LitePal.where("mixedappconfig_id = ?", String.valueOf(id)).find(MixedAppSubConfig.class);
    }


    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUser_order() {
        return user_order;
    }


    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }


    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setHeadline(List<MixedAppSubConfig> headline) {
        this.headline = headline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setIs_choosed(int is_choosed) {
        this.is_choosed = is_choosed;
    }

    public void setRobot_url(String robot_url) {
        this.robot_url = robot_url;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }
}

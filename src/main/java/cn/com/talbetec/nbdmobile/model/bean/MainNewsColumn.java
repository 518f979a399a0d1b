/*
 * Describes one news column and is persisted through LitePal by extending LitePalSupport. Besides
 * plain accessors it has two kinds of child data. The headline list holds MainNewsSubColumn
 * models, which LitePal can store as a one-to-many link. sub_columns holds MainAiSubColumns, which
 * are not LitePal models. getSubColumn reads stored children back by querying on this object's id,
 * so it sees only rows already saved.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 新闻刊 - 专栏 - 请求头部的实体类
 */
public class MainNewsColumn extends LitePalSupport implements Serializable {

    /**
     * LitePal maps a field named id to the table's id column, and getSubColumn uses it as the
     * query key, so it must equal the id under which the headline children were saved, or the
     * query returns an empty list.
     */
    private int id;
    private int fixed;
    private String robot_url;
    private int column_id;
    private int default_choose;
    private String title;
    private int type;
    private String img_url;
    private List<MainNewsSubColumn> headline;
    /**
     * MainAiSubColumns does not extend LitePalSupport, so LitePal does not persist this list and
     * it lives only in memory, beside the String field subColumnsStr.
     */
    private List<MainAiSubColumns> sub_columns;
    private int user_order;
    private int is_choosed;
    private String subColumnsStr;
    private boolean has_journalist;
    private int is_channel;
    private int nbd_channel_id;

    public int getColumn_id() {
        return column_id;
    }

    public int getDefault_choose() {
        return default_choose;
    }

    public int getFixed() {
        return fixed;
    }

    public List<MainNewsSubColumn> getHeadline() {
        return headline;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public int getIs_choosed() {
        return is_choosed;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
    }

    public String getRobot_url() {
        return robot_url;
    }

    /**
     * 该专栏下的子专栏
     */
    public List<MainNewsSubColumn> getSubColumn() {
        // Queries on every call for MainNewsSubColumn rows whose mainnewscolumn_id equals this id.
        // That is the column LitePal generates for the one-to-many link from a column's headline
        // list, so renaming either class breaks the match. The result never comes from the
        // headline field.
        return LitePal.where("mainnewscolumn_id = ?", String.valueOf(id)).find(MainNewsSubColumn.class);
    }

    public String getSubColumnsStr() {
        return subColumnsStr;
    }

    public List<MainAiSubColumns> getSub_columns() {
        return sub_columns;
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

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setDefault_choose(int default_choose) {
        this.default_choose = default_choose;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }

    public void setHeadline(List<MainNewsSubColumn> headline) {
        this.headline = headline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setIs_choosed(int is_choosed) {
        this.is_choosed = is_choosed;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
    }

    public void setRobot_url(String robot_url) {
        this.robot_url = robot_url;
    }

    public void setSubColumnsStr(String subColumnsStr) {
        this.subColumnsStr = subColumnsStr;
    }

    public void setSub_columns(List<MainAiSubColumns> sub_columns) {
        this.sub_columns = sub_columns;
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

/*
 * Child entry of a news column, stored by LitePal in its own table. It holds no reference back to
 * its parent, so LitePal adds the mainnewscolumn_id link column itself when a parent's headline
 * list is saved, and MainNewsColumn.getSubColumn reads rows through that column. Fields are plain
 * values with matching accessors, and renaming a field renames its table column.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 新闻刊 - 专栏 - 请求头部的子专栏模块
 */
public class MainNewsSubColumn extends LitePalSupport implements Serializable{

    private int column_id;
    private String img_url;
    private String title;
    private int nbd_channel_id;
    private int is_channel;
    private boolean has_journalist;

    public int getColumn_id() {
        return column_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

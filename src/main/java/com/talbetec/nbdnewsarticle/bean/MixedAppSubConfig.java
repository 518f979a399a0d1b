/*
 * A LitePal-persistable, Serializable sub-entry with a title, an image url, a column id and an
 * is_channel int. MixedAppConfig.getSubColumn loads instances by their mixedappconfig_id link,
 * although this class declares neither that field nor an id.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class MixedAppSubConfig extends DataSupport implements Serializable {
    private String title;
    private String img_url;
    private int column_id;
    private int is_channel;

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public int getColumn_id() {
        return column_id;
    }
    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getImg_url() {
        return img_url;
    }
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_channel() {
        return is_channel;
    }
    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }
}

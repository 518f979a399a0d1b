/*
 * Describes one video column as a LitePal-persistable record. Extending LitePalSupport lets
 * LitePal store and load its fields as table columns, and Serializable lets instances pass through
 * Java serialization. Each of the seven fields has a plain getter and setter with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class VideoColumnConfig extends LitePalSupport implements Serializable {

    private int column_id;
    private String img_url;
    private int is_channel;
    private int is_live_video;
    private int nbd_channel_id;
    private String title;
    private boolean has_journalist;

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

    /**
     * is_channel and is_live_video are ints, not booleans, and this class gives no meaning to
     * particular values. Callers decide which numbers count as set; both read 0 until assigned.
     */
    public int getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public int getIs_live_video() {
        return is_live_video;
    }

    public void setIs_live_video(int is_live_video) {
        this.is_live_video = is_live_video;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }
}

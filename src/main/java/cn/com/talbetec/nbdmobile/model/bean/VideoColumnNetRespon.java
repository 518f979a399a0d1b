/*
 * Pairs a list of VideoColumnConfig entries with an md5 string. Nothing here computes or compares
 * that string, and the list is stored by reference.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class VideoColumnNetRespon {

    private String md5;
    private List<VideoColumnConfig> video_columns;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<VideoColumnConfig> getVideo_columns() {
        return video_columns;
    }

    public void setVideo_columns(List<VideoColumnConfig> video_columns) {
        this.video_columns = video_columns;
    }

}

/*
 * Holds a video entry's title, link, cover, outer_id, duration, status and started_at, all as
 * strings stored and returned as given.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduVideo {

    private String title;
    private String link;
    private String cover;
    private String outer_id;
    /**
     * duration, status and started_at are strings, so nothing here parses them into numbers,
     * states or times; callers parse them if they need to.
     */
    private String duration;
    private String status;
    private String started_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOuter_id() {
        return outer_id;
    }

    public void setOuter_id(String outer_id) {
        this.outer_id = outer_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
    }
}

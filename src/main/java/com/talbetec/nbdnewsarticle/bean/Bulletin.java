package com.talbetec.nbdnewsarticle.bean;

public class Bulletin {

    private int type;
    private String title;
    private String avatar;
    private String time;
    private String redirect_to;
    private String rewrite_url;
    private String share_img;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public String getRewrite_url() {
        return rewrite_url;
    }

    public void setRewrite_url(String rewrite_url) {
        this.rewrite_url = rewrite_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}

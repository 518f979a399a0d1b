package com.talbetec.nbdnewsarticle.bean;

public class AmUserInfo {

    private int msg_notice_counts;

    public int getMsg_notice_counts() {
        return msg_notice_counts;
    }

    public void setMsg_notice_counts(int msg_notice_counts) {
        this.msg_notice_counts = msg_notice_counts;
    }
}

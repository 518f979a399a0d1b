/*
 * Credit rules split into newcomer tasks and daily tasks, each a list of PointBean, plus an md5
 * string that arrives alongside them.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

public class PointRule {
    private List<PointBean> newcomer;
    private List<PointBean> daily_tasks;
    /**
     * Stored as given; nothing here computes it or checks it against the two lists.
     */
    private String md5;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<PointBean> getNewcomer() {
        return newcomer;
    }

    public void setNewcomer(List<PointBean> newcomer) {
        this.newcomer = newcomer;
    }

    public List<PointBean> getDaily_tasks() {
        return daily_tasks;
    }

    public void setDaily_tasks(List<PointBean> daily_tasks) {
        this.daily_tasks = daily_tasks;
    }
}

/*
 * Groups the credit rules into two PointBean lists, one for newcomer tasks and one for daily
 * tasks, plus an md5 string.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class PointRule {
    /**
     * Stored as given. Nothing in this type computes or compares it.
     */
    private String md5;
    private List<PointBean> newcomer;
    private List<PointBean> daily_tasks;

    public List<PointBean> getDaily_tasks() {
        return daily_tasks;
    }

    public String getMd5() {
        return md5;
    }

    public List<PointBean> getNewcomer() {
        return newcomer;
    }

    public void setDaily_tasks(List<PointBean> daily_tasks) {
        this.daily_tasks = daily_tasks;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNewcomer(List<PointBean> newcomer) {
        this.newcomer = newcomer;
    }
}

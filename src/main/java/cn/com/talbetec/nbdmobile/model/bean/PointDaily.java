/*
 * Holds a user's credit summary. It has sign-in credit, credit for a full sign-in run, a
 * first-time sign-in flag, the running total, a PointBean entry per task and the dates already
 * checked in. Each value is set and read independently. Nothing here derives total_credits from
 * the task entries or the sign-in figures, so the caller has to keep them consistent.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

/**
 * daily_credits : [{"daily_limit":1,"name":"visit_channel","round_credit":5,"today_credit":0}]
 * check_in_date : []
 * signin_credits : 0
 * full_signin_credits : 7
 * first_time_signin : false
 * total_credits : 10
 */

public class PointDaily {
    private int signin_credits;
    private int full_signin_credits;
    private boolean first_time_signin;
    private int total_credits;
    /**
     * Per-task progress lives in these entries, each with its own daily_limit and today_credit.
     * total_credits is a separate number and is not summed from them.
     */
    private List<PointBean> daily_credits;
    /**
     * Dates stay as the strings they arrived as. The sample shows an empty array when no day is
     * checked in, and the field is null until its setter runs.
     */
    private List<String> check_in_date;

    public List<String> getCheck_in_date() {
        return check_in_date;
    }

    public List<PointBean> getDaily_credits() {
        return daily_credits;
    }

    public int getFull_signin_credits() {
        return full_signin_credits;
    }

    public int getSignin_credits() {
        return signin_credits;
    }

    public int getTotal_credits() {
        return total_credits;
    }

    public boolean isFirst_time_signin() {
        return first_time_signin;
    }

    public void setCheck_in_date(List<String> check_in_date) {
        this.check_in_date = check_in_date;
    }

    public void setDaily_credits(List<PointBean> daily_credits) {
        this.daily_credits = daily_credits;
    }

    public void setFirst_time_signin(boolean first_time_signin) {
        this.first_time_signin = first_time_signin;
    }

    public void setFull_signin_credits(int full_signin_credits) {
        this.full_signin_credits = full_signin_credits;
    }

    public void setSignin_credits(int signin_credits) {
        this.signin_credits = signin_credits;
    }

    public void setTotal_credits(int total_credits) {
        this.total_credits = total_credits;
    }
}

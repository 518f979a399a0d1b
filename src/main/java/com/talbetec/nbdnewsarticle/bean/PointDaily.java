/*
 * Groups a user's credit and sign-in figures: a total, a list of per-task PointBean entries, the
 * check-in dates as strings, a first-time flag and two sign-in credit amounts. The object only
 * stores what is set on it. No field is computed from another, so total_credits is not summed from
 * daily_credits, and nothing here checks that the two agree.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

public class PointDaily {
    private int total_credits;
    private List<PointBean> daily_credits;
    /**
     * Dates are kept as plain strings in whatever format the setter receives, and nothing here
     * parses them. The list stays null until set.
     */
    private List<String> check_in_date;
    private boolean first_time_signin;
    private int signin_credits;
    private int full_signin_credits;

    public int getTotal_credits() {
        return total_credits;
    }

    public void setTotal_credits(int total_credits) {
        this.total_credits = total_credits;
    }

    public List<PointBean> getDaily_credits() {
        return daily_credits;
    }

    public void setDaily_credits(List<PointBean> daily_credits) {
        this.daily_credits = daily_credits;
    }

    public List<String> getCheck_in_date() {
        return check_in_date;
    }

    public void setCheck_in_date(List<String> check_in_date) {
        this.check_in_date = check_in_date;
    }

    public boolean isFirst_time_signin() {
        return first_time_signin;
    }

    public void setFirst_time_signin(boolean first_time_signin) {
        this.first_time_signin = first_time_signin;
    }

    public int getSignin_credits() {
        return signin_credits;
    }

    public void setSignin_credits(int signin_credits) {
        this.signin_credits = signin_credits;
    }

    public int getFull_signin_credits() {
        return full_signin_credits;
    }

    public void setFull_signin_credits(int full_signin_credits) {
        this.full_signin_credits = full_signin_credits;
    }
}

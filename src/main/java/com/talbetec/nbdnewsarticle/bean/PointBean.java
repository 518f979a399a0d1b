/*
 * A named task record with three int credit values: daily_limit, round_credit and today_credit.
 * PointDaily and PointRule each keep lists of it. Every value is only stored and returned, and
 * none of them is worked out from another. The ints read 0 until set, and the name reads null.
 */
package com.talbetec.nbdnewsarticle.bean;

public class PointBean {
    private String name;
    private int daily_limit;
    private int round_credit;
    private int today_credit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(int daily_limit) {
        this.daily_limit = daily_limit;
    }

    public int getRound_credit() {
        return round_credit;
    }

    public void setRound_credit(int round_credit) {
        this.round_credit = round_credit;
    }

    public int getToday_credit() {
        return today_credit;
    }

    public void setToday_credit(int today_credit) {
        this.today_credit = today_credit;
    }
}

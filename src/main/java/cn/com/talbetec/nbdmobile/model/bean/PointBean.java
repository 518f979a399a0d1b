/*
 * Describes one credit task: a name key, a daily limit, the credit given per round and the credit
 * earned today. PointDaily and PointRule both hold lists of this type, so one shape serves daily
 * progress and rule tables. Every int starts at 0 and name starts as null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean;

/**积分信息
 */
public class PointBean {

    /**
     * daily_limit : 1
     * name : visit_channel
     * round_credit : 5
     * today_credit : 0
     */

    private int daily_limit;
    private String name;
    private int round_credit;
    private int today_credit;

    public int getDaily_limit() {
        return daily_limit;
    }

    public String getName() {
        return name;
    }

    public int getRound_credit() {
        return round_credit;
    }

    public int getToday_credit() {
        return today_credit;
    }

    public void setDaily_limit(int daily_limit) {
        this.daily_limit = daily_limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRound_credit(int round_credit) {
        this.round_credit = round_credit;
    }

    public void setToday_credit(int today_credit) {
        this.today_credit = today_credit;
    }
}

/*
 * Wraps a single int, total_credits, which matches the key in the sample below and reads 0 until
 * set.
 */
package com.talbetec.nbdnewsarticle.bean;

//用户总积分
public class UserCredits {

    /**
     * total_credits : 16642
     */

    private int total_credits;

    public int getTotal_credits() {
        return total_credits;
    }

    public void setTotal_credits(int total_credits) {
        this.total_credits = total_credits;
    }
}

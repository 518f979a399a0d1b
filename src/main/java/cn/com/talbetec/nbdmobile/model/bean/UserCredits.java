/*
 * Wraps a single total_credits integer, which stays 0 until setTotal_credits is called.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class UserCredits {
    private int total_credits;

    public UserCredits() {

    }

    public int getTotal_credits() {
        return total_credits;
    }

    public void setTotal_credits(int total_credits) {
        this.total_credits = total_credits;
    }
}

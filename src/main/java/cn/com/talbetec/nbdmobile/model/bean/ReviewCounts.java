/*
 * Holds a total count, a support count and an already_support flag for a review. The values start
 * at 0 or false and are set independently, so nothing here keeps support_counts within counts or
 * ties the flag to either number.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ReviewCounts {

    /**
     * counts : 608
     * already_support : false
     * support_counts : 28
     */

    private int counts;
    private boolean already_support;
    private int support_counts;

    public int getCounts() {
        return counts;
    }

    public boolean isAlready_support() {
        return already_support;
    }

    public int getSupport_counts() {
        return support_counts;
    }

    public void setAlready_support(boolean already_support) {
        this.already_support = already_support;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setSupport_counts(int support_counts) {
        this.support_counts = support_counts;
    }
}

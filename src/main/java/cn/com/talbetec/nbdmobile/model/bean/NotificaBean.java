/*
 * Carries one integer notification count, 0 until set, read and written through a plain getter and
 * setter.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class NotificaBean {

    /**
     * {"notification_counts":6}
     */

    private int notification_counts;

    public int getNotification_counts() {
        return notification_counts;
    }

    public void setNotification_counts(int notification_counts) {
        this.notification_counts = notification_counts;
    }
}

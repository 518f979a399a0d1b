/*
 * Stand-in for JPush's NotificationMessage: a notification the push SDK delivered, with the JSON
 * extras the app reads.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}

/*
 * Holds one message entry as three strings, notifier, notify and date_format, each null until set
 * and returned exactly as stored.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class MyMessageBean {

    private String notifier;
    private String notify;
    /**
     * Kept as a ready string, since nothing in this class parses or formats it.
     */
    private String date_format;

    public String getNotifier() {
        return notifier;
    }

    public void setNotifier(String notifier) {
        this.notifier = notifier;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }
}

/*
 * Wraps a single int status that reads 0 until setNotify_status assigns another value.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AiPushState {

    private int notify_status;

    public int getNotify_status() {
        return notify_status;
    }

    public void setNotify_status(int notify_status) {
        this.notify_status = notify_status;
    }
}

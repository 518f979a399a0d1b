/*
 * Carries a long timestamp and an int skin value, stored and returned with no conversion or
 * checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ServerTime {

    private long timestamp;
    private int skin;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSkin() {
        return skin;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }
}

/*
 * Holder for one statistics event: an int code, a long timestamp and a string payload. Each is 0
 * or null until its setter runs, and no unit or format is applied here.
 */
package com.talbetec.nbdnewsarticle.bean;

public class StatisticEvent {

    private int event_code;
    private long timestamp;
    private String data;

    public int getEvent_code() {
        return event_code;
    }

    public void setEvent_code(int event_code) {
        this.event_code = event_code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

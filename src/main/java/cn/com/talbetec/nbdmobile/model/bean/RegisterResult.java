/*
 * Wraps the result of a register call: a status code, a message, a notice and the UserInfo payload
 * in data.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class RegisterResult {

    private int status_code;
    private String msg;
    private String notice;
    /**
     * Null until setData runs, and nothing here links it to status_code, so check it for null
     * before reading user fields.
     */
    private UserInfo data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}

/*
 * Plain holder for a result that carries code, msg and status, where status is compared against
 * the three STATUS_ constants.
 */
package cn.com.talbetec.nbdmobile.model;

public class CheckNewTalk {

    public static final int STATUS_FINISH = -1;
    public static final int STATUS_NOT_NEW = 0;
    public static final int STATUS_NEW = 1;

    public interface TAG {
        String CODE = "code";
        String MSG = "msg";
        String STATUS = "status";
    }

    public int code;

    public String msg;

    public int status;

}

/*
 * Holds two int message counters, my_msg and sys_msg, each 0 until set; nothing here limits them
 * to the 0 or 1 the sample suggests.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class SelfMessage {

    /**
     * my_msg : 1
     * sys_msg : 1
     */

    private int my_msg;
    private int sys_msg;

    public int getMy_msg() {
        return my_msg;
    }

    public int getSys_msg() {
        return sys_msg;
    }

    public void setMy_msg(int my_msg) {
        this.my_msg = my_msg;
    }

    public void setSys_msg(int sys_msg) {
        this.sys_msg = sys_msg;
    }
}

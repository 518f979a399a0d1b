/*
 * Two message counts, system and personal. Both are plain ints, so an unset count reads 0 rather
 * than null.
 */
package com.talbetec.nbdnewsarticle.bean;

/*
* 消息数
* */
public class SelfMessage {
    private int sys_msg;//系统消息数量
    private int my_msg;//我的消息(回复)数量

    public int getSys_msg() {
        return sys_msg;
    }

    public void setSys_msg(int sys_msg) {
        this.sys_msg = sys_msg;
    }

    public int getMy_msg() {
        return my_msg;
    }

    public void setMy_msg(int my_msg) {
        this.my_msg = my_msg;
    }
}

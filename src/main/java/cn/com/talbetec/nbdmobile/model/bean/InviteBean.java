/*
 * Holds one invite code string, stored and returned as given with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class InviteBean {

    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}

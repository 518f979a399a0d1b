/*
 * Holds an SMS captcha and its smsid as strings. smsid stays a String because the sample value
 * mixes digits and letters.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class RegisterCode {

    /**
     * sms_captcha : 4523
     * smsid : 324432456gsdg
     */

    private String sms_captcha;
    private String smsid;

    public String getSms_captcha() {
        return sms_captcha;
    }

    public String getSmsid() {
        return smsid;
    }

    public void setSms_captcha(String sms_captcha) {
        this.sms_captcha = sms_captcha;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }

}

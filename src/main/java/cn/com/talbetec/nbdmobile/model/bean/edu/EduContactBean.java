/*
 * Holds three contact values, email, phone and qrcode, each paired with a *_desc string. All six
 * are plain Strings with no format checks, so each is returned exactly as set. Any one may be null
 * while its partner is set.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduContactBean {
    private String email;
    private String email_desc;
    private String phone;
    private String phone_desc;
    private String qrcode;
    private String qrcode_desc;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail_desc() {
        return email_desc;
    }

    public void setEmail_desc(String email_desc) {
        this.email_desc = email_desc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_desc() {
        return phone_desc;
    }

    public void setPhone_desc(String phone_desc) {
        this.phone_desc = phone_desc;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcode_desc() {
        return qrcode_desc;
    }

    public void setQrcode_desc(String qrcode_desc) {
        this.qrcode_desc = qrcode_desc;
    }
}

/*
 * Holds the contact fields name, tel, email and company as four strings, each null until set.
 * Neither the phone number nor the email address is checked for format.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class UserQrInfoBean {

    private String name;
    private String tel;
    private String email;
    private String company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}

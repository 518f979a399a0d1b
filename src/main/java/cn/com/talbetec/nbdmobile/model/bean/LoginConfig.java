/*
 * Carries four login values, three strings and a flag, through plain getters and setters that
 * store each value as given with no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class LoginConfig {

    private String token;
    private String openId;
    private String userToken;
    /**
     * Starts false until setBlindAccount is called, while the three string fields start null.
     */
    private boolean blindAccount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public boolean isBlindAccount() {
        return blindAccount;
    }

    public void setBlindAccount(boolean blindAccount) {
        this.blindAccount = blindAccount;
    }
}

/*
 * Pairs a list of AmHotAnswerBean entries with one AmUserInfo; the setter stores the list
 * reference as given, so the caller and this object share the same list.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class AmHeadBean {


    private List<AmHotAnswerBean> hot_guests;
    private AmUserInfo user;


    public List<AmHotAnswerBean> getHot_guests() {
        return hot_guests;
    }

    public AmUserInfo getUser() {
        return user;
    }

    public void setHot_guests(List<AmHotAnswerBean> hot_guests) {
        this.hot_guests = hot_guests;
    }

    public void setUser(AmUserInfo user) {
        this.user = user;
    }

}

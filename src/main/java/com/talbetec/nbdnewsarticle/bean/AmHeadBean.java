/*
 * Pairs an AmUserInfo user with a hot_guests list of AmHotAnswerBean entries; both are kept by
 * reference and stay null until set.
 */
package com.talbetec.nbdnewsarticle.bean;

import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmUserInfo;
import java.util.List;

public class AmHeadBean {

    private AmUserInfo user;
    private List<AmHotAnswerBean> hot_guests;

    public AmUserInfo getUser() {
        return user;
    }

    public void setUser(AmUserInfo user) {
        this.user = user;
    }

    public List<AmHotAnswerBean> getHot_guests() {
        return hot_guests;
    }

    public void setHot_guests(List<AmHotAnswerBean> hot_guests) {
        this.hot_guests = hot_guests;
    }
}

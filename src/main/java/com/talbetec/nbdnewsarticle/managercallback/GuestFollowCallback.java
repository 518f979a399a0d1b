/*
 * Receives the followed guests, read either from the network or from kept data.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.TalkGuest;
import java.util.List;

public interface GuestFollowCallback {
    void onGuestFollowCallback(List<TalkGuest> follows);
}

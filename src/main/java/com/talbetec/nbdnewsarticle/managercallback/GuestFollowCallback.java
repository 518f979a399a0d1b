package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.TalkGuest;
import java.util.List;

public interface GuestFollowCallback {
    void onGuestFollowCallback(List<TalkGuest> follows);
}

package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.UserInfo;

public interface UserInfoCallback {
    void onUserinfoCallback(UserInfo user, String resultType);
}

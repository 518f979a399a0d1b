/*
 * Receives the user bean from collection or comment requests, with the server's message as
 * resultType.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

public interface UserInfoCallback {
    void onUserinfoCallback(UserInfo user, String resultType);
}

// Stand-in for Tencent Cloud's SessionQCloudCredentials (com.tencent.qcloud.core.auth), which no
// registry serves: temporary session credentials.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
    }
}

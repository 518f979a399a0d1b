// Stand-in for Tencent Cloud's QCloudLifecycleCredentials (com.tencent.qcloud.core.auth), which no
// registry serves: credentials valid from a start time to an expiry time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}

// Stand-in for Tencent Bugly's InnerAPI (com.tencent.bugly.crashreport.inner), which the served
// crashreport artifact lacks: the static application context Bugly keeps once it is started.
package com.tencent.bugly.crashreport.inner;

import android.content.Context;

public class InnerAPI {

    public static Context context;
}

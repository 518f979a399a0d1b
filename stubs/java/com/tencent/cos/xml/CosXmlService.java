// Stand-in for Tencent COS's CosXmlService (com.tencent.cos.xml), which no registry serves. No
// COS server is reached: the buckets are folders under the app's files directory
// (files/cos/<bucket>/<key>), and an object's access URL is its file URL there.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlService {

    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
    }

    /** Where the object stored under key in bucket lives. */
    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }
}

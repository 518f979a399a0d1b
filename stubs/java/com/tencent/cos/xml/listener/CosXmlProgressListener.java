// Stand-in for Tencent COS's CosXmlProgressListener (com.tencent.cos.xml.listener), which no
// registry serves: bytes done of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}

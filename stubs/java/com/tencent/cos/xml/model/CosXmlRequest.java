// Stand-in for Tencent COS's CosXmlRequest (com.tencent.cos.xml.model), which no registry serves:
// a request on one object (bucket and key).
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {

    public final String bucket;
    public final String cosPath;

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}

// Stand-in for Tencent COS's CosXmlResult (com.tencent.cos.xml.model), which no registry serves.
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {

    public String accessUrl;
}

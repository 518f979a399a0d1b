// Stand-in for Tencent COS's CosXmlClientException (com.tencent.cos.xml.exception), which no
// registry serves: a request that failed on this side (for example, an unreadable file).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

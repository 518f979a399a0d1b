// Stand-in for Tencent COS's CosXmlServiceException (com.tencent.cos.xml.exception), which no
// registry serves: a request the COS service refused. The stand-in's store refuses none.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}

// Stand-in for Tencent COS's TransferConfig (com.tencent.cos.xml.transfer), which no registry
// serves: the transfer settings; the app takes the defaults.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

/*
 * Callback that receives the new NetworkStatus each time a connectivity change is reported to it.
 */
package com.talbetec.nbdnetworkprivoder.networkstatus;

public interface OnNetworkStatusListener {
    void onNetworkStatusChange(NetworkStatus status);
}

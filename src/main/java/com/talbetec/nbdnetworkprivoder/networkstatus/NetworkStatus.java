/*
 * Connectivity states passed to OnNetworkStatusListener: on, off, or on Wi-Fi.
 */
package com.talbetec.nbdnetworkprivoder.networkstatus;

public enum NetworkStatus {
    ON, OFF, WIFI
}

/*
 * Contract for a network provider: requestData takes a wrapped request along with the listener
 * meant to receive its outcome, and listeners can be registered or removed per RequestType.
 */
package com.talbetec.nbdnetworkprivoder.networkprivoder;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnetworkprivoder.bean.RequestWrapper;

public interface NetworkBase {
    void requestData(RequestWrapper request, RequestListener listener);
    void registerRequestListener(RequestListener listener, RequestType type);
    void unRegisterRequestListener(RequestListener listener, RequestType type);
}

/*
 * Callback for a request's outcome: either a wrapped response or an argument-free error signal.
 */
package com.talbetec.nbdnetworkprivoder.networkprivoder;

import com.talbetec.nbdnetworkprivoder.bean.ResponseWrapper;

public interface RequestListener {
    void onResponse(ResponseWrapper response);
    void onErrorResponse();
}

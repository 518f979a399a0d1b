/*
 * Receives the question-and-answer home head as one bean, or null on failure.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;

public interface AskmeHomeHeadCallback {
    void onAskmeHomeHeadCallback(AmHeadBean headBean);
}

/*
 * Receives the guest answers from the answer-dynamic list request, or null on failure.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import java.util.List;

public interface AmGuestAnswersCallback {
    void onGuestAnswersCallback(List<AmGuestAnswerBean> answers);
}

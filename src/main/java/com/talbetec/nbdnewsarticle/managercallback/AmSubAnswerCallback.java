/*
 * Receives an answer's detail: its head as one chat bean and its reviews as a list.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;
import java.util.List;

public interface AmSubAnswerCallback {
    void onChatHeadCallback(AmChatBean chatBean);

    void onSubReviewsCallback(List<AmReviewBean> reviews);
}

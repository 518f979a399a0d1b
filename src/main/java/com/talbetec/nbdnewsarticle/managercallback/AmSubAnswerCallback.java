package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.AmChatBean;
import com.talbetec.nbdnewsarticle.bean.AmReviewBean;
import java.util.List;

public interface AmSubAnswerCallback {
    void onChatHeadCallback(AmChatBean chatBean);

    void onSubReviewsCallback(List<AmReviewBean> reviews);
}

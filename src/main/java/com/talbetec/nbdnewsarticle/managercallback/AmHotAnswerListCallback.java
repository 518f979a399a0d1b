package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.AmHotAnswerBean;
import java.util.List;

public interface AmHotAnswerListCallback {
    void onDynamicHeadCallback(AmHotAnswerBean bean);

    void onHotAnswerListCallback(List<AmHotAnswerBean> beanList);
}

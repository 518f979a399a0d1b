/*
 * Receives the dynamic head as one bean and the hot answers as a list; each is null on failure.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import java.util.List;

public interface AmHotAnswerListCallback {
    void onDynamicHeadCallback(AmHotAnswerBean bean);

    void onHotAnswerListCallback(List<AmHotAnswerBean> beanList);
}

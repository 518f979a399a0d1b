package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import java.util.List;

/** A question's answers: the list, or one answer. */
public interface AmHomeAnswerCallback {
    void onAmAnswerListCallback(List<AmHomeAnswer> answerList);

    void onAmAnswerCallback(AmHomeAnswer answer);
}

package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import java.util.List;

/** Questions: a list, or one question's detail. */
public interface AmHomeQuestionCallback {
    void onAmHomeContentCallback(List<AmHomeQuestion> questions);

    void onAmQuestionDetailCallback(AmHomeQuestion question);
}

package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.AmGuestAnswerBean;
import java.util.List;

public interface AmGuestAnswersCallback {
    void onGuestAnswersCallback(List<AmGuestAnswerBean> answers);
}

package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.AmHeadBean;

public interface AskmeHomeHeadCallback {
    void onAskmeHomeHeadCallback(AmHeadBean headBean);
}

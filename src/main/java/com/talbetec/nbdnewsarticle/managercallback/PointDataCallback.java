package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.PointDaily;
import com.talbetec.nbdnewsarticle.bean.PointRule;

public interface PointDataCallback {
    void onPointRuleCallback(PointRule rule);

    void onPointDailyCallback(PointDaily daily);
}

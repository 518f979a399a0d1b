/*
 * Receives either the rule returned by adding points or the daily points; each is null on failure.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;

public interface PointDataCallback {
    void onPointRuleCallback(PointRule rule);

    void onPointDailyCallback(PointDaily daily);
}

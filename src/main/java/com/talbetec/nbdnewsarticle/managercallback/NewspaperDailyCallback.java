/*
 * Receives the daily newspaper entries as a list, or null when the request fails.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;
import java.util.List;

public interface NewspaperDailyCallback {
    void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews);
}

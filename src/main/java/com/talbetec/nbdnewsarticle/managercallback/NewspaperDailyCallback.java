package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.NewspaperDailyBean;
import java.util.List;

public interface NewspaperDailyCallback {
    void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews);
}

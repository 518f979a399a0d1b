package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.OpenAdvBean;
import java.util.List;

/** Start-screen ads; isDbChange tells whether the stored set changed. */
public interface OpenAdvCallback {
    void onStartAdvInfoCallback(Boolean isDbChange, List<OpenAdvBean> openAdvs);
}

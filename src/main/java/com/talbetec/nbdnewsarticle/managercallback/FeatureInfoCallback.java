package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.FeatureInfo;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import java.util.List;

public interface FeatureInfoCallback {
    void onArticleInfoCallback(List<FeatureInfo> data, RequestType type);
}

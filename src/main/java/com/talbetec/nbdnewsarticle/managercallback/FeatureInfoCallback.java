/*
 * Receives feature entries with their request type, through a method named like the article
 * callback's.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import java.util.List;

public interface FeatureInfoCallback {
    void onArticleInfoCallback(List<FeatureInfo> data, RequestType type);
}

/*
 * Receives articles together with the request type that produced them, so one callback can serve
 * several article lists.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import java.util.List;

public interface ArticleInfoCallback {
    void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type);
}

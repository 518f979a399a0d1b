package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.ArticleInfo;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import java.util.List;

public interface ArticleInfoCallback {
    void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type);
}

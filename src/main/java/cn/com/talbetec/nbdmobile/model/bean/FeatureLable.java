/*
 * Pairs a name String with a list of ArticleInfo, the unit that FeatureDetail.app_feature_labels
 * collects; getters and setters pass the list reference through unchanged.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class FeatureLable {

    private String name;
    private List<ArticleInfo> articles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }
}

/*
 * Groups a section name with its list of article entries. The list reference is stored and
 * returned as is, so a change made through either side is seen by both.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class NewspaperDailyBean {

    private String section;
    private List<ArticleInfo> articles;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }
}

package cn.com.talbetec.nbdmobile.bean;

import java.util.List;

/**
 * An article fetched by its number (a push's article id): the list the detail request answers.
 */
public class ArticleDetail {
    private List<ArticleListDetail> articles;

    public List<ArticleListDetail> getArticles() {
        return articles;
    }
}

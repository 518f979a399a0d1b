package cn.com.talbetec.nbdmobile.network.rx;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Keeps the articles that came with their content (a detail request answers with the article
 * it was asked for, and a body-less one cannot be shown).
 */
public class ContentFilter implements Function<List<ArticleInfo>, List<ArticleInfo>> {

    @Override
    public List<ArticleInfo> apply(List<ArticleInfo> articles) {
        List<ArticleInfo> result = new ArrayList<>();
        if (articles != null) {
            for (ArticleInfo article : articles) {
                if (article != null && article.getContent() != null && !article.getContent().isEmpty()) {
                    result.add(article);
                }
            }
        }
        return result;
    }
}

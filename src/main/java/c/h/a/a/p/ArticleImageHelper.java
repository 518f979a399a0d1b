package c.h.a.a.p;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

/** The picture an article shows in lists, the big-picture screen and shares. */
public final class ArticleImageHelper {

    private ArticleImageHelper() {
    }

    /** The first picture of the article's list display, else its own picture, else "". */
    public static String getImageUrl(ArticleInfo article) {
        if (article == null) {
            return "";
        }
        String first = article.getList_show_control() == null ? null : article.getList_show_control().getImageOne();
        if (first != null && !first.isEmpty()) {
            return first;
        }
        return article.getImage() != null ? article.getImage() : "";
    }

    /** The picture chosen for sharing, else the list picture. */
    public static String getShareImage(ArticleInfo article) {
        if (article != null && article.getShare_image() != null && !article.getShare_image().isEmpty()) {
            return article.getShare_image();
        }
        return getImageUrl(article);
    }
}

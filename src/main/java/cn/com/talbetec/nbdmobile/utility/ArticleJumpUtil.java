package cn.com.talbetec.nbdmobile.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;

/**
 * Opens an article on the article detail screen (its "urlbundle": url = article id, comment =
 * whether comments are open, title) and counts article clicks per column.
 */
public class ArticleJumpUtil {

    private static final Map<String, Integer> sClicks = new HashMap<String, Integer>();

    public static void jumpToArticleDetal(Activity activity, ArticleInfo article, String title, boolean fromPush) {
        open(activity, article.getArticle_id(), article.isAllow_review(), title, fromPush);
        addClickCount(article.getArticle_id(), -1, title, fromPush);
    }

    public static void openArticle(Activity activity, cn.com.talbetec.nbdmobile.model.bean.ArticleInfo article, String title,
                                   boolean fromPush) {
        open(activity, article.getArticle_id(), article.isAllow_review(), title, fromPush);
        addClickCount(article.getArticle_id(), -1, title, fromPush);
    }

    private static void open(Activity activity, long articleId, boolean allowReview, String title, boolean fromPush) {
        Bundle bundle = new Bundle();
        bundle.putLong("url", articleId);
        bundle.putBoolean("comment", allowReview);
        bundle.putBoolean("Jpush", fromPush);
        bundle.putString("title", title);
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra("urlbundle", bundle);
        activity.startActivity(intent);
    }

    /** Counts one click on the article in the column (column ids below 0 stand for lists outside a column). */
    public static synchronized void addClickCount(long articleId, int columnId, String title, boolean fromPush) {
        String key = articleId + "/" + columnId;
        Integer n = sClicks.get(key);
        sClicks.put(key, n == null ? 1 : n + 1);
    }

    /** Lets go of a screen's article list when the screen goes. */
    public static void release(List<cn.com.talbetec.nbdmobile.model.bean.ArticleInfo> articles) {
        if (articles != null) {
            articles.clear();
        }
    }
}

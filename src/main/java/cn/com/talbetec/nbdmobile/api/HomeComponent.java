package cn.com.talbetec.nbdmobile.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import app.news.client.core.data.AnswerApi;
import cn.com.talbetec.common.model.ApiResponse;
import cn.com.talbetec.nbdmobile.bean.AdInStart;
import cn.com.talbetec.nbdmobile.bean.ArticleDetail;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import org.hjh.async.framework.AppHandler;
import org.hjh.async.framework.AsyncNetWorkTask;
import org.hjh.async.framework.AsyncTaskExecutor;

/**
 * The oldest home-screen calls, each run as a background task that reports to an AppHandler:
 * -497 with the start advert (-496 when none is chosen), -498 once a read is counted (-495 when
 * the count fails), -499 with an article found by its number, as the ArticleDetail that lists it
 * (-494 when none is found). The requests go through an AnswerApi of this component's own; the
 * start advert is the one StartAdvManager chose for this launch.
 */
public class HomeComponent extends BaseComponent {

    private static HomeComponent instance;

    private final Gson gson = new Gson();

    private HomeComponent() {
    }

    public static synchronized HomeComponent getInstance() {
        if (instance == null) {
            instance = new HomeComponent();
        }
        return instance;
    }

    public void appStartAd(AppHandler appHandler) {
        AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
            @Override
            public void dispose() {
                String url = context == null ? null : context
                        .getSharedPreferences("NativeSetting", Context.MODE_PRIVATE)
                        .getString("startUrl", null);
                if (TextUtils.isEmpty(url)) {
                    sendMessage(-496);
                    return;
                }
                JsonObject json = new JsonObject();
                json.addProperty("url", url);
                sendMessage(-497, gson.fromJson(json, AdInStart.class));
            }
        });
    }

    public void addReadNumber(final long articleId, AppHandler appHandler) {
        AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
            @Override
            public void dispose() {
                try {
                    api().reportRead((int) articleId, 0, 1).blockingFirst();
                    sendMessage(-498);
                } catch (RuntimeException e) {
                    sendMessage(-495);
                }
            }
        });
    }

    /** number is the article id a push carries, as text. */
    public void queryContentForNumber(final String number, AppHandler appHandler) {
        AsyncTaskExecutor.executeTask(new AsyncNetWorkTask(appHandler) {
            @Override
            public void dispose() {
                try {
                    ApiResponse<List<ArticleInfo>> response =
                            api().getArticleDetail(Integer.parseInt(number.trim()), 0).blockingFirst();
                    List<ArticleInfo> articles = response.getData();
                    if (articles == null || articles.isEmpty()) {
                        sendMessage(-494);
                        return;
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("articles", gson.toJsonTree(articles));
                    sendMessage(-499, gson.fromJson(detail, ArticleDetail.class));
                } catch (RuntimeException e) {
                    sendMessage(-494);
                }
            }
        });
    }

    private AnswerApi api;

    /** Made on first use over the application context BaseComponent.init was given. */
    private synchronized AnswerApi api() {
        if (api == null) {
            api = AnswerApi.create(context);
        }
        return api;
    }
}

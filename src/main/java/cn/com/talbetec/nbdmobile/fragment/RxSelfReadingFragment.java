/*
 * Lists the user's reading history in a RecyclerView with sticky section headers, paging by the id
 * of the last article shown instead of by page number. A refresh requests history from cursor 0
 * and replaces the articles list, while onLoadMore passes getLastArticleId() and appends the
 * result. Both paths share the articles list and the adapter and hand their observer to
 * addDisposable. Clicking a row opens that article.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.RecyleUserReadingAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RxSelfReadingFragment extends BaseRefreshingFragment {

    public RecyleUserReadingAdapter adapter;
    /**
     * Stays null until a refresh succeeds, which replaces it with the returned list; load-more
     * appends to that list.
     */
    public List<ArticleInfo> articles;
    public String userId;
    public RecyclerView.LayoutManager layoutManager;
    public StickyRecyclerHeadersDecoration headerDecoration;

    // id of the last loaded article, used as the paging cursor
    public final int getLastArticleId() {
        // 0 is returned when nothing is loaded, the same cursor resetLoadMore sends for the first
        // batch; the long id is narrowed to int.
        int articleId = 0;
        if (articles != null && articles.size() > 0) {
            int index = articles.size();
            ArticleInfo article = articles.get(index - 1);
            articleId = (int) article.getArticle_id();
        }
        return articleId;
    }



    public static RxSelfReadingFragment newInstance() {
        RxSelfReadingFragment fragment = new RxSelfReadingFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The null check keeps an existing adapter and its click listener when initExtra runs
        // again.
        if (adapter == null) {
            adapter = new RecyleUserReadingAdapter(activity, articles, hasCache, hasNextPage);
            adapter.setNewsClickListener(new RecyleUserReadingAdapter.NewsClickListener() {
                @Override
                public void onNewsClick(int position, ArticleInfo articleInfo) {
                    ArticleJumpUtil.openArticle(getActivity(), articleInfo, "阅读", false);
                }
            });
        }
        // The header decoration is built from the adapter, which therefore supplies the sticky
        // headers.
        headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
        mRecylerView.addItemDecoration(headerDecoration);
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onNext(List<ArticleInfo> value) {
                        stopLoadMore();

                        // Appending moves the cursor to the end of the new batch: if the last id
                        // was 120 and the batch ends with id 95, the next request uses 95.
                        articles.addAll(value);
                        adapter.setArticles(articles);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopLoadMore();
                    }
                };
        // The response is unwrapped and error-checked by the two map steps before the scheduler
        // transform is applied.
        presenter.getReadingHistory(getLastArticleId(), userId).
                map(new ResponseTransformer<>()).
                map(new ErrorTransformer()).
                compose(RxSchedulers.<List<ArticleInfo>>applySchedulers()).
                subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onNext(List<ArticleInfo> value) {
                        stopRefresh();

                        // The list is replaced, not appended, so the cursor starts again from the
                        // last item of this first batch.
                        articles = value;
                        adapter.setArticles(articles);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefresh();
                    }
                };
        presenter.getReadingHistory(0,userId).
                map(new ResponseTransformer<>()).
                map(new ErrorTransformer()).
                compose(RxSchedulers.<List<ArticleInfo>>applySchedulers()).
                subscribeWith(observer);
        addDisposable((Disposable) observer);

    }

    @Override
    public void initArguments(Bundle arguments) {
        // The access token is kept in userId and sent with each reading-history request.
        userId = presenter.getAccessToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }
}

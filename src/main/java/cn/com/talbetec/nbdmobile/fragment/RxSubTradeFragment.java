/*
 * Lists the articles of one column with pull-to-refresh and paging, and ties the list to the
 * shared audio player. A refresh asks the presenter for 15 articles from key 0 and replaces
 * articles. Load-more asks for 15 after a key taken from the last loaded article and appends them.
 * Both hand the list to the adapter, but only a refresh also gives it to PlayerManager as the play
 * list under 9101. That value is reused when playing, when marking the playing row and when the
 * page becomes visible. The player is stopped before each load, when the page leaves view or its
 * view is destroyed, and when the playing row scrolls just off screen.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.SubTradeAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

public class RxSubTradeFragment extends BaseRefreshingFragment {


    @BindView(R.id.refresh_notice_message_layout)
    RelativeLayout mNoticeLayout;


    /**
     * This stays null until a refresh or load-more delivers a page. getNextPageKey treats null as
     * empty.
     */
    private List<ArticleInfo> articles;

    /**
     * Chooses the paging key: true uses each article's pos, false its article id.
     */
    private boolean usePosition;

    LinearLayoutManager layoutManager;
    SubTradeAdapter adapter;

    /**
     * The int stored under "content_column" is sent to the presenter as the column and also forms
     * the cache key.
     */
    public static RxSubTradeFragment newInstance(int pageSize, boolean pos, String title){
        RxSubTradeFragment fragment = new RxSubTradeFragment();
        Bundle args = new Bundle();
        args.putInt("content_column", pageSize);
        args.putBoolean("is_pos", pos);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Built once with articles, which may still be null here; later lists reach it through
        // setArticles.
        if (adapter==null){
            adapter=new SubTradeAdapter(activity, pageSize,articles,null,hasCache,hasNextPage);
            adapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int action, ArticleInfo data, int adapterPosition) {
                    // Action 0 opens the article and stops playback, 1 shares it, 2 starts playing
                    // it; other values do nothing.
                    switch (action){
                        case 0:
                            ArticleJumpUtil.openArticle(activity,data, "", false);
                            PlayerManager.getInstance().stop();
                            break;
                        case 1:
                            ShareHelper.share(activity,data,null);
                            break;

                        case 2:
                            openArticle(data);
                            break;
                    }
                }
            });
        }
        if (mRecylerView!=null)
            mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = PlayerManager.getInstance().getPlayingIndex();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                int lastPosition = layoutManager.findLastVisibleItemPosition();

                // release the tracked item once it sits just outside the visible range
                if (firstPosition !=lastPosition){
                    if (position == (firstPosition - 1)) {
                        PlayerManager.getInstance().stop();
                    }
                    if (position == (lastPosition + 1)) {
                        PlayerManager.getInstance().stop();
                    }
                }

            }
        });
    }


    @Override
    public boolean shouldAutoRefresh() {
        // The base class refreshes as soon as the page starts, calling onAutoRefresh to show the
        // spinner.
        return true;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        stopScrollTracking();
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopLoadMore();
                    }

                    @Override
                    public void onNext(List<ArticleInfo> articleInfoList) {
                        // An empty page turns load-more off, so the list stops asking once the
                        // column runs out.
                        if (articleInfoList.size() < 1) {
                            loadMoreEnabled = false;
                        }
                        stopLoadMore();
                        // A load-more can finish before any refresh has filled the list, so the
                        // list is created on demand.
                        if (articles == null) {
                            articles = new ArrayList<ArticleInfo>();
                        }
                        // Appends to the existing list; the player's play list is set only in
                        // resetLoadMore.
                        articles.addAll(articleInfoList);
                        RxSubTradeFragment.this.adapter.setArticles(RxSubTradeFragment.this.articles,null);
                        adapter.notifyDataSetChanged();
                    }
                };
        // Requests 15 articles after the key of the last loaded one; ErrorTransformer runs on the
        // reply after ResponseTransformer.
        presenter.getColumnArticles(pageSize,   getNextPageKey(), 15).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }


    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        stopScrollTracking();
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        stopRefresh();
                    }

                    @Override
                    public void onNext(List<ArticleInfo> articleInfoList) {
                        stopRefresh();
                        // The refresh time is saved under cacheKey only when data arrives, not on
                        // error.
                        saveRefreshTime(cacheKey);
                        // Replaces the list outright, so pages gathered by load-more are dropped
                        // and the next key comes from this page's last article.
                        articles=articleInfoList;
                        PlayerManager.getInstance().updatePlayList(9101,articles);
                        RxSubTradeFragment.this.adapter.setArticles(RxSubTradeFragment.this.articles,null);
                        adapter.notifyDataSetChanged();
                    }

                };
        // Key 0 asks for the start of the column; getNextPageKey also returns 0 for an empty or
        // null list, so load-more with nothing loaded sends the same request.
        presenter.getColumnArticles(pageSize,  0, 15).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // Hides the full-page loading view and shows the pull-down spinner instead.
        if (mLoadingView!=null)
            mLoadingView.setVisibility(View.GONE);
        if (mRefreshLayout!=null)
            mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initArguments(Bundle args) {
        usePosition = getArguments().getBoolean("is_pos");
        pageSize = getArguments().getInt("content_column");
        requestUrl = getArguments().getString("title");
        // For column 12 the cache key is "12+fragment".
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        currentPage = -1;
    }

    /**
     * Returns the pos or article id of the last loaded article, chosen by usePosition and narrowed
     * from long to int. For a list ending in an article with id 5000 and usePosition false, the
     * next request passes 5000.
     */
    private int getNextPageKey() {
        if (articles != null && articles.size() > 0) {
            int size = articles.size();
            ArticleInfo info = articles.get(size - 1);
            long pos = usePosition ? info.getPos() : info.getArticle_id();
            return (int) pos;
        }
        return 0;
    }

    protected void openArticle(ArticleInfo article) {
        if (article != null){
            // Plays from the whole loaded list, starting at the tapped article, under 9101.
            PlayerManager.getInstance().play(articles, article, 9101, true);
        }
    }

    /**
     * The first argument is compared with 9101: a match marks articleId as playing, anything else
     * clears the mark with -1, then every row redraws.
     */
    public void updateReadState(int position, long articleId){
        if (adapter!=null){
            if (position==9101) {
                adapter.setPlayingArticleId(articleId);
            } else {
                adapter.setPlayingArticleId(-1L);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stops the shared player; called before each load and when the page leaves view.
     */
    protected void stopScrollTracking() {
        PlayerManager.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopScrollTracking();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopScrollTracking();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Makes 9101 the player's current source each time the page becomes visible.
        PlayerManager.getInstance().setCurrentSource(9101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }



}

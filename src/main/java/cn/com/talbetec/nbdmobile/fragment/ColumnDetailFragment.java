/*
 * Shows a paged list of column articles with inline video. resetLoadMore fetches the first page
 * and replaces the list, and onLoadMore appends the page after the last item's cursor; both feed
 * the same shared articles list into one adapter. Item clicks open, share or play an article, and
 * login-gated articles pass through verification before opening. A scroll listener and lifecycle
 * hooks stop VideoPlayerManager playback, while a registered player listener reacts only to events
 * whose column equals pageSize. Both loads add their observers to the base disposables, so the
 * subscriptions are cleared along with the view.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.FullScreenActivity;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.ColumnArticleDetailAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * @Desc: 栏目详情页面
 */
public class ColumnDetailFragment extends BaseVerfyFragment {
    /**
     * Read from the "head_column" argument in initArguments.
     */
    public int headColumn;

    /**
     * Article held while login verification runs, opened by onVerified once it succeeds.
     */
    public ArticleInfo currentArticle;
    public MixedAppConfig config;
    public LinearLayoutManager layoutManager;
    /**
     * Shared list behind the adapter. A first-page load replaces it, later pages append to it, and
     * it also supplies the paging cursor and the play list.
     */
    public List<ArticleInfo> articles;
    /**
     * Chooses the cursor field in getLastArticleId: pos when true, article id otherwise.
     */
    public boolean sortByPos;
    public ViewGroup container;
    /**
     * Registered in initFragment and removed in onDestroy.
     */
    public VideoPlayerManager.PlayerListener playerListener;
    public ColumnArticleDetailAdapter adapter;

    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;

    /**
     * sortByPos goes both into the bundle and straight onto the instance. initArguments does not
     * read "is_pos" back, so the field assignment is the value getLastArticleId sees.
     */
    public static ColumnDetailFragment newInstance(String columnDetailTitle, int contentColumn, boolean sortByPos, String requestUrl) {
        ColumnDetailFragment fragment = new ColumnDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("column_name", columnDetailTitle);
        bundle.putInt("content_column", contentColumn);
        bundle.putBoolean("is_pos", sortByPos);
        bundle.putString("title", requestUrl);
        fragment.setArguments(bundle);
        fragment.sortByPos = sortByPos;
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only on the first call, and later calls keep the existing one.
        if (adapter == null) {
            adapter = new ColumnArticleDetailAdapter(activity, pageSize, config, articles, hasCache, hasNextPage);
            adapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int action, ArticleInfo articleInfo, int position) {
                    switch (action) {
                        // Action 0 opens the article. Both players are stopped and the item is
                        // marked read first, but the row is redrawn only for positions above 0.
                        case 0: {
                            PlayerManager.getInstance().stop();
                            stopPlayer();
                            articleInfo.setIsRead(1);
                            if (adapter != null && position > 0) {
                                adapter.notifyItemChanged(position);
                            }
                            // Any positive force-login value defers opening until onVerified,
                            // which opens currentArticle.
                            if (articleInfo.getIs_force_login() > 0) {
                                currentArticle = articleInfo;
                                verifyBeforeAction(articleInfo.getIs_force_login());
                            } else {
                                ArticleJumpUtil.openArticle(activity, articleInfo, "", false);
                            }
                        }
                        break;
                        case 1: {
                            ShareHelper.shareArticle(activity, articleInfo, null);
                        }
                        break;
                        // Action 2 starts the article in PlayerManager through collectArticle,
                        // then stops the VideoPlayerManager player.
                        case 2: {
                            collectArticle(articleInfo);
                            stopPlayer();
                        }
                        break;
                    }
                }
            });
            // Attaching is skipped while the RecyclerView is not bound.
            if (mRecylerView != null) {
                mRecylerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void initPresenter() {
        // Only the layout manager and scroll listener are set here; the adapter is attached in
        // initExtra.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int playIndex = VideoPlayerManager.getInstance().getPlayingPosition();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Stop playback once the playing item has scrolled just out of view
                if (firstItem != lastItem) {
                    // Example: with items 3 to 7 visible, playback stops when the playing index is
                    // 2 or 8. An item further away is not stopped here, and a single visible item
                    // skips the check.
                    if (playIndex == (firstItem - 1)) {
                        VideoPlayerManager.getInstance().stop();
                    }
                    if (playIndex == (lastItem + 1)) {
                        VideoPlayerManager.getInstance().stop();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        stopPlayer();

        // Requests the page after the last loaded item's cursor, and the ResponseTransformer map
        // runs twice in a row before the list reaches onNext.
        Flowable observable = presenter.getColumnArticles(pageSize, getLastArticleId(), 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ResponseTransformer());
        ActivityObserver observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                // An empty page ends paging. stopLoadMore still runs, so the loading footer is
                // closed.
                if (articleInfos.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // articles may still be null if no first page has arrived, in which case this page
                // becomes the list.
                if (articles != null) {
                    articles.addAll(articleInfos);
                } else {
                    articles = articleInfos;
                }
                adapter.updateArticles(config, articles);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        // Tracking the observer lets BaseRxFragment clear it when the view or fragment is
        // destroyed.
        addDisposable((Disposable) observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        stopPlayer();

        // Cursor 0 requests the first page, matching what getLastArticleId returns for an empty
        // list.
        Flowable observable = presenter.getColumnArticles(pageSize, 0, 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ResponseTransformer());
        ActivityObserver observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                // The new list replaces the old one and also becomes PlayerManager's play list
                // under the same 9102 key used for play and release.
                articles = articleInfos;
                PlayerManager.getInstance().updatePlayList(9102, articles);
                stopRefresh();
                // Records the refresh time under the column's cacheKey built in initArguments.
                saveRefreshTime(cacheKey);
                adapter.updateArticles(config, articles);
                adapter.setShowEmpty(true);
                adapter.notifyDataSetChanged();
                // 显示通知
                showNotice();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                stopRefresh();
            }
        };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }


    @Override
    public void setupRefreshListeners() {
        super.setupRefreshListeners();
    }

    @Override
    public void onVerified() {
        super.onVerified();
        // Opens the article stored by the action-0 click once verification succeeds.
        ArticleJumpUtil.openArticle(activity, currentArticle, "", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(playerListener != null) {
            VideoPlayerManager.getInstance().removeListener(playerListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the article list through ArticleJumpUtil and stops playback as the views go
        // away.
        ArticleJumpUtil.release(articles);
        stopPlayer();
    }

    public void refreshAdapter() {
        // Both the container and the adapter must be set before the current video is released.
        if (container == null) return;
        if (adapter == null) return;
        adapter.releaseCurrentVideo();
    }

    public final int getLastArticleId() {
        // Example: if the last article has pos 37 and article id 1200, this returns 37 with
        // sortByPos true and 1200 otherwise, narrowed to int. A null or empty list gives 0, the
        // first-page cursor.
        if (articles != null && articles.size() > 0) {
            int len = articles.size() - 1;
            ArticleInfo articleInfo = articles.get(len);
            return (int) (sortByPos ? articleInfo.getPos() : articleInfo.getArticle_id());
        }
        return 0;
    }

    @Override
    public boolean shouldRefresh(String key) {
        return true;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Frees the PlayerManager source registered under 9102 whenever the fragment stops.
        PlayerManager.getInstance().releaseSource(9102);
    }

    public void showNotice() {
        if (mNoticeLayout != null) {
            mNoticeLayout.setVisibility(View.VISIBLE);
            // The notice hides after 2000 ms. Unbind sets mNoticeLayout to null, so the task
            // checks both views first in case they were unbound in the meantime.
            mNoticeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeLayout != null) {
                        mNoticeLayout.setVisibility(View.GONE);
                    }
                    if (mLoadingView != null) {
                        mLoadingView.stopLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }

    public void collectArticle(ArticleInfo articleInfo) {
        if (articleInfo != null) {
            // Plays the article within the current list through PlayerManager under 9102; a null
            // article does nothing.
            PlayerManager.getInstance().play(articles, articleInfo, 9102, true);
        }
    }

    public void setSortMode(int pos) {
        // Mode 0 selects pos as the cursor, and every other value selects article id.
        sortByPos = pos == 0;
    }

    public void updateAdapterItem(int category, long articleID) {
        if (adapter != null) {
            // Only category 9102 marks an article as playing. Any other category clears the mark
            // with -1, and the whole list is then redrawn.
            if (category == 9102) {
                adapter.setPlayingArticleId(articleID);
            } else {
                adapter.setPlayingArticleId(-1);
            }

            adapter.notifyDataSetChanged();
        }
    }

    public void stopPlayer() {
        VideoPlayerManager.getInstance().stop();
    }

    @Override
    public void initArguments(Bundle bundle) {
        // pageSize holds the content column number. That number is also the page-size argument to
        // getColumnArticles and the column the player listener matches.
        pageSize = getArguments().getInt("content_column");
        // The cache key is the column plus a suffix, for example column 12 gives "12+fragment".
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        headColumn = getArguments().getInt("head_column");
        // The request URL is read from the "title" key, where newInstance stores it.
        requestUrl = getArguments().getString("title");
    }

    @Override
    public void initFragment() {
        super.initFragment();

        playerListener = new VideoPlayerManager.PlayerListener() {
            @Override
            public void onFullScreen(boolean playFix, int pos, int totalTime) {
                // Full screen opens only for a fixed-play event whose pos equals this fragment's
                // column, starting FullScreenActivity with request code 4134.
                if (playFix && pos == pageSize) {
                    VideoPlayerManager.getInstance().setFullScreen(true);
                    Intent intent = new Intent(activity, FullScreenActivity.class);
                    startActivityForResult(intent, 4134);
                }
            }

            @Override
            public void onProgressChanged(int column, int playTime, int totalTime) {
                // Progress from other columns is ignored.
                if (column == pageSize) {
                    if (adapter != null) {
                        adapter.updateVideoState(totalTime, playTime);
                    }
                }
            }
        };
        // The listener added here stays registered until onDestroy removes it.
        VideoPlayerManager.getInstance().addListener(playerListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }
}

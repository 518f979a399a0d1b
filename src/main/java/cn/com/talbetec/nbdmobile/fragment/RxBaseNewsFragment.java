/*
 * Shows one news column as a refreshable list of a few head articles above paged content articles,
 * and stops media playback when the list moves or leaves the screen. Arguments from newInstance
 * are read in initArguments into the column ids and cache key that every request uses. Auto
 * refresh fills empty lists from the cache, a reset reloads both lists from the network, and load
 * more appends pages after the last content item. Head and content results arrive separately, and
 * the two loaded flags let whichever finishes second push both lists into the shared adapter.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.CommonNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

/**
 * 基础通用新闻列表
 */
public class RxBaseNewsFragment extends BaseRefreshingFragment{
    /**
     * Passed to the adapter only when initExtra first creates it, so later changes do not reach an
     * existing adapter.
     */
    public boolean nightMode;
    public boolean textMode;

    /**
     * Created in initPresenter and read by the scroll listener to find the visible item range.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Packs the column ids, paging mode and title into arguments that initArguments reads back
     * under the same keys.
     */
    public static RxBaseNewsFragment newInstance(int head_column, int content_column, boolean is_pos, String title){
        RxBaseNewsFragment instance = new RxBaseNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("head_column", head_column);
        bundle.putInt("content_column", content_column);
        bundle.putBoolean("is_pos", is_pos);
        bundle.putString("title", title);
        instance.setArguments(bundle);
        return instance;
    }


    /**
     * Created once in initExtra and kept across view recreation; every load path hands it both
     * lists and then notifies it.
     */
    public CommonNewsRecyleviewAdapter adapter;

    /**
     * Set by the generated binding class and set back to null on unbind, which is why the notice
     * code checks it for null.
     */
    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }


    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * Head items shown above the content; they are only requested when currentPage is positive.
     */
    public List<ArticleInfo> headArticles;
    /**
     * Replaced by a first-page load and extended by load more; its last item gives the paging
     * cursor.
     */
    public List<ArticleInfo> contentArticles;

    /**
     * Chooses whether the paging cursor is the last item's pos or its article id.
     */
    public boolean isPos;
    /**
     * The two flags join the separate head and content requests: the view is only updated once
     * both are true.
     */
    public boolean headLoaded;
    public boolean contentLoaded;

    /**
     * Returns the cursor for the next page: the pos or article id of the last content item, cast
     * to int, or 0 when there is no content. For example, with 15 items whose last article id is
     * 9876 and isPos false, the next load-more request passes 9876.
     */
    public final int getLastItemId() {
        int ret = 0;
        if (contentArticles != null && contentArticles.size() > 0) {
            int index = contentArticles.size();
            ArticleInfo articleInfo = contentArticles.get(index - 1);
            ret = (int) (isPos ? articleInfo.getPos() : articleInfo.getArticle_id());
        }
        return ret;
    }

    /**
     * 刷新提示动画
     */
    public void showNoticeBriefly(){
        // Shows the notice for 2000 ms. The delayed task checks for null again because the view
        // may have been unbound by then, and it also stops and hides the loading view.
        if (mNoticeLayout != null) {
            mNoticeLayout.setVisibility(View.VISIBLE);

            mNoticeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeLayout != null) {
                        mNoticeLayout.setVisibility(View.GONE);
                    }
                    if (mLoadingView != null) {
                        mLoadingView.stopAnimation();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }

    public void openArticle(ArticleInfo info){
        if (info != null) {
            // Hands the whole content list and this column id to the reader so it can go on from
            // the chosen item; a null item is ignored.
            PlayerManager.getInstance().play(contentArticles, info, pageSize, true);
        }
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // Built only once so that list state survives view recreation; the recycler still gets the
        // adapter each time below.
        if (adapter == null) {
            adapter = new CommonNewsRecyleviewAdapter(activity, pageSize, contentArticles, headArticles, nightMode, textMode);
            adapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int feature, final ArticleInfo data, int position) {

                    // Every click first calls release on the adapter, before the feature is
                    // handled.
                    if(adapter != null){
                        adapter.release();
                    }

                    // Feature 1 shares the item, 0 opens it, stops the reader and marks it read,
                    // and 2 plays it in the reader; any other value does nothing beyond the
                    // release.
                    switch (feature){
                        case 1:
                            ShareHelper.share(activity, data, null);
                            break;
                        case 0:
                            ArticleJumpUtil.openArticle(activity, data, "", false);
                            PlayerManager.getInstance().stop();
                            data.setIsRead(1);

                            // Redraws only the clicked row; a click at position 0 is marked read
                            // but that row is not refreshed here.
                            if (adapter != null && position > 0) {
                                adapter.notifyItemChanged(position);
                            }
                            break;

                        case 2:
                            openArticle(data);
                            break;

                    }
                }
            });

            adapter.setFeatureClickListener(new CommonNewsRecyleviewAdapter.FeatureClickListener(){
            });
        }

        if (mRecylerView != null) {
            mRecylerView.setAdapter(adapter);
        }
    }

    public void updateReadState(int column_id, long playingArticleId) {
        if (adapter != null) {
            // Highlights the playing article only when the event is for this column, since
            // pageSize holds this column's id. For example, with column 12, an event for 12 passes
            // the id and one for 7 passes -1. The whole list is redrawn either way.
            if (column_id == pageSize) {
                adapter.setPlayingArticleId(playingArticleId);
            } else {
                adapter.setPlayingArticleId(-1l);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void clearPageCache(){
        VideoPlayerManager.getInstance().stop();
    }



    @Override
    public void initPresenter() {
        // Has to be set before any scrolling, because the scroll listener reads this layout
        // manager.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        // 播放中的条目滑出可见范围时停止播放
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//              得到当前播放的position
                int position = VideoPlayerManager.getInstance().getPlayingPosition();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // With more than one visible item, playback stops when the playing position is the
                // one just before the first visible item or just after the last. For example, with
                // items 3 to 8 visible, a video at 2 or 9 is stopped.
                if (firstVisibleItemPosition != lastVisibleItemPosition) {
                    if (position == --firstVisibleItemPosition) {
                        VideoPlayerManager.getInstance().stop();
                    }
                    if (position == ++lastVisibleItemPosition) {
                        VideoPlayerManager.getInstance().stop();
                    }
                }
            }
        });



    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        //加载更多
        clearPageCache();
        // Requests 15 content items after the cursor from getLastItemId, then passes the result
        // through the response and error transformers.
        Flowable<List<ArticleInfo>> observable = presenter.getColumnArticles(pageSize, getLastItemId(), 15).compose(RxSchedulers.applySchedulers()).map(
                new ResponseTransformer<>()).map(new ErrorTransformer<>());
        ActivityObserver observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                // An empty page turns load more off, as the column has no more items.
                if (articleInfos.size() < 1) {
                    loadMoreEnabled = false;
                }

                stopLoadMore();
                // New items go after the current ones, then the adapter receives both lists.
                contentArticles.addAll(articleInfos);
                adapter.updateData(contentArticles, headArticles);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the load-more state on failure without changing the list.
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();

        // Both flags are cleared, so rendering waits for this round's head and content responses.
        headLoaded = false;
        contentLoaded = false;

        clearPageCache();
        // The head list, 5 items from the start, is requested only for a positive head column;
        // otherwise it counts as loaded so the content alone renders.
        if(currentPage > 0) {
            Flowable<List<ArticleInfo>> headObservable = presenter.getColumnArticles(currentPage, 0, 5).compose(
                    RxSchedulers.applySchedulers()).map(new ResponseTransformer<>()).map(new ErrorTransformer<>());
            ActivityObserver headObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> articleInfos) {
                    headLoaded = true;
                    headArticles = articleInfos;
                    if (headLoaded && contentLoaded) {
                        stopRefresh();
                        // Records the refresh time after a successful refresh. onAutoRefresh checks it
                        // with shouldRefresh before starting another.
                        saveRefreshTime(cacheKey);
                        adapter.updateData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();
                        showNoticeBriefly();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A head failure sets the flag, so the content response, whenever it arrives,
                    // still shows the list without head items.
                    headLoaded = true;
                    if (headLoaded && contentLoaded) {
                        stopRefresh();
                        saveRefreshTime(cacheKey);
                        adapter.updateData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();
                        showNoticeBriefly();
                    }
                }
            };
            headObservable.subscribeWith(headObserver);
            addDisposable(headObserver);
        }else{
            headLoaded = true;
        }

        // Content is always reloaded from the start, 15 items, replacing the existing list.
        Flowable<List<ArticleInfo>> contentObservable = presenter.getColumnArticles(pageSize, 0, 15).compose(
                RxSchedulers.applySchedulers()).map(new ResponseTransformer<>()).map(new ErrorTransformer<>());
        ActivityObserver contentObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                contentLoaded = true;
                contentArticles = articleInfos;
                // Fresh first-page content replaces this column's list in the reader.
                PlayerManager.getInstance().updatePlayList(pageSize, contentArticles);
                if (headLoaded && contentLoaded) {
                    stopRefresh();
                    saveRefreshTime(cacheKey);
                    adapter.updateData(contentArticles, headArticles);
                    adapter.notifyDataSetChanged();
                    showNoticeBriefly();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A content failure renders nothing and only ends the refresh; a later head
                // response then sees contentLoaded false and does not render either.
                contentLoaded = false;
                stopRefresh();
            }
        };

        contentObservable.subscribeWith(contentObserver);
        addDisposable(contentObserver);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the content list through ArticleJumpUtil and stops video when the view goes
        // away; the adapter and lists stay on the fragment.
        ArticleJumpUtil.release(contentArticles);
        clearPageCache();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops video whenever the fragment is no longer visible.
        clearPageCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(pageSize > 0){
            // Releases this column from the reader only for a positive column id.
            PlayerManager.getInstance().releaseSource(pageSize);
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The "content_column" argument becomes pageSize, which is also used as the column id for
        // the reader and the playing-article check. For example, 12 gives the cache key "12+fragment".
        pageSize = getArguments().getInt("content_column");
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        // head_column becomes currentPage; only a positive value makes the head list load.
        currentPage = getArguments().getInt("head_column");
        isPos = getArguments().getBoolean("is_pos");
        // The title argument is stored in requestUrl.
        requestUrl = getArguments().getString("title");
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        headLoaded = false;
        // Content already on hand counts as loaded, so a missing head list alone can trigger the
        // render. For example, with content present and no head items, the head observer renders
        // both lists as soon as its cache read returns.
        contentLoaded = contentArticles != null && contentArticles.size() > 0;
        if(currentPage > 0) {
            if (headArticles == null || headArticles.size() < 1) {
                // Reads the cached head items for currentPage, with 5 and 0, and emits them as one
                // list on the schedulers from RxSchedulers.
                Flowable<List<ArticleInfo>> headObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                    @Override
                    public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                        e.onNext(presenter.getCachedArticles(currentPage, 5, 0));
                    }
                }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
                ActivityObserver headObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onNext(List<ArticleInfo> articleInfos) {
                        headLoaded = true;
                        headArticles = articleInfos;
                        if (headLoaded && contentLoaded) {
                            // The cached lists are shown before any network refresh starts.
                            mLoadingView.setVisibility(View.GONE);
                            adapter.updateData(contentArticles, headArticles);
                            adapter.notifyDataSetChanged();
                            // The network reload happens only when the last recorded refresh has
                            // expired.
                            if (shouldRefresh(cacheKey)) {
                                showLoadingIfNeeded();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cache read still counts as loaded, so the loading view can be
                        // hidden and an expired refresh can still start.
                        headLoaded = true;
                        if (headLoaded && contentLoaded) {
                            mLoadingView.setVisibility(View.GONE);
                            if (shouldRefresh(cacheKey)) {
                                showLoadingIfNeeded();
                            }
                        }
                    }
                };
                headObservable.subscribeWith(headObserver);
                addDisposable(headObserver);
            } else {
                headLoaded = true;
            }
        }else{
            headLoaded = true;
        }

        // The loading view is shown only when content has to come from the cache.
        if(contentArticles == null || contentArticles.size() < 1) {
            showLoading();
            Flowable<List<ArticleInfo>> contentObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    e.onNext(presenter.getCachedArticles(pageSize, 15, 0));
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

            ActivityObserver contentObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> articleInfos) {
                    contentLoaded = true;
                    contentArticles = articleInfos;
                    if (headLoaded && contentLoaded) {
                        mLoadingView.setVisibility(View.GONE);
                        adapter.updateData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();
                        if (shouldRefresh(cacheKey)) {
                            showLoadingIfNeeded();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed cache read still marks content as loaded, so the loading view is
                    // hidden and an expired refresh can still start.
                    contentLoaded = true;
                    if (headLoaded && contentLoaded) {
                        mLoadingView.setVisibility(View.GONE);

                        if (shouldRefresh(cacheKey)) {
                            showLoadingIfNeeded();
                        }
                    }
                }
            };
            contentObservable.subscribeWith(contentObserver);
            addDisposable(contentObserver);
        }
    }
}

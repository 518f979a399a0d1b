/*
 * Shows the main news list, built from two sources: a short head list from the column held in
 * currentPage and a paged content list from the column held in pageSize, both handed to one
 * MainRecyleviewAdapter. onAutoRefresh fills missing lists from the presenter's local cache,
 * resetLoadMore reloads both from the network, and onLoadMore appends later pages. In the first
 * two, the head and content loads run in parallel, and the headLoaded and contentLoaded flags let
 * whichever finishes second draw the list. Clicks from the adapter are routed by type to sharing,
 * audio playback or new screens for articles, features, columns, hot points and web links. One
 * scroll listener stops a video whose row leaves the screen, and a second slides the floating icon
 * out and back in as the scroll direction changes.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ColumnDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ColumnDetailArticleActivity;
import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.FullScreenActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.MainRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.edu.activity.EduMainActivity;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import cn.com.talbetec.nbdmobile.model.bean.HotpointBean;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class RxMainNewsFragment extends BaseVerfyFragment {

    public MainRecyleviewAdapter adapter;

    /**
     * Set back to 1 by resetLoadMore and incremented after each successful list response, so after
     * a refresh it is 2 and the next onLoadMore asks for page 2.
     */
    public int pageIndex = 1;

    /**
     * Head rows; null until a head load succeeds, and replaced wholesale rather than appended to.
     */
    public List<ArticleInfo> headArticles;

    /**
     * Content rows; replaced by refresh and cache loads, appended to by onLoadMore, and also the
     * playlist handed to PlayerManager.
     */
    public List<ArticleInfo> contentArticles;

    /**
     * Together with contentLoaded, this gates drawing: each async callback sets its own flag and
     * draws only when both are true, so the later of the two responses draws.
     */
    public boolean headLoaded;

    public boolean contentLoaded;
    /**
     * Holds an article clicked while login verification is pending, so onVerified can open it
     * afterwards.
     */
    public ArticleInfo pendingArticle;
    @BindView(R.id.rl_notice)
    public RelativeLayout mNoticeLayout;
    @BindView(R.id.iv_xq_icon)
    public ImageView mXqIcon;
    /**
     * Read from the presenter in initFragment; the icon click does nothing while it is null or
     * empty.
     */
    public String xqUrl;
    public LinearLayoutManager layoutManager;
    /**
     * Kept as a field so the exact instance added in initFragment can be removed again in
     * onDestroy.
     */
    public VideoPlayerManager.PlayerListener cacheListener;
    public ViewGroup container;
    /**
     * Last dy that triggered an icon animation; its sign is compared with each new dy so an
     * animator starts only when the direction flips.
     */
    public int scrollDy;
    public ObjectAnimator slideInAnimator;
    public ObjectAnimator slideOutAnimator;
    /**
     * Slide distance in pixels for the icon, computed from 25dp so it scales with screen density.
     */
    public int iconOffset;

    /**
     * The two column ids and the url are stored under the keys that initArguments reads back; the
     * url goes under the "title" key.
     */
    public static RxMainNewsFragment newInstance(int headColumnId,int contentColumnId, boolean showVideo, String url) {
        Bundle args = new Bundle();
        RxMainNewsFragment mFragment = new RxMainNewsFragment();
        args.putInt("head_column", headColumnId);
        args.putInt("content_column", contentColumnId);
        args.putString("title", url);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Guarded so a repeated call keeps the existing adapter with its data and listeners; only
        // the attach step below runs again.
        if (adapter == null) {
            // The two lists may still be null here; they are supplied later through setData once a
            // load completes.
            adapter = new MainRecyleviewAdapter(activity, pageSize, contentArticles, headArticles, null, hasCache, hasNextPage);
            adapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int type, ArticleInfo data, int position) {
                    // Every click type first releases the adapter's playback state; types with no
                    // case below do nothing more than this.
                    if (null != adapter) {
                        adapter.release();
                    }
                    Intent intent;
                    switch (type) {
                        case 0:
                            PlayerManager.getInstance().stop();
                            // The read flag is set before notifyItemChanged so the redrawn row
                            // shows it; a click reported at position 0 or below is not redrawn.
                            data.setIsRead(1);
                            resetPlayer();
                            if (position > 0) {
                                adapter.notifyItemChanged(position);
                            }
                            // A positive force-login value parks the article in pendingArticle and
                            // asks for verification; the article is then opened in onVerified
                            // rather than here.
                            if (data.getIs_force_login() > 0) {
                                pendingArticle = data;
                                verifyBeforeAction(data.getIs_force_login());
                            }else {
                                ArticleJumpUtil.openArticle(RxMainNewsFragment.this.activity, data, "", false);
                            }
                            break;
                        case 1:
                            ShareHelper.share(RxMainNewsFragment.this.activity, data, null);
                            break;
                        case 2:
                            // saveArticle starts playback of the content list from this article,
                            // so this type leads to audio playback.
                            saveArticle(data);
                            break;
                        case 5:
                            resetPlayer();
                            PlayerManager.getInstance().stop();
                            intent = new Intent(RxMainNewsFragment.this.activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 17);
                            intent.putExtra("title", "听新闻");
                            startActivity(intent);
                            break;
                        case 6:
                            // Only position -1 plays the article's nested list; any other position
                            // just stops the players.
                            if (position == -1) {
                                playArticles(data);
                            } else {
                                resetPlayer();
                            }
                            break;
                        case 10:
                            intent = new Intent(RxMainNewsFragment.this.activity, WebviewForLinkActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("link", data.getRedirect_to());
                            intent.putExtra("urlbundle", bundle);
                            startActivity(intent);
                            break;
                        case 11:
                            intent = new Intent(RxMainNewsFragment.this.activity, EduMainActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });
            adapter.setFeatureClickListener(new MainRecyleviewAdapter.ClickListener() {
                @Override
                public void onFeatureClick(View view, FeatureInfo featureInfo) {
                    // A non-null view opens the feature list screen; a null view opens the single
                    // feature, as a web page when it has a redirect link, or else as a detail
                    // screen by feature id.
                    Intent ixDetail = null;
                    PlayerManager.getInstance().stop();
                    if (adapter != null) {
                        adapter.setPlaying(false);
                        adapter.release();
                        adapter.notifyDataSetChanged();
                    }
                    if (view != null) {
                        ixDetail = new Intent(RxMainNewsFragment.this.activity, SigleFragmentActivity.class);
                        ixDetail.putExtra("fragmentType", 2);
                        ixDetail.putExtra("title", "专题");
                        ixDetail.putExtra("column", -1);
                        startActivity(ixDetail);
                    } else {
                        // Null and empty redirect links both fall to FeatureDetailActivity.
                        if (null != featureInfo.getRedirect_to() && !featureInfo.getRedirect_to().equals("")) {
                            ixDetail = new Intent(RxMainNewsFragment.this.activity, WebviewForLinkActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("link", featureInfo.getRedirect_to());
                            bundle.putString("title", featureInfo.getTitle());
                            bundle.putString("share_img", featureInfo.getAvatar());
                            bundle.putString("share_title", featureInfo.getTitle());
                            bundle.putString("share_digest", featureInfo.getLead());
                            ixDetail.putExtra("urlbundle", bundle);
                            activity.startActivity(ixDetail);
                        }else{
                            ixDetail = new Intent(RxMainNewsFragment.this.activity, FeatureDetailActivity.class);
                            ixDetail.putExtra("featureId", featureInfo.getFeature_id());
                            startActivity(ixDetail);
                        }

                    }

                }

                @Override
                public void onColumnClick(NewsListColumn column) {
                    PlayerManager.getInstance().stop();
                    if (adapter != null) {
                        adapter.setPlaying(false);
                        adapter.release();
                        adapter.notifyDataSetChanged();
                    }
                    // Both conditions are needed for the channel screen: for example
                    // has_journalist true with channel id 0 still opens
                    // ColumnDetailArticleActivity, which receives no channel id.
                    if (column.isHas_journalist() && 0 < column.getNbd_channel_id()) {
                        Intent ixDetail = new Intent(RxMainNewsFragment.this.activity, ColumnDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("column_id", column.getColumn_id());
                        bundle.putInt("is_channel", column.getIs_channel());
                        bundle.putInt("channel_id", column.getNbd_channel_id());
                        ixDetail.putExtras(bundle);
                        activity.startActivity(ixDetail);
                    } else {
                        Intent ixDetail = new Intent(RxMainNewsFragment.this.activity, ColumnDetailArticleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("column_id", column.getColumn_id());
                        bundle.putInt("is_channel", column.getIs_channel());
                        ixDetail.putExtras(bundle);
                        activity.startActivity(ixDetail);
                    }

                }

                @Override
                public void onHotpointClick(HotpointBean hotpoint,boolean hasList) {
                    PlayerManager.getInstance().stop();
                    if (adapter != null) {
                        adapter.setPlaying(false);
                        adapter.release();
                        adapter.notifyDataSetChanged();
                    }
                    Intent ixDetail;
                    // With hasList false and no redirect link, nothing is opened, unlike the
                    // feature branch, which has a detail-screen fallback.
                    if (hasList) {
                        ixDetail = new Intent(RxMainNewsFragment.this.activity, SigleFragmentActivity.class);
                        ixDetail.putExtra("fragmentType", 21);
                        ixDetail.putExtra("title", "热点精选");
                        ixDetail.putExtra("column", -1);
                        startActivity(ixDetail);
                    } else {
                            if (null != hotpoint.getRedirect_to() && !hotpoint.getRedirect_to().equals("")) {
                                ixDetail = new Intent(RxMainNewsFragment.this.activity, WebviewForLinkActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("link", hotpoint.getRedirect_to());
                                bundle.putString("title", hotpoint.getTitle());
                                bundle.putString("share_img", hotpoint.getAvatar());
                                bundle.putString("share_title", hotpoint.getTitle());
                                bundle.putString("share_digest", hotpoint.getLead());
                                ixDetail.putExtra("urlbundle", bundle);
                                activity.startActivity(ixDetail);
                            }

                    }
                }
            });
        }

        // The recycler view may not exist yet, so attaching is skipped when it is null.
        if (null != mRecylerView) {
            mRecylerView.setAdapter(adapter);
        }
    }

    @Override
    public void initPresenter() {
        // Sets up the layout manager that both scroll listeners read and adds the listener that
        // stops a video once its row scrolls off.
        mXqIcon.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPlayPosition = VideoPlayerManager.getInstance().getPlayingPosition();
                // These helpers count partly visible rows too, so a row is treated as gone only
                // when it is fully off screen.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // The check runs only when more than one row is visible; for example with rows 3
                // to 6 visible, a video at 2 or 7 is stopped, while one at 1 is left untouched by
                // this listener.
                if (firstCompletelyVisibleItemPosition != lastCompletelyVisibleItemPosition) {
                    //播放上一个视屏的时候进行判断
                    if (currentPlayPosition == firstCompletelyVisibleItemPosition - 1) {
                        //释放视频
                        VideoPlayerManager.getInstance().stop();
                    }
                    //播放下一个视频的时候进行的判断

                    if (currentPlayPosition == lastCompletelyVisibleItemPosition + 1) {
                        //释放视频
                        VideoPlayerManager.getInstance().stop();

                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The last content article's pos acts as the paging cursor, passed together with pageIndex
        // and the same fixed 15 that resetLoadMore uses.
        Flowable mObservable = presenter.loadNewsList(pageSize, getLastArticlePos(), 15, ServerTimeUtils.getTime(), ServerTimeUtils.getToken(), pageIndex)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ResponseTransformer());
        ActivityObserver mObservable1 = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> newsListItems) {
                // pageIndex advances even when the page is empty.
                pageIndex++;
                // An empty page turns off further load-more; a short but non-empty page does not.
                if (newsListItems.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // Relies on contentArticles having been set by an earlier refresh or cache load
                // before load-more is triggered.
                contentArticles.addAll(newsListItems);
                adapter.setData(contentArticles, headArticles);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure only the load-more indicator stops; pageIndex and the list stay as
                // they were, so the next attempt asks for the same page.
                stopLoadMore();
            }
        };
        mObservable.subscribeWith(mObservable1);
        addDisposable(mObservable1);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        headLoaded = false;
        contentLoaded = false;
        pageIndex = 1;
        // A head column id of 0 or less skips the head request and marks the head as done at once,
        // so the content response alone triggers drawing.
        if (currentPage > 0) {
            Flowable headObservable = presenter.getColumnArticles(currentPage, 0, 5)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer())
                    .map(new ResponseTransformer());
            ActivityObserver networkobserver = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> newsListItems) {
                    headLoaded = true;
                    headArticles = newsListItems;
                    // headLoaded was just set, so this waits only on the content response; the
                    // second arrival stops the refresh, saves the refresh time for cacheKey, draws
                    // both lists and shows the notice.
                    if (headLoaded && contentLoaded) {
                        stopRefresh();
                        saveRefreshTime(cacheKey);
                        adapter.setData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();

                        showNotice();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // On failure the flag is set and, if content has already arrived, the list is
                    // drawn without new head data.
                    headLoaded = true;
                    // On this path the refresh time is not saved and no notice is shown.
                    if (headLoaded && contentLoaded) {
                        stopRefresh();
                        adapter.setData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();
                    }
                }
            };
            headObservable.subscribeWith(networkobserver);
            addDisposable(networkobserver);
        } else {
            headLoaded = true;
        }
        // A refresh always starts from cursor 0 and page 1 instead of the last article's pos.
        Flowable mObservable = presenter.loadNewsList(pageSize, 0, 15, ServerTimeUtils.getTime(), ServerTimeUtils.getToken(), pageIndex)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ResponseTransformer());
        ActivityObserver mObservable1 = new ActivityObserver<List<ArticleInfo>>(activity) {

            @Override
            public void onNext(List<ArticleInfo> newsListItems) {
                // Moves pageIndex from 1 to 2 so the following onLoadMore continues from the
                // second page.
                pageIndex++;
                contentLoaded = true;
                contentArticles = newsListItems;
                // The player's list under source 9104 is replaced with the fresh content, the same
                // source number selected in onSupportVisible.
                PlayerManager.getInstance().updatePlayList(9104, contentArticles);
                if (headLoaded && contentLoaded) {
                    stopRefresh();
                    saveRefreshTime(cacheKey);
                    adapter.setData(contentArticles, headArticles);
                    adapter.notifyDataSetChanged();
                    showNotice();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // contentLoaded stays false, so a head response arriving later does not draw; the
                // refresh indicator is stopped here instead.
                contentLoaded = false;
                stopRefresh();
            }
        };
        mObservable.subscribeWith(mObservable1);
        addDisposable(mObservable1);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        headLoaded = false;
        contentLoaded = null != contentArticles && contentArticles.size() > 0;
        if (currentPage > 0) {
            if (null == headArticles || headArticles.size() < 1) {
                // Emits a single cached list and never calls onComplete.
                Flowable headObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                    @Override
                    public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                        List<ArticleInfo> localData = presenter.getCachedArticles(currentPage,5,0);
                        e.onNext(localData);
                    }
                }, BackpressureStrategy.ERROR)
                        .compose(RxSchedulers.applySchedulers());
                ActivityObserver localObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
                    @Override
                    public void onNext(List<ArticleInfo> newsListItems) {
                        headLoaded = true;
                        headArticles = newsListItems;
                        if (headLoaded && contentLoaded) {
                            mLoadingView.setVisibility(View.GONE);
                            adapter.setData(contentArticles, headArticles);
                            adapter.notifyDataSetChanged();
                            // Once cached data is drawn, shouldRefresh for cacheKey decides
                            // whether the loading state is shown again.
                            if (shouldRefresh(cacheKey)) {
                                showLoadingIfNeeded();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed cache read still counts as done, so content can be drawn
                        // without head rows.
                        headLoaded = true;
                        if (headLoaded && contentLoaded) {
                            mLoadingView.setVisibility(View.GONE);
                            if (shouldRefresh(cacheKey)) {
                                showLoadingIfNeeded();
                            }
                        }
                    }
                };
                headObservable.subscribeWith(localObserver);
                addDisposable(localObserver);
            } else {
                headLoaded = true;
            }
        } else {
            headLoaded = true;
        }
        // The loading view is shown only when content has to come from the cache.
        if (null == contentArticles || contentArticles.size() < 1) {
            showLoading();
            Flowable mObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    // Cached content is looked up by pageSize, which holds the content column id,
                    // with the same 15 and 0 arguments as the network refresh.
                    List<ArticleInfo> localData = presenter.getCachedArticles(pageSize,15,0);
                    e.onNext(localData);
                }
            }, BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers());
            ActivityObserver mObservable1 = new ActivityObserver<List<ArticleInfo>>(activity) {

                @Override
                public void onNext(List<ArticleInfo> newsListItems) {
                    contentLoaded = true;
                    contentArticles = newsListItems;
                    if (headLoaded && contentLoaded) {
                        mLoadingView.setVisibility(View.GONE);
                        adapter.setData(contentArticles, headArticles);
                        adapter.notifyDataSetChanged();
                        if (shouldRefresh(cacheKey)) {
                            showLoadingIfNeeded();
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // Unlike the network refresh, a cache failure sets contentLoaded true so the
                    // loading view can still be hidden, even though no rows are drawn.
                    contentLoaded = true;
                    if (headLoaded && contentLoaded) {
                        mLoadingView.setVisibility(View.GONE);
                        if (shouldRefresh(cacheKey)) {
                            showLoadingIfNeeded();
                        }
                    }
                }
            };
            mObservable.subscribeWith(mObservable1);
            addDisposable(mObservable1);
        }
    }

    @Override
    public void onVerified() {
        super.onVerified();
        // pendingArticle was stored by the case 0 click just before verifyBeforeAction was called.
        ArticleJumpUtil.openArticle(RxMainNewsFragment.this.activity, pendingArticle, "", false);
    }

    /**
     * Returns the pos field of the last content row, or 0 when the list is null or empty; for
     * example, 30 rows whose last pos is 812 give 812.
     */
    public final int getLastArticlePos() {
        if (null != contentArticles && contentArticles.size() > 0) {
            int lastPos = contentArticles.size() - 1;
            return (int) contentArticles.get(lastPos).getPos();
        } else {
            return 0;
        }
    }

    /**
     * Shows the notice bar for 2000 ms; the delayed runnable checks its fields for null again
     * because they may have changed by the time it runs.
     */
    public void showNotice() {
        if (null != mNoticeLayout) {
            mNoticeLayout.setVisibility(View.VISIBLE);
            mNoticeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mNoticeLayout) {
                        mNoticeLayout.setVisibility(View.GONE);
                    }
                    if (null != mLoadingView) {
                        mLoadingView.stop();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }

    /**
     * Null is ignored; otherwise the whole content list is handed to the player with the given
     * article as its starting point.
     */
    public void saveArticle(ArticleInfo article) {
        if (null != article) {
            PlayerManager.getInstance().play(contentArticles, article, 9104, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8888 is handled, and only when container is set; it then releases the
        // adapter's current video.
        if (requestCode == 8888) {
            if (null == container) {
                return;
            }
            if (null != adapter) {
                ((BaseNewsRecyleviewAdapter) adapter).releaseCurrentVideo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initFragment has not run, in which case there is nothing to remove.
        if (cacheListener != null) {
            VideoPlayerManager.getInstance().removeListener(cacheListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArticleJumpUtil.release(contentArticles);
    }

    /**
     * Stops any current playback, then plays the article's nested list from index 0; nothing
     * happens when either the article or its nested list is null.
     */
    public void playArticles(ArticleInfo article) {
        if (null != article && null != article.getArticles()) {
            PlayerManager.getInstance().stop();
            PlayerManager.getInstance().play(article.getArticles(), 0);

        }
    }

    /**
     * Maps a player event to the adapter's highlight: 9106 with id -1 clears the id and the
     * playing flag, 9104 marks articleId with playing false, and anything else clears the id but
     * leaves the playing flag. The list is redrawn in every case.
     */
    public void updateReadState(int type, long articleId) {
        if (adapter != null) {
            if (type == 9106 && articleId == -1) {
                adapter.setPlayingArticleId(-1);
                adapter.setPlaying(false);
            } else if (type == 9104) {
                adapter.setPlayingArticleId(articleId);
                adapter.setPlaying(false);
            } else {
                adapter.setPlayingArticleId(-1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * PlayerManager is stopped and the adapter reset only when something is playing, while
     * VideoPlayerManager is stopped on every call.
     */
    public void resetPlayer() {
        if (adapter != null && PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().stop();
            adapter.setPlaying(false);
            adapter.notifyDataSetChanged();
        }
        VideoPlayerManager.getInstance().stop();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the player's current source is set back to 9104,
        // matching the playlist set in resetLoadMore.
        PlayerManager.getInstance().setCurrentSource(9104);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads from getArguments() rather than the passed bundle; pageSize takes the content
        // column id and cacheKey derives from it, for example content column 12 gives
        // "12+fragment".
        pageSize = getArguments().getInt("content_column");
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        // currentPage holds the head column id; a value of 0 or less makes both refresh paths skip
        // head loading.
        currentPage = getArguments().getInt("head_column");
        requestUrl = getArguments().getString("title");
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // User info is reloaded before the helper url is read from the presenter.
        presenter.reloadUserInfo();
        xqUrl = presenter.getXqUrl();
        cacheListener = new VideoPlayerManager.PlayerListener() {

            @Override
            public void onFullScreen(boolean playing,int position, int progress) {
                // Video events are acted on only when their position equals pageSize; full screen
                // opens FullScreenActivity with request code 4134.
                if(playing && position == pageSize ) {
                    VideoPlayerManager.getInstance().setFullScreen(true);
                    //进入全屏
                    Intent intent = new Intent(RxMainNewsFragment.this.activity, FullScreenActivity.class);
                    RxMainNewsFragment.this.startActivityForResult(intent, 4134);
                }
            }

            @Override
            public void onItemStateChanged(int position,int currentIndex, int event) {
                // The adapter's video row is updated only for events whose position equals
                // pageSize.
                if(position == pageSize && adapter != null) {
                    ((BaseNewsRecyleviewAdapter) adapter).updateVideoState(event, currentIndex);
                }
            }

        };
        VideoPlayerManager.getInstance().addListener(cacheListener);
        // Both animators move the icon along translationX over 500 ms between 0 and iconOffset:
        // slide-out pushes it right by the offset and slide-in brings it back.
        iconOffset = DensityUtil.dp2px(activity,25);
        slideInAnimator = new ObjectAnimator();
        slideInAnimator = ObjectAnimator.ofFloat(mXqIcon,"translationX",iconOffset,0);
        slideInAnimator.setDuration(500);
        slideOutAnimator = new ObjectAnimator();
        slideOutAnimator = ObjectAnimator.ofFloat(mXqIcon,"translationX",0,iconOffset);
        slideOutAnimator.setDuration(500);
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only on the first movement or a change of direction: from scrollDy 0, dy 8
                // stores 8 and slides out; further positive dy is ignored; dy -3 stores -3 and
                // slides in.
                if(scrollDy == 0 || (scrollDy > 0 && dy < 0) || (scrollDy < 0 && dy > 0)) {
                    scrollDy = dy;
                    if(dy != 0) {
                        if(dy > 0) {
                            slideOutAnimator.start();
                        }else {
                            slideInAnimator.start();
                        }
                    }
                }
            }
        });
        mXqIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while xqUrl is null or empty; otherwise the helper page opens
                // in the web view with its link in the url bundle.
                if(null != xqUrl && !xqUrl.equals("")) {
                    Intent ixDetail = new Intent(RxMainNewsFragment.this.activity, WebviewForLinkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", xqUrl);
                    bundle.putString("title", "资讯小助手");
                    ixDetail.putExtra("urlbundle", bundle);
                    activity.startActivity(ixDetail);
                }
            }
        });
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

}

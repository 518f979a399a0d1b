/*
 * Shows one content column's videos in a refreshable RecyclerView and keeps them in step with the
 * VideoPlayerManager singleton that all video columns share. The column number read from the
 * arguments keys the cache, filters player callbacks, serves as the request code for full-screen
 * playback and picks the player source released when the fragment is hidden. Cached articles fill
 * an empty list on auto-refresh, pull-to-refresh replaces the list with the first page from the
 * presenter, and load-more appends pages that start after the last item's pos. The share button
 * remembers the tapped article in currentArticle and opens a quick-handle dialog, whose choice
 * then shares it, toggles its collection state or copies its link.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.ArticleImageHelper;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AliVideoPlayActivity;
import cn.com.talbetec.nbdmobile.activity.FullScreenActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleListVideoAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdQuickHandleDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.List;

public class RxVideoFragment extends BaseRefreshingFragment {

    /**
     * Filled by RxVideoFragment_ViewBinding at bind time and set back to null on unbind.
     */
    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;

    /**
     * Null until the first load. Reset and cache loads replace it, load-more appends to it, and
     * every change is pushed to the adapter through updateArticles.
     */
    public List<ArticleInfo> articleList;
    public RecyleListVideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String userToken;
    public NbdQuickHandleDialog quickHandleDialog;
    /**
     * Set by onShare before the dialog opens so that handleShareAction knows which article the
     * picked channel applies to. It is never cleared, so it keeps the last tapped article.
     */
    public ArticleInfo currentArticle;
    /**
     * Kept as a field so onDestroy can remove the same instance that initFragment registered.
     */
    public VideoPlayerManager.PlayerListener playbackListener;

    /**
     * Both values go into the arguments Bundle, and initArguments reads them back by the same
     * keys.
     */
    public static RxVideoFragment newInstance(int content_column, String title) {
        Bundle args = new Bundle();
        args.putInt("content_column", content_column);
        args.putString("title", title);
        RxVideoFragment f = new RxVideoFragment();
        f.setArguments(args);
        return f;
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
    public void initArguments(Bundle arg) {
        Bundle bundle = getArguments();
        pageSize = bundle.getInt("content_column");
        cacheKey = pageSize + "+fragment";
        requestUrl = bundle.getString("title");
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // VideoPlayerManager.getInstance() is shared by every video column, so each callback first drops events
        // tagged with another column.
        playbackListener = new VideoPlayerManager.PlayerListener() {
            @Override
            public void onItemStateChanged(int column, int index, int playState) {
                // The index is forwarded to the adapter as the position of the row whose play
                // state changed.
                if (column != pageSize) return;
                if (null != adapter) {
                    adapter.updatePlayState(playState, index);
                }
            }

            @Override
            public void onFullScreen(boolean fullScreen, int column, int nodeId) {
                // The request code is pageSize, so onActivityResult can tell when full screen
                // returns for this column and release the adapter's player.
                if(fullScreen && column == pageSize) {
                    VideoPlayerManager.getInstance().setFullScreen(true);
                    Intent intent = new Intent(activity, FullScreenActivity.class);
                    startActivityForResult(intent, pageSize);
                }
            }
        };
        VideoPlayerManager.getInstance().addListener(playbackListener);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once and outlives view recreation, but it is attached again to
        // mRecylerView on every call. articleList may still be null here, and later loads supply
        // the data through updateArticles.
        if (adapter == null) {
            adapter = new RecyleListVideoAdapter(context, pageSize, articleList, hasCache, hasNextPage);
            adapter.setVideoClickListener(new RecyleListVideoAdapter.VideoClickListener() {
                @Override
                public void onEnterComment(String videoId, String pic, int pos) {
                    // pos indexes articleList directly, so it must match the adapter's row order.
                    ArticleInfo article = articleList.get(pos);
                    if (article == null) {
                        return;
                    }
                    // pause video player
                    VideoPlayerManager.getInstance().pause();
                    // The first open marks the article read on the server and locally, then
                    // redraws only that row. Later opens skip this.
                    if (article.getIsRead() == 0) {
                        presenter.markRead(article.getArticle_id(), 1);
                        article.setIsRead(1);
                        adapter.notifyItemChanged(pos);
                    }

                    // Every detail the player screen needs travels as an extra, and these key
                    // names are what AliVideoPlayActivity must read.
                    Bundle bundle = new Bundle();
                    bundle.putString("ali_video_id", article.getTencent_video_id());
                    bundle.putString("title", article.getTitle());
                    bundle.putString("desc", article.getDigest());
                    bundle.putString("create_at", article.getCreated_at());
                    bundle.putLong("article_id", article.getArticle_id());
                    bundle.putLong("play_times", article.getMobile_click_count());
                    bundle.putBoolean("allow_review", article.isAllow_review());
                    bundle.putBoolean("stored", article.isCollection());
                    bundle.putString("share_url", article.getUrl());
                    bundle.putString("share_img", article.getShare_image());
                    bundle.putString("share_digest", article.getShare_digest());


                    Intent intent = new Intent(activity, AliVideoPlayActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }

                @Override
                public void onShare(View v, ArticleInfo info) {
                    if (info == null) {
                        return;
                    }
                    // The article's current collection flag is passed to the dialog so it can show
                    // the store item in the matching state.
                    currentArticle = info;
                    showQuickHandleDialog(currentArticle.isCollection());
                }

                @Override
                public void onArticleClick(ArticleInfo info) {
                    ArticleJumpUtil.openArticle(activity, info, "", false);
                }
            });

        }
        if (mRecylerView != null) {
            mRecylerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initPresenter() {
        // The scroll listener below reads the visible range from this same layoutManager.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.findFirstVisibleItemPosition();
        mRecylerView.setLayoutManager(layoutManager);
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int currentPlaying = VideoPlayerManager.getInstance().getPlayingPosition();
                int startIndex = layoutManager.findFirstVisibleItemPosition();
                int endIndex = layoutManager.findLastVisibleItemPosition();
                // pause playback once the playing item sits just outside the visible range
                if (startIndex != endIndex) {
                    // The pre-decrement and pre-increment change the local indexes. For example,
                    // with rows 3 to 6 visible, the checks compare the playing position with 2 and
                    // with 7. The check is skipped when only one row is visible, and a playing
                    // item that is further off screen is not paused here.
                    if (currentPlaying == --startIndex) {
                        VideoPlayerManager.getInstance().pause();
                    }

                    if (currentPlaying == ++endIndex) {
                        VideoPlayerManager.getInstance().pause();
                    }
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLoadMore() {
        // Playback is paused before the list grows. The request asks for 15 articles starting
        // after the last loaded article's pos, unwraps the response and then runs the error check.
        VideoPlayerManager.getInstance().pause();
        super.onLoadMore();
        Flowable<List<ArticleInfo>> listObservable = presenter.getColumnArticles(pageSize, getLastArticlePos(), 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                // An empty page turns load-more off. Otherwise the new items are appended, and the
                // whole adapter is refreshed either way.
                if (articleInfos.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                articleList.addAll(articleInfos);
                adapter.updateArticles(articleList, null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                stopLoadMore();
            }
        };
        // The observer is handed to addDisposable together with the fragment's other requests.
        listObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void resetLoadMore() {
        VideoPlayerManager.getInstance().pause();
        super.resetLoadMore();
        // Offset 0 with 15 items fetches the first page. On success it replaces the whole list and
        // saves the refresh time under cacheKey, which shouldRefresh checks in onAutoRefresh.
        Flowable<List<ArticleInfo>> listObservable = presenter.getColumnArticles(pageSize, 0, 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                stopRefresh();
                saveRefreshTime(cacheKey);
                articleList = articleInfos;
                adapter.updateArticles(articleList, null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                stopRefresh();
            }
        };
        listObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Returns the pos value of the last loaded article, cast to int, as the next page offset, or 0
     * when nothing is loaded. For example, if the last item has pos 30, the next request starts at
     * 30.
     */
    public final int getLastArticlePos() {
        if (articleList == null || articleList.size() <= 0) {
            return 0;
        }
        int len = articleList.size();
        return (int) articleList.get(len - 1).getPos();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // Runs only when no articles are shown. The cached first page of 15 is displayed first,
        // and then shouldRefresh(cacheKey) decides whether showLoadingIfNeeded follows, both after
        // success and after failure.
        if (articleList == null || articleList.size() < 1) {
            showLoading();
            Flowable<List<ArticleInfo>> listObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    List<ArticleInfo> articleInfos = presenter.getCachedArticles(pageSize, 15, 0);
                    e.onNext(articleInfos);
                }
            }, BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers());
            ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> loadData) {
                    mLoadingView.setVisibility(View.GONE);
                    articleList = loadData;
                    adapter.updateArticles(articleList, null);
                    adapter.notifyDataSetChanged();
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    mLoadingView.setVisibility(View.GONE);
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }
                }
            };
            listObservable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    public final void handleShareAction(ShareChannel platform) {
        // Without a selected article, the dialog is closed and nothing else happens.
        if (currentArticle == null) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
            return;
        }

        // The five social channels all go through shareArticle with the same channel. STORE
        // toggles the collection and COPY puts the article URL on the clipboard. Any other channel
        // does nothing.
        switch (platform) {
            case WEIXIN:
                shareArticle(currentArticle, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                shareArticle(currentArticle, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                shareArticle(currentArticle, ShareChannel.SINA);
                break;
            case QQ:
                shareArticle(currentArticle, ShareChannel.QQ);
                break;
            case QZONE:
                shareArticle(currentArticle, ShareChannel.QZONE);
                break;
            case STORE:
                toggleCollection(currentArticle);
                break;
            case COPY:
                if (currentArticle != null && currentArticle.getUrl() != null) {
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(currentArticle.getUrl());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public final void shareArticle(ArticleInfo article, ShareChannel shareChannel) {
        // The share is recorded in the statistics with the article id before the share UI opens.
        StatisticInterface.onSingleAction(3, "share_article_id", JsonStrUtil.createLongJsonStr("share_article_id", article.getArticle_id()));
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(article.getShare_title());
        oks.setTitleUrl(article.getUrl());
        oks.setText(article.getShare_digest());

        // A null or empty share image falls back to the fixed app icon image.
        if (article.getShare_image() == null || article.getShare_image().equals("")) {
            oks.setImageUrl("http://static.news-site.example/images/app_icon.png");
        } else {
            oks.setImageUrl(article.getShare_image());
        }

        // A null article URL becomes an empty string for both the link and the site URL.
        oks.setUrl(article.getUrl() != null ? article.getUrl() : "");

        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(article.getUrl() != null ? article.getUrl() : "");
        // Each channel maps to one platform name. A null or unmatched channel leaves the platform
        // unset.
        if (null != shareChannel) {
            switch (shareChannel) {
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                default:
                    break;
            }
        }
        // ShareActionListener closes the quick-handle dialog on completion, error and cancel
        // alike.
        oks.setCallback(new ShareActionListener());
        oks.show(activity);
    }

    public final void toggleCollection(final ArticleInfo article) {
        // Whether an access token exists decides between a server-side toggle and a local-only
        // toggle.
        userToken = presenter.getAccessToken();

        if( userToken != null) {
            // The state is captured before the request. For example, a collected article sends
            // "del" with false, and on success its flag becomes false, the returned user info is
            // saved and the local record is updated.
            final boolean currentStatus = article.isCollection();
            String action;

            action = currentStatus ? "del" : "add";

            Flowable<UserInfo> collectObservable = presenter.collectArticle(article.getArticle_id() + "", !currentStatus, action, userToken)
                    .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<UserInfo>());

            ActivityObserver<UserInfo> collectObserver = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo info) {
                    article.setCollection(!currentStatus);
                    presenter.saveUserInfo(info);
                    presenter.setCollected(article.getArticle_id(), !currentStatus);
                }
            };
            collectObservable.subscribeWith(collectObserver);
            addDisposable(collectObserver);
            return;
        }

        // Without a token, only the local record is flipped to the opposite of the current flag,
        // and then onNext flips the article object too. Errors are swallowed.
        Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                presenter.setCollected(article.getArticle_id(), !article.isCollection());
                e.onNext(true);
            }
        }, BackpressureStrategy.ERROR)
                .compose(RxSchedulers.applySchedulers());

        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean aBoolean) {
                article.setCollection(!article.isCollection());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The matching request code comes from startActivityForResult in onFullScreen.
        if (requestCode == pageSize && null != adapter) {
            adapter.releasePlayer();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hiding the fragment releases the player source tied to this column number.
        PlayerManager.getInstance().releaseSource(pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArticleJumpUtil.release(articleList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != playbackListener) {
            // Unregistering the listener from the shared manager stops callbacks to this fragment
            // after it is destroyed.
            VideoPlayerManager.getInstance().removeListener(playbackListener);
        }
    }

    public final void showQuickHandleDialog(boolean isFavor) {
        // The dialog is created once and reused. Its selection callback goes to handleShareAction,
        // and each showing refreshes setItemsEnabled with the current collection flag.
        if (quickHandleDialog == null) {
            quickHandleDialog = new NbdQuickHandleDialog();
            quickHandleDialog.setListener(new NbdQuickHandleDialog.QuickHandlePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel platform) {
                    handleShareAction(platform);
                }
            });
        }
        quickHandleDialog.setItemsEnabled(isFavor);
        quickHandleDialog.setShowBottom(true);
        quickHandleDialog.showDialog(getChildFragmentManager());
    }

    public void pausePlayer() {
        VideoPlayerManager.getInstance().pause();
    }

    public class ShareActionListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }
    }
}

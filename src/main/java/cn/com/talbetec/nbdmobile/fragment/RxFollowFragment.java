/*
 * Shows the followed-articles feed with paged loading, login-gated navigation and inline video
 * playback. resetLoadMore reloads page 1 with cursor 0 and replaces articles. onLoadMore advances
 * pageIndex and appends, using the pos of the last article as a cursor. The adapter reports item
 * clicks as action codes: share, open, play, follow management, subscription centre and column
 * page. The two management actions check loginToken and either open their screen or start
 * LoginActivity for a result, which onActivityResult handles with the same check. A
 * VideoPlayerManager listener and a scroll listener control playback, and resumeRefresh makes
 * onResume start a refresh when the user returns from those screens.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.com.talbetec.nbdmobile.activity.ColumnDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ColumnDetailArticleActivity;
import cn.com.talbetec.nbdmobile.activity.DoubleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.FullScreenActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.MainFollowAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 关注Fragment
 */
public class RxFollowFragment extends BaseRefreshingFragment {

    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;
    @BindView(R.id.askme_post_question)
    public TextView mEnterRobotLayout;
    @BindView(R.id.question_icon)
    public ImageView mEnterRobotIcon;
    @BindView(R.id.question_tv)
    public TextView mEnterRobotTv;

    /**
     * Created in initFragment and removed in onDestroy. Removal needs this same instance.
     */
    public VideoPlayerManager.PlayerListener playbackListener;
    /**
     * Page counter. A refresh resets it to 1, and onLoadMore pre-increments it, so the first
     * load-more after a refresh requests page 2.
     */
    public int pageIndex = 1;
    public MainFollowAdapter followAdapter;
    /**
     * Null until the first response arrives. After that it is the received list itself, shared
     * with the adapter through setArticles.
     */
    public List<ArticleInfo> articles;
    public LinearLayoutManager layoutManager;

    /**
     * One-shot flag. It is set just before a follow-management screen opens, and onResume clears
     * it and shows the refresh spinner.
     */
    public boolean resumeRefresh;
    public ViewGroup containerView;

    /**
     * Cached access token. It is read in initArguments and re-read through refreshToken before
     * each login-gated action. Null or empty means not logged in.
     */
    public String loginToken;
    /**
     * The two request codes tell onActivityResult which screen to open once login returns.
     */
    private static final int LOGIN_ARTICLE_REQUEST = 70;
    private static final int LOGIN_REQUEST = 71;

    /**
     * The title goes into the arguments, and initArguments later copies it into requestUrl.
     */
    public static RxFollowFragment newInstance(String title) {
        RxFollowFragment fragment = new RxFollowFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // cacheKey is fixed, and resetLoadMore passes it to saveRefreshTime on each successful
        // refresh.
        this.requestUrl = getArguments().getString("title");
        this.cacheKey = "news_follow";
        // The presenter is read here, so it must already be set when the arguments are processed.
        this.loginToken = presenter.getAccessToken();
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout_trade;
    }


    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        if (followAdapter == null) {
            // articles may still be null at this point. The adapter gets the real list later
            // through setArticles.
            followAdapter = new MainFollowAdapter(activity, articles, this.hasCache, hasNextPage);
            followAdapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int action, ArticleInfo article, int position) {
                    // Action codes not listed here are ignored.
                    switch (action) {
                        case 1:
                            ShareHelper.share(activity, article, null);
                            break;
                        case 0:
                            // Opening an article also stops any PlayerManager playback and marks
                            // the article read. The row is then redrawn, but only for positions
                            // above 0.
                            ArticleJumpUtil.openArticle(activity, article, "", false);
                            PlayerManager.getInstance().stop();
                            article.setIsRead(1);
                            if (followAdapter != null && position > 0) {
                                followAdapter.notifyItemChanged(position);
                            }
                            break;
                        case 2:
                            trackArticle(article);
                            break;
                        case 3:
                            // Re-reads the token first, so a login or logout done since the last
                            // read decides the branch.
                            refreshToken();
                            if (loginToken != null && !loginToken.equals("")) {
                                // Setting the flag makes the feed reload when the user comes back
                                // from follow management.
                                resumeRefresh = true;
                                Intent intent = new Intent(activity, DoubleFragmentActivity.class);
                                Bundle bundle = new Bundle();
                                // Opens a two-tab screen. Each tab is configured by a title and a
                                // type code, here 14 and 15.
                                bundle.putString("main_title", "我的关注");
                                bundle.putString("left_title", "记者");
                                bundle.putInt("left_type", 14);
                                bundle.putString("right_title", "栏目");
                                bundle.putInt("right_type", 15);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                // Not logged in: the action continues in onActivityResult under
                                // this request code after LoginActivity returns.
                                requestLogin(LOGIN_ARTICLE_REQUEST);
                            }
                            break;
                        case 4:
                            refreshToken();
                            if (loginToken != null && !loginToken.equals("")) {
                                resumeRefresh = true;
                                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                                intent.putExtra("fragmentType", 15);
                                intent.putExtra("title", "订阅中心");
                                intent.putExtra("column", "-1");
                                startActivity(intent);
                            } else {
                                requestLogin(LOGIN_REQUEST);
                            }
                            break;
                        case 7:
                            // Articles with a journalist and a positive channel id open the
                            // channel page with three ids. All others open the column article page
                            // with only the column id and the is_channel flag.
                            if (article.isHas_journalist() && article.getNbd_channel_id() > 0) {
                                Intent columnIntent = new Intent(activity, ColumnDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("column_id", article.getSubscribe_column_id());
                                bundle.putInt("is_channel", article.getSubscribe_is_channel());
                                bundle.putInt("channel_id", article.getNbd_channel_id());
                                columnIntent.putExtras(bundle);
                                activity.startActivity(columnIntent);
                            } else {
                                Intent columnIntent = new Intent(activity, ColumnDetailArticleActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("column_id", article.getSubscribe_column_id());
                                bundle.putInt("is_channel", article.getSubscribe_is_channel());
                                columnIntent.putExtras(bundle);
                                activity.startActivity(columnIntent);
                            }
                            break;
                    }
                }
            });
        }
        // Guards against initExtra running while the RecyclerView is not bound.
        if (mRecylerView != null)
            mRecylerView.setAdapter(followAdapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        // The listener relies on layoutManager, which is created just above.
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPlayPosition = VideoPlayerManager.getInstance().getPlayingPosition();

                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                int lastIndex = layoutManager.findLastVisibleItemPosition();

                // When the first and last visible positions are equal, the check is skipped. This
                // covers a single visible item, and also -1 for both when nothing is laid out. For
                // example, with positions 3 to 6 visible, playback stops for position 2 or 7, but
                // not for 1 or 8.
                if (firstIndex != lastIndex) {
                    // stop playback once the playing item has scrolled just outside the visible range
                    if (lastPlayPosition == firstIndex - 1) {
                        VideoPlayerManager.getInstance().stop();
                    }
                    if (lastPlayPosition == lastIndex + 1) {
                        VideoPlayerManager.getInstance().stop();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Stops any playing video before new rows are added.
        stopVideo();

        // Page size is 15. The cursor is the pos of the last loaded article, or 0 when there is
        // none.
        Flowable<List<ArticleInfo>> observable = presenter.getFollowArticles(++pageIndex, 15, getLastPosition())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                // An empty page turns off further load-more.
                if (value.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // If no refresh has delivered a list yet, the page becomes the list instead of
                // being appended.
                if(articles==null) {
                    articles = value;
                }else{
                    articles.addAll(value);
                }
                followAdapter.setArticles(articles);
                followAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        stopVideo();
        // A refresh always starts again from page 1 with cursor 0.
        pageIndex = 1;
        Flowable<List<ArticleInfo>> observable = presenter.getFollowArticles(pageIndex, 15, 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                stopRefresh();
                // Records the refresh time under the cacheKey set in initArguments.
                saveRefreshTime(cacheKey);
                articles = value;
                // The refreshed list is also handed to PlayerManager under 9103, the same id used
                // by onShow and trackArticle.
                PlayerManager.getInstance().updatePlayList(9103, articles);
                followAdapter.setArticles(articles);
                followAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        if (mRefreshLayout != null) {
            // Shows the refresh spinner for the automatic refresh that shouldAutoRefresh enables.
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request 8888, the adapter's current video is released only when containerView is
            // set.
            case 8888:
                if (containerView != null) {

                    if (followAdapter != null) {
                        followAdapter.releaseCurrentVideo();
                    }
                }
                break;
            // resultCode is not checked. The re-read token alone decides, so a cancelled login
            // leaves the feed as it was.
            case LOGIN_ARTICLE_REQUEST: {
                refreshToken();
                if (loginToken != null && !loginToken.equals("")) {
                    resumeRefresh = true;
                    Intent intent = new Intent(activity, DoubleFragmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("main_title", "我的关注");
                    bundle.putString("left_title", "记者");
                    bundle.putInt("left_type", 14);
                    bundle.putString("right_title", "栏目");
                    bundle.putInt("right_type", 15);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            break;
            // Same flow as LOGIN_ARTICLE_REQUEST, but it opens the subscription centre.
            case LOGIN_REQUEST: {
                refreshToken();
                if (loginToken != null && !loginToken.equals("")) {
                    resumeRefresh = true;
                    Intent intent = new Intent(activity, SigleFragmentActivity.class);
                    intent.putExtra("fragmentType", 15);
                    intent.putExtra("title", "订阅中心");
                    intent.putExtra("column", "-1");
                    startActivity(intent);
                }
            }
            break;

        }
    }

    @Override
    public void initFragment() {
        super.initFragment();
        playbackListener = new VideoPlayerManager.PlayerListener() {
            @Override
            public void onFullScreen(boolean playWhenReady, int playbackState, int previousPosition) {
                if(playWhenReady) {
                    // When playback starts on this page (id pageSize), switch the player to
                    // full screen and open FullScreenActivity with request 4134.
                    if (playbackState == pageSize) {
                        VideoPlayerManager.getInstance().setFullScreen(true);
                        Intent intent = new Intent(activity, FullScreenActivity.class);
                        startActivityForResult(intent, 4134);
                    }
                }
            }

            @Override
            public void onProgressChanged(int playMode, int currentPosition, int duration) {
                // Only progress events in mode 4133 reach the adapter, and they are passed with
                // the duration first.
                if (playMode ==4133 && followAdapter != null) {
                    followAdapter.updateProgress(duration, currentPosition);
                }
            }
        };
        // The listener is added to the shared player manager and must be removed in onDestroy.
        VideoPlayerManager.getInstance().addListener(playbackListener);
    }

    /**
     * Action 9103 marks articleId as the playing article. Any other action clears the mark with
     * -1. Either way the whole list is redrawn.
     */
    public void updateFollowState(int action, long articleId) {
        if (followAdapter != null) {

            if (action == 9103) {
                followAdapter.setPlayingArticleId(articleId);
            } else {
                followAdapter.setPlayingArticleId(-1);
            }
            followAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the listener so the shared manager stops calling into this fragment after it is
        // destroyed.
        if (playbackListener != null) {
            VideoPlayerManager.getInstance().removeListener(playbackListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback when the view is torn down, even though the fragment itself may still
        // exist.
        stopVideo();
    }

    public void stopVideo() {
        VideoPlayerManager.getInstance().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the spinner is shown, so each return from a management screen triggers at
        // most one refresh.
        if (resumeRefresh) {
            resumeRefresh = false;
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time this page becomes visible, PlayerManager's current source is set to 9103.
        PlayerManager.getInstance().setCurrentSource(9103);
    }

    public final void refreshToken() {
        this.loginToken = presenter.getAccessToken();
    }

    /**
     * Narrows the last article's pos to int. For example, articles with pos 40 and 55 give 55. An
     * empty or null list gives 0.
     */
    public final int getLastPosition(){
        if(articles!=null && articles.size()>0){
            return (int)articles.get(articles.size()-1).getPos();
        }else{
            return 0;
        }
    }

    /**
     * The request code selects which branch of onActivityResult continues after login.
     */
    public final void requestLogin(int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivityForResult(intent, requestCode);
    }

    public void trackArticle(ArticleInfo article) {
        if (article != null) {
            // The whole loaded list is passed as the playlist, and playback starts at the given
            // article. A null article does nothing.
            PlayerManager.getInstance().play(articles, article, 9103, true);
        }
    }
}

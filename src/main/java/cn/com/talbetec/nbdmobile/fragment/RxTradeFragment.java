/*
 * Shows a refreshable, paged list of articles for one column, and routes article, voice and column
 * taps through one adapter listener. When auto refresh finds the list empty, it first emits cached
 * articles off the main thread, then loads from the network only if shouldRefresh(cacheKey)
 * allows. resetLoadMore replaces the list with the first page, and onLoadMore appends the page
 * that follows the last loaded position. The articles list is shared by the adapter, PlayerManager
 * and getLastPosition, so each load rebinds it to the adapter before notifying. initArguments sets
 * pageSize, cacheKey and the robot link, and the link decides whether the robot entry views show.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.p.ArticleImageHelper;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleTradeAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

@Deprecated
public class RxTradeFragment extends BaseRefreshingFragment {

    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;

    /**
     * The three robot entry views are shown or hidden together in initArguments, and only
     * mEnterRobotLayout takes clicks.
     */
    @BindView(R.id.askme_post_question)
    public TextView  mEnterRobotLayout;
    @BindView(R.id.question_icon)
    public ImageView mEnterRobotIcon;
    @BindView(R.id.question_tv)
    public TextView  mEnterRobotTv;

    public RecyclerView.LayoutManager   layoutManager;
    public RecyleTradeAdapter           adapter;
    /**
     * Null until the first cache or network load delivers a list. Every load writes to it, and
     * markArticle, the player and getLastPosition read it.
     */
    public List<ArticleInfo>            articles;
    public MixedAppConfig               config;
    /**
     * Comes from the "robot" argument. Null or empty hides the robot entry and turns its click
     * into a no-op.
     */
    public String                       robotLink;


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
        // The adapter is built only on the first call. Later calls reuse it and just reattach it
        // to the list view.
        if(adapter == null){
            adapter = new RecyleTradeAdapter(activity, articles, null, hasCache,hasNextPage);
            adapter.setListener(new RecyleTradeAdapter.TradeClickListener() {
                @Override
                public void onArticleClick(ArticleInfo article) {
                    ArticleJumpUtil.openArticle(activity,article,"",false);
                    // Any playing audio is stopped after the article is opened.
                    PlayerManager.getInstance().stop();

                }

                @Override
                public void onVoiceClick(ArticleInfo article) {
                    // A voice tap starts playback of this article within the whole current list.
                    markArticle(article);
                }

                @Override
                public void onColumnClick(NewsListColumn column) {
                    // Null columns are ignored. Otherwise fragmentType 4 plus the column's title
                    // and id are passed as extras.
                    if(column != null){
                        PlayerManager.getInstance().stop();
                        Intent intent = new Intent(activity,SigleFragmentActivity.class);
                        intent.putExtra("fragmentType", 4);
                        intent.putExtra("title", column.getTitle());
                        intent.putExtra("column",column.getColumn_id());
                        startActivity(intent);
                    }
                }
            });
        }
        if (mRecylerView != null) {
            mRecylerView.setAdapter(adapter);
        }
    }

    @Override
    public void initPresenter(){
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onAutoRefresh(){
        super.onAutoRefresh();
        if(articles == null || articles.size() < 1){
            showLoading();
            // The cache lookup runs inside the subscription, so it runs on the thread that
            // RxSchedulers.applySchedulers picks. Only one list is emitted, so ERROR backpressure
            // does not come into play.
            Flowable observable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo> >() {
                @Override
                public void subscribe( FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    List result = presenter.getCachedArticles(pageSize,15,0);
                    e.onNext(result);
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            ActivityObserver<List<ArticleInfo>> o = new ActivityObserver<List<ArticleInfo>>(activity){
                @Override
                public void onNext(List<ArticleInfo> newsListAny) {
                    // Cached results are shown without saving a refresh time. A network refresh
                    // follows only when shouldRefresh(cacheKey) returns true.
                    mLoadingView.setVisibility(View.GONE);
                    articles = newsListAny;
                    adapter.setArticles(articles,null);
                    adapter.notifyDataSetChanged();
                    if(shouldRefresh(cacheKey)){
                        showLoadingIfNeeded();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mLoadingView.setVisibility(View.GONE);
                    if(shouldRefresh(cacheKey)){
                        showLoadingIfNeeded();
                    }
                }
            };
            observable.subscribeWith(o);
            // Registered with addDisposable so the subscription is tied to the fragment.
            addDisposable(o);
        }
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Requests the first page at offset 0 with 15 as the third argument. ResponseTransformer
        // and then ErrorTransformer turn the response into the article list.
        Flowable<List<ArticleInfo>> observable = presenter.getColumnArticles(pageSize,0,15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> activityObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                stopRefresh();
                // The time is saved only on success, under the same cacheKey that onAutoRefresh
                // checks.
                saveRefreshTime(cacheKey);
                articles = value;
                // The player gets the new list under id 9105, the same id that markArticle plays
                // from and onStop releases.
                PlayerManager.getInstance().updatePlayList(9105, articles);
                adapter.setArticles(articles,null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs the observer's default error handling before the refresh
                // indicator stops.
                super.onError(e);
                stopRefresh();
            }
        };
        observable.subscribeWith(activityObserver);
        addDisposable(activityObserver);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The next page starts at getLastPosition(), so its offset comes from the pos value of the
        // last loaded article, not from the list size.
        Flowable<List<ArticleInfo>> observable = presenter.getColumnArticles(pageSize,getLastPosition(), 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> activityObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                // An empty page turns paging off. Appending the empty list then changes nothing.
                if (value.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // Null only if no earlier load has succeeded. Otherwise the existing list is
                // extended in place.
                if (articles == null) {
                    articles = value;
                } else {
                    articles.addAll(value);
                }
                adapter.setArticles(articles, null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        observable.subscribeWith(activityObserver);
        addDisposable(activityObserver);
    }


    public void markArticle(ArticleInfo article) {
        if(article != null){
            // Plays the whole current list starting from the tapped article, under player id 9105.
            PlayerManager.getInstance().play(articles,article,9105,true);
        }
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Returns true, so auto refresh and its cache-first path are requested.
        return true;
    }

    @Override
    public void initArguments(Bundle savedInstanceStates) {
        // The column argument is stored in pageSize, which every load passes to the presenter
        // first. cacheKey is built from it, so column 12 gives "12+fragment".
        pageSize = getArguments().getInt("content_column");
        cacheKey = pageSize+"+fragment";
        requestUrl = getArguments().getString("title");
        robotLink = getArguments().getString("robot");
        currentPage = -1;
        // A config that is already set is kept and not read again.
        if (config == null) {
            config = (MixedAppConfig) getArguments().getSerializable("column");
        }
        // A non-null, non-empty link shows all three robot views, and anything else hides them.
        // The click handler in initFragment checks the same condition.
        if (robotLink != null && !robotLink.equals("")) {
            mEnterRobotLayout.setVisibility(View.VISIBLE);
            mEnterRobotIcon.setVisibility(View.VISIBLE);
            mEnterRobotTv.setVisibility(View.VISIBLE);
        } else {
            mEnterRobotLayout.setVisibility(View.GONE);
            mEnterRobotIcon.setVisibility(View.GONE);
            mEnterRobotTv.setVisibility(View.GONE);
        }
    }

    // Position of the last loaded article, used as the offset of the next page.
    public final int getLastPosition() {
        int pos = 0;
        if (articles != null && articles.size() > 0) {
            int end = articles.size();
            // Three articles whose last has pos 42 give 42. A null or empty list gives 0, the same
            // offset resetLoadMore uses. The pos value is cast to int.
            pos = (int) articles.get(end - 1).getPos();
        }
        return pos;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player source for id 9105, the id that markArticle and resetLoadMore use.
        PlayerManager.getInstance().releaseSource(9105);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mEnterRobotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is checked again here because the listener is set whether or not the
                // view is visible.
                if (robotLink != null && !robotLink.equals("")) {
                    Intent intent = new Intent(activity, WebviewForLinkActivity.class);
                    Bundle bundle = new Bundle();
                    // The link goes into a nested bundle stored under "urlbundle", not into a
                    // direct extra.
                    bundle.putString("link", robotLink);
                    intent.putExtra("urlbundle", bundle);
                    startActivity(intent);

                    // The robot click statistic is logged only after the web page has been
                    // started.
                    StatisticInterface.onSingleAction(5, "robot_click", JsonStrUtil.createJsonStr("robot_click",""));
                }
            }
        });
    }
}

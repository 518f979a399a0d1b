/*
 * Shows the user's reading history in a pull-to-refresh list, with paging that appends older
 * items. A pull or the first data load starts an ArticleManager request, whose callback stores the
 * result in a list field and posts a LOAD_DATA_* code to a Handler. The Handler hides the loading
 * view, creates the adapter on first use, and updates the empty view, refresh state and list.
 * Load-more stays disabled until a refresh result enables it, which also guarantees the main list
 * exists before any page is appended.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.RecyleUserReadingAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class SelfReadingNewsFragment extends BaseLazyFragment {

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyleUserReadingAdapter mAdapter;

    private List<ArticleInfo> mCollectArticle;
    private List<ArticleInfo> mCollectArticleMore;

    public final static int LOAD_DATA_REFRESH = 0;
    public final static int LOAD_DATA_LOADMORE = 1;
    public final static int LOAD_DATA_EMPTY = 2;
    private final static int PER_PAGE_COUNT = 15;

    private int mPageCount = 1;
    private long mUserId;
    private String mAccessToken;
    private boolean isCanLoadMore;
    private String title;

    /**
     * Packs the theme, text-mode and title flags under the keys that initBundle reads back, so
     * both places must use the same key strings.
     */
    public static SelfReadingNewsFragment newInstance(boolean isDay, boolean isText, String title) {
        SelfReadingNewsFragment f = new SelfReadingNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putString("title", title);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the token and id from the shared configShare preferences, which gives null or -1
        // when no user is stored. The token is read once per attach, so a later sign-in is seen
        // only after the fragment is attached again.
        mAccessToken = configShare.getString("accessToken", null);
        mUserId = configShare.getLong("uesrId", -1);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    protected void initView() {
        // Load-more starts disabled and is turned on only from the handler once a refresh result
        // sets isCanLoadMore.
        mRefreshLayout.setLoadMoreEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initBundle() {
        // Defaults apply when a key is absent: day theme on, text mode off.
        this.isDayTheme = getArguments().getBoolean("day_theme", true);
        this.isTextMode = getArguments().getBoolean("text_mode", false);
        this.title = getArguments().getString("title");
    }

    @Override
    protected void initData() {
        // The loading view stays up until the first handler message hides it, whatever the result.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
        LoadDataRefresh();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    // Applies load results on the UI thread; msg.what is one of the LOAD_DATA_* codes
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // When the fragment's isDestroyed flag is set, the whole message is dropped, including
            // the base handleMessage call, so no view is touched after teardown.
            if (!isDestroyed) {
                if (mLoadingView != null) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                // The adapter is created on the first result of any kind, so the first refresh
                // builds it with mCollectArticle already assigned.
                if (mAdapter == null) {
                    initAdapter();
                }
                switch (msg.what) {
                    case LOAD_DATA_REFRESH:
                        // The empty view appears when the refreshed list is null or has no items,
                        // for example an empty history returned to a signed-in user.
                        if (mCollectArticle != null && mCollectArticle.size() >= 1) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mRefreshLayout.setRefreshing(false);
                        // Passes on the decision made in the refresh callback: signed-in users can
                        // page further, users without a token cannot.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (mAdapter != null) {
                            mAdapter.setArticles(mCollectArticle);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case LOAD_DATA_LOADMORE:
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        // mCollectArticle is non-null here, because load-more can only be enabled
                        // by a refresh result that stored a non-null list.
                        if (mCollectArticleMore != null) {
                            mCollectArticle.addAll(mCollectArticleMore);
                        }
                        if (mAdapter != null) {
                            mAdapter.setArticles(mCollectArticle);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case LOAD_DATA_EMPTY:
                        mRefreshLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.setArticles(mCollectArticle);
                            mAdapter.notifyDataSetChanged();
                        }
                        mEmptyView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };

    private void LoadDataRefresh() {
        ArticleConfig collectionConfig = new ArticleConfig();
        collectionConfig.setType(RequestType.GET_READING_HISTROY);
        // With no token, or an empty one, the config keeps its defaults and no access token is
        // sent.
        if (mAccessToken != null && !mAccessToken.equals("")) {
            collectionConfig.setAccessToken(mAccessToken);
            collectionConfig.setLocalArticle(false);
        }

        ArticleManager.getInstence().getReadingArticle(collectionConfig, new ArticleInfoCallback() {
            @Override
            public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                if (infos != null) {
                    // Paging is offered only when a token is present, since LoadDataMore sets a
                    // token and max id only in that case.
                    if (mAccessToken != null && !mAccessToken.equals("")) {
                        isCanLoadMore = true;
                    } else {
                        isCanLoadMore = false;
                    }
                    mCollectArticle = infos;
                    // The list is stored before the message is posted, so handleMessage reads the
                    // new data.
                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                }else{
                    // A null result keeps the previously shown list and only stops the refresh
                    // spinner.
                    handler.obtainMessage(LOAD_DATA_EMPTY).sendToTarget();
                    Toast.makeText(getActivity(),"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void LoadDataMore() {
        ArticleConfig collectionConfig = new ArticleConfig();
        collectionConfig.setType(RequestType.GET_READING_HISTROY);
        // Without a token, neither the token nor the max id is set, so the request has no page
        // position.
        if (mAccessToken != null && !mAccessToken.equals("")) {
            collectionConfig.setAccessToken(mAccessToken);
            collectionConfig.setLocalArticle(false);
            // page after the last loaded article
            if (mCollectArticle != null && mCollectArticle.size() > 0) {
                collectionConfig.setMaxId(mCollectArticle.get(mCollectArticle.size() - 1).getArticle_id());
            }
        }
        collectionConfig.setCustomFlag(false);
        ArticleManager.getInstence().getArticleCollection(collectionConfig, new ArticleInfoCallback() {
            @Override
            public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                if (infos != null) {
                    // A page with items keeps paging on; an empty page, e.g. 0 items at the end of
                    // the history, turns isCanLoadMore false and disables load-more in the
                    // handler.
                    if (infos.size() > 0) {
                        isCanLoadMore = true;
                    } else {
                        isCanLoadMore = false;
                    }
                    mCollectArticleMore = infos;
                    handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                }else{
                    // A null result still posts LOAD_DATA_LOADMORE so the handler stops the
                    // loading-more indicator.
                    handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                }
            }
        });
    }

    /**
     * Builds the adapter once, with the current list and display flags, and makes each click open
     * the article detail screen with a fixed label.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new RecyleUserReadingAdapter(mActivity, mCollectArticle, isDayTheme, isTextMode);
            mAdapter.setNewsClickListener(new RecyleUserReadingAdapter.NewsClickListener() {
                @Override
                public void onNewsClick(int type, ArticleInfo article) {
                    ArticleJumpUtil.jumpToArticleDetal(getActivity(), article, "阅读", false);
                }
            });
        }
        // The sticky-header decoration is built on the adapter and added to the RecyclerView; the
        // handler calls this only while mAdapter is null, so it is added once.
        headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyleview.addItemDecoration(headersDecor);
        mRecyleview.setAdapter(mAdapter);
    }

    protected StickyRecyclerHeadersDecoration headersDecor;

    @Override
    protected void setListener() {
        // A pull-down reloads the list from the start, replacing mCollectArticle, while a pull-up
        // appends the next page after its last item.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadDataRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadDataMore();
            }
        });
    }
}

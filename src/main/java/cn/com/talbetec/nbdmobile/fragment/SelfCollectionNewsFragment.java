/*
 * Shows the user's collected articles in a swipe-to-delete list with pull-to-refresh and
 * load-more. Requests go through the ArticleManager singleton. Its callbacks store their results
 * in fields and post a message code to the handler. The handler hides the loading view, creates
 * the adapter on first use, and updates the empty view and the refresh layout. A non-empty access
 * token read in onAttach selects the remote path; otherwise local storage is used. The same check
 * picks the paging key and the delete path.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.CollectArticleMenuAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.UserInfoCallback;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 左滑删除 的  收藏新闻 fragment
 */

public class SelfCollectionNewsFragment extends BaseLazyFragment{

    /**
     * The four bound views are assigned by the generated view binding after the layout inflates,
     * and set back to null by its unbind.
     */
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.swipe_target)
    SwipeMenuRecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Created on demand by initAdapter when the first handler message arrives, so it is null until
     * a load result comes back.
     */
    private CollectArticleMenuAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Both values are read from the shared config in onAttach; mUserId falls back to -1 and
     * mAccessToken to null when no value is stored.
     */
    private long mUserId;
    private String mAccessToken;
    /**
     * The list on screen, which the adapter is handed directly. A refresh replaces it, a load-more
     * appends to it in place, and a delete removes from it.
     */
    private List<ArticleInfo> mCollectArticle;
    /**
     * Holds only the most recent load-more page until the handler appends it to mCollectArticle.
     */
    private List<ArticleInfo> mCollectArticleMore;
    /**
     * Values for Message.what, posted by the load callbacks and switched on by the handler.
     */
    public static final int LOAD_DATA_REFRESH = 0;
    public static final int LOAD_DATA_LOADMORE = 1;
    public static final int LOAD_DATA_EMPTY = 2;

    /**
     * Written by the load callbacks and applied to the refresh layout only inside the handler.
     */
    private boolean isCanLoadMore;
    private static final int PER_PAGE_COUNT = 15;
    /**
     * Sent as the page number on the local load-more path only; it starts at 1.
     */
    private int mPageCount = 1;
    private String title;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * views are touched there and not on whatever thread the callbacks use. Nothing is done while
     * isDestroyed is true.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!isDestroyed) {
                if (null != mLoadingView) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                // The adapter is built on the first result, so it starts with whatever list that
                // callback stored.
                if (null == mAdapter)initAdapter();
                switch (msg.what) {
                    case LOAD_DATA_REFRESH:
                        // A null list and a zero-size list both show the empty view.
                        if (null == mCollectArticle || mCollectArticle.size() < 1) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.showView("暂无收藏");
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }

                        mRefreshLayout.setRefreshing(false);
                        // Load-more ends up enabled only after a non-null refresh made with a
                        // token.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (null != mAdapter) {
                            mAdapter.setArticles(mCollectArticle);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;

                    case LOAD_DATA_LOADMORE:
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        // A failed page leaves mCollectArticle as it is, but the spinner above
                        // still stops.
                        if (null != mCollectArticleMore) {

                            mCollectArticle.addAll(mCollectArticleMore);
                        }

                        if (null != mAdapter) {
                            mAdapter.setArticles(mCollectArticle);
                            mAdapter.notifyDataSetChanged();
                        }

                        break;
                    // Posted when a refresh fails. The earlier rows are rebound and the empty view
                    // is hidden, so the previous content stays visible.
                    case LOAD_DATA_EMPTY:
                        mRefreshLayout.setRefreshing(false);
                        if (null != mAdapter) {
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

    /**
     * initBundle reads these arguments back, so the keys must match there.
     */
    public static SelfCollectionNewsFragment newInstance(boolean isDay, boolean isText,String title) {
        SelfCollectionNewsFragment lastRead = new SelfCollectionNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme",isDay);
        bundle.putBoolean("text_mode",isText);
        bundle.putString("title", title);
        lastRead.setArguments(bundle);
        return lastRead;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAccessToken = configShare.getString("accessToken",null);
        mUserId = configShare.getLong("uesrId", -1);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_delete_layout;
    }

    @Override
    protected void initView() {

        // Kept off until the first refresh result decides whether paging is possible.
        mRefreshLayout.setLoadMoreEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        mRecyleview.setSwipeMenuCreator(swipeMenuCreator);
        mRecyleview.setSwipeMenuItemClickListener(menuItemClickListener);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme",true);
        isTextMode = getArguments().getBoolean("text_mode",false);
        title = getArguments().getString("title");
    }

    @Override
    protected void initData() {
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
        // The loading view shown here is hidden by the handler on the first message of any kind.
        LoadDataRefresh();
    }

    /**
     * Sets no maxId or page number, so it always asks for the first page and replaces the whole
     * list.
     */
    private void LoadDataRefresh(){
        ArticleConfig collectionConfig = new ArticleConfig();
        collectionConfig.setType(RequestType.GET_COLLECTION);
        if (null != mAccessToken && !mAccessToken.equals("")) {
            collectionConfig.setAccessToken(mAccessToken);
            collectionConfig.setLocalArticle(false);
        } else {
            collectionConfig.setLocalArticle(true);
        }
        collectionConfig.setCustomFlag(false);
        ArticleManager.getInstence().getArticleCollection(collectionConfig, new ArticleInfoCallback() {
            @Override
            public void onArticleInfoCallback(final List<ArticleInfo> infos, RequestType type) {

                if (infos != null) {
                    if (null != mAccessToken && !mAccessToken.equals("")) {

                        // With a token, paging continues remotely; without one, a refresh leaves
                        // load-more disabled.
                        isCanLoadMore = true;
                    } else {

                        isCanLoadMore = false;
                    }
                    mCollectArticle = infos;
                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                    // The sync runs after the message is posted, so the UI update is queued before
                    // it.
                    SyncCollectionState(infos);
                } else {
                    handler.obtainMessage(LOAD_DATA_EMPTY).sendToTarget();
                    Toast.makeText(getActivity(), "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void LoadDataMore(){
        ArticleConfig collectionConfig = new ArticleConfig();
        collectionConfig.setType(RequestType.GET_COLLECTION);
        // On the remote path, maxId is the article id of the last loaded item, so the next page
        // follows it; it is skipped when nothing is loaded yet.
        if (null != mAccessToken && !mAccessToken.equals("")) {
            collectionConfig.setAccessToken(mAccessToken);
            collectionConfig.setLocalArticle(false);
            if (null != mCollectArticle && mCollectArticle.size() > 0) {
                collectionConfig.setMaxId(mCollectArticle.get(mCollectArticle.size() - 1).getArticle_id());
            }
        } else {
            collectionConfig.setLocalArticle(true);
            // On the local path, paging goes by page number instead of by maxId.
            collectionConfig.setPageCount(mPageCount);
        }
        collectionConfig.setCustomFlag(false);
        ArticleManager.getInstence().getArticleCollection(collectionConfig, new ArticleInfoCallback() {
            @Override
            public void onArticleInfoCallback(final List<ArticleInfo> infos, RequestType type) {
                if (infos != null) {
                    // An empty page turns paging off. For example, a result of 0 items gives
                    // false, while 15 items leave load-more enabled.
                    if (infos.size() > 0) {
                        isCanLoadMore = true;
                    } else {
                        isCanLoadMore = false;
                    }
                    mCollectArticleMore = infos;
                    handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                    SyncCollectionState(infos);
                }else{
                    // On failure, isCanLoadMore keeps its previous value, and the message still
                    // stops the load-more spinner.
                    mCollectArticleMore = null;
                    handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                }
            }
        });
    }
    /**
     * Gathers the ids of the articles whose isCollection() is false and passes them in one batch
     * to setNetCollectionsToLacal. No call is made when every item already reports true. For
     * example, flags of true, false, false give the ids of the last two articles.
     */
    private void SyncCollectionState(List<ArticleInfo> infos){
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            if (!infos.get(i).isCollection()) {
                ids.add(infos.get(i).getArticle_id());
            }
        }
        if (ids.size() > 0) {
            ArticleManager.getInstence().setNetCollectionsToLacal(ids);
        }

    }

    @Override
    protected void setListener() {
        // Pull-down reloads from the first page, and pull-up fetches the next page.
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
    private void initAdapter(){
        if (null == mAdapter) {
                // The list may still be null here if the first result was a failure.
                mAdapter = new CollectArticleMenuAdapter(mActivity, mCollectArticle,isDayTheme,isTextMode);
                mAdapter.setClickListener(new CollectArticleMenuAdapter.OnArticleClickListener() {
                    @Override
                    public void onArticleClick(ArticleInfo info) {
                        ArticleJumpUtil.jumpToArticleDetal(getActivity(), info,"收藏",false);
                    }
                });

        }
        // The adapter is attached here, and this runs only from the handler when mAdapter is null.
        mRecyleview.setAdapter(mAdapter);
    }
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The width comes from a dimension resource, and the height fills the row.
            int width = getResources().getDimensionPixelOffset(R.dimen.custom_item_right_menu_width);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.color.nbd_custom_red)
                    .setText(R.string.delete)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            // This is the only item added, so a click on it arrives as menuPosition 0.
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。


        }
    };
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseLeftMenu();
            // Position 0 is the delete item created in swipeMenuCreator.
            if (menuPosition == 0) {
                // Ignores a position past the end of the current list, so the get calls below
                // cannot go out of range.
                if (null == mCollectArticle || mCollectArticle.size() <= adapterPosition) {
                    return;
                }
                // As in the loaders, a null or empty token selects the local path.
                if (null != mAccessToken && !mAccessToken.equals("")) {
                    // Captured before the request so that the callback can find the same article
                    // by id.
                    final ArticleInfo deleted = mCollectArticle.get(adapterPosition);
                    ArticleConfig collectionConfig = new ArticleConfig();
                    collectionConfig.setType(RequestType.COLLECTION);
                    collectionConfig.setCollection(false);
                    collectionConfig.setArticleId(deleted.getArticle_id());
                    collectionConfig.setAccessToken(mAccessToken);


                    ArticleManager.getInstence().setArticleCollection(collectionConfig, new UserInfoCallback() {
                        @Override
                        public void onUserinfoCallback(UserInfo userinfo, String errorMsg) {
                            // A failed request hands no user back; the row then stays.
                            if (null == userinfo) {
                                if (null != errorMsg && !errorMsg.equals("")) {
                                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                            // Removes the article's current row, looked up by id, since rows may
                            // have moved during the request. notifyItemRemoved animates the single
                            // row instead of rebinding the whole list.
                            for (int i = 0; i < mCollectArticle.size(); i++) {
                                if (mCollectArticle.get(i).getArticle_id() == deleted.getArticle_id()) {
                                    mCollectArticle.remove(i);
                                    mAdapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                            if (mCollectArticle.size() < 1) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mEmptyView.showView("暂无收藏");
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }else{
                    // Taken when the token is null or empty; the token is passed along as it is.
                    ArticleConfig collectionConfig = new ArticleConfig();
                    collectionConfig.setType(RequestType.COLLECTION);
                    collectionConfig.setLocalArticle(true);

                    collectionConfig.setCollection(false);
                    collectionConfig.setArticleId(mCollectArticle.get(adapterPosition).getArticle_id());
                    collectionConfig.setAccessToken(mAccessToken);
                    ArticleManager.getInstence().setArticleCollection(collectionConfig, new UserInfoCallback() {
                        @Override
                        public void onUserinfoCallback(UserInfo userinfo, String errorMsg) {
                            // Unlike the remote branch, this callback ignores userinfo and
                            // errorMsg and removes the row at the clicked position.
                            mCollectArticle.remove(adapterPosition);
                            mAdapter.notifyItemRemoved(adapterPosition);
                            // The empty view returns once the last row is deleted.
                            if (mCollectArticle.size() < 1) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mEmptyView.showView("暂无收藏");
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }


            }

        }
    };
}

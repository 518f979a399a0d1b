/*
 * Shows a list of hot answer beans that supports pull-to-refresh and load-more. The refresh and
 * load-more listeners ask ArticleManager for a page. Each result callback stores the page in a
 * field and posts a message to the handler. On the thread that owns the handler, that message
 * hides the loading view, builds the adapter on first use, and pushes the list to the adapter.
 * LoadNetData only puts the layout into its refreshing state; the first request itself is made
 * from the OnRefreshListener set in setListener. Clicking an item opens AskmeDetailActivity with
 * that item's id.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeAnswerListAdapter;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmHotAnswerListCallback;

import java.util.ArrayList;
import java.util.List;

public class AskmeHotListFragment extends BaseLazyFragment {

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private AskMeAnswerListAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * These are the msg.what codes for the handler. A refresh replaces the shown list, and a
     * load-more appends to it.
     */
    protected static final int LOAD_DATA_REFRESH = 1;
    protected static final int LOAD_DATA_LOADMORE = 2;
    /**
     * This is the list the adapter shows. It is null until the first refresh result arrives, is
     * replaced on each refresh, and grows on each non-empty load-more.
     */
    private List<AmHotAnswerBean> mContents;
    /**
     * This holds the latest load-more page, from the callback until the handler appends it to
     * mContents.
     */
    private List<AmHotAnswerBean> mMoreList;

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * so the adapter and layout updates below run there, not on the callback's thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The loading view may still be visible if a result arrives before anything else hid
            // it.
            if (mLoadingView != null && mLoadingView.isShown() == true) {
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
            }
            // The adapter is created on the first result, so it starts with whatever mContents
            // holds at that moment.
            if (mAdapter == null) {
                initAdapter();
            }
            switch (msg.what) {
                case LOAD_DATA_REFRESH:
                    mRefreshLayout.setRefreshing(false);
                    // Load-more is enabled again because an earlier empty page may have turned it
                    // off.
                    mRefreshLayout.setLoadMoreEnabled(true);
                    if (mAdapter != null) {
                        mAdapter.setDataChanged(mContents);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                case LOAD_DATA_LOADMORE:
                    mRefreshLayout.setLoadingMore(false);
                    // A null or empty page turns load-more off until the next refresh. For
                    // example, a page of 0 items disables it, while a page of 10 items appends
                    // them and keeps it on.
                    if (mMoreList != null && mMoreList.size() > 0) {
                        // This case covers load-more finishing before any refresh has set the
                        // list.
                        if (mContents == null) {
                            mContents = new ArrayList<>();
                        }
                        mContents.addAll(mMoreList);
                        mRefreshLayout.setLoadMoreEnabled(true);
                    } else {
                        mRefreshLayout.setLoadMoreEnabled(false);
                    }
                    if (mAdapter != null) {
                        mAdapter.setDataChanged(mContents);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The arguments are read back in initBundle under the same keys.
     */
    public static AskmeHotListFragment newInstance(boolean isDay, boolean isText, String title) {
        AskmeHotListFragment hotListFragmen = new AskmeHotListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putString("title", title);
        hotListFragmen.setArguments(bundle);
        return hotListFragmen;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initBundle() {
        // If the keys are missing, the fragment defaults to the day theme and leaves text mode
        // off.
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
    }

    @Override
    protected void initData() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }

        LoadNetData();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void setListener() {
        super.setListener();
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

    /**
     * 加载更多数据
     */
    private void LoadDataMore() {
        ArticleConfig loadConfig = new ArticleConfig();
        loadConfig.setType(RequestType.ASKME_HOT_ANSWER_LIST);
        // The paging cursor is the pos of the last shown item. For example, if the last item has
        // pos 40, setMaxId(40) is sent. With an empty or null list no max id is set, so the
        // request is built like a refresh.
        if (mContents != null && mContents.size() > 0) {
            loadConfig.setMaxId(mContents.get(mContents.size() - 1).getPos());
        }
        ArticleManager.getInstence().getAskmeAnswerList(loadConfig, new AmHotAnswerListCallback() {
            @Override
            public void onDynamicHeadCallback(AmHotAnswerBean bean) {

            }

            @Override
            public void onHotAnswerListCallback(List<AmHotAnswerBean> beanList) {

                // The page is stored before the message is sent, so the handler reads this page
                // when it runs.
                mMoreList = beanList;
                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void LoadDataRefresh() {
        ArticleConfig refreshConfig = new ArticleConfig();
        refreshConfig.setType(RequestType.ASKME_HOT_ANSWER_LIST);
        ArticleManager.getInstence().getAskmeAnswerList(refreshConfig, new AmHotAnswerListCallback() {

            @Override
            public void onDynamicHeadCallback(AmHotAnswerBean bean) {

            }

            @Override
            public void onHotAnswerListCallback(List<AmHotAnswerBean> beanList) {

                // A refresh replaces the list outright. If the callback delivers null, the adapter
                // is given null.
                mContents = beanList;
                handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
            }
        });
    }

    /**
     * 加载网络数据
     */
    private void LoadNetData() {

        // This hides the loading view that initData just showed, and the layout's own refreshing
        // state takes its place.
        if (mLoadingView != null) {
            mLoadingView.hideLoading();
            mLoadingView.setVisibility(View.GONE);
        }
        mRefreshLayout.setRefreshing(true);
    }

    private void initAdapter() {
        if (mAdapter == null) {
            // The adapter receives the current mContents reference, and setDataChanged later gives
            // it each new list.
            mAdapter = new AskMeAnswerListAdapter(mActivity, isDayTheme, isTextMode, mContents);
            mAdapter.listener = new AskMeAnswerListAdapter.OnHotItemClickListener() {

                @Override
                public void onItemAction(int postion, int type) {
                    // Type 0 opens the detail screen. Type 1 opens the same screen with
                    // postQuestion set to true.
                    switch (type) {
                        case 0://点击跳转详情
                            Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                            i.putExtra("title", "热门答主");
                            i.putExtra("fragmentType", 7);
                            // The id extra is added only when the position is inside the list;
                            // otherwise the activity starts without an id.
                            if (mContents != null && mContents.size() > postion) {
                                i.putExtra("id", mContents.get(postion).getId());
                            }
                            startActivity(i);
                            break;

                        case 1://跳转到问答
                            Intent postI = new Intent(mActivity, AskmeDetailActivity.class);
                            postI.putExtra("title", "热门答主");
                            postI.putExtra("postQuestion", true);
                            postI.putExtra("fragmentType", 7);
                            if (mContents != null && mContents.size() > postion) {
                                postI.putExtra("id", mContents.get(postion).getId());
                            }
                            startActivity(postI);
                            break;
                    }
                }
            };
        }

        // The adapter is attached here, and this runs only when the handler finds mAdapter null.
        mRecyleview.setAdapter(mAdapter);
    }
}

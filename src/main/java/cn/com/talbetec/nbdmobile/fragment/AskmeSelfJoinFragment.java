/*
 * Lists the items the signed-in user has taken part in, in a pull-to-refresh list where tapping an
 * item opens a detail screen chosen by its type. initData reads the token and user id from stored
 * user info, shows the loading view and calls loadDataFromNet. The reply stops the spinner and
 * loader, then either builds a new adapter over the returned list, toasts the error text, or shows
 * the empty view. Pull-to-refresh repeats the same request, and load more is turned off.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskmeSelfJoinAdapter;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmUserJoin;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.TopicJoinCallback;

import java.util.List;

public class AskmeSelfJoinFragment extends BaseLazyFragment {

    @BindView(R.id.swipe_target) RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout) SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.recyle_refresh_loading_view) LoadingFlashView mLoadingView;

    @BindView(R.id.empty_view) EmptyView mEmptyView;

    // 当前用户
    private long mUserId;
    private String mAccessToken;
    // 标题
    private String mTitle;

    /**
     * Replaced only when a reply holds at least one item; an error or empty reply leaves both it
     * and the shown adapter as they were.
     */
    private List<AmUserJoin> selfJoins;

    private AskmeSelfJoinAdapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;

    /** 下拉刷新标识*/
    public static final int LOAD_DATA_REFRESH = 0x01;
    /** 加载更多标识*/
    public static final int LOAD_DATA_LOADMORE = 0x02;

    /**
     * initBundle reads these arguments back; missing keys give day theme on and text mode off.
     */
    public static AskmeSelfJoinFragment newInstance(boolean isDayTheme, boolean isTextMode, String title) {
        AskmeSelfJoinFragment fragment = new AskmeSelfJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyleview.setLayoutManager(mLayoutManager);
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        mTitle = getArguments().getString("title");
    }

    @Override
    protected void initData() {
        // User info is read again on every initData, so the request uses whatever token and id are
        // stored at that moment.
        UserInfo mUserInfo = UserConfigUtile.getUserinfoFormNative(configShare);
        mAccessToken = mUserInfo.getAccess_token();
        mUserId = mUserInfo.getUser_id();

        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();

        //放在网络请求中进行加载
        loadDataFromNet();
    }

    @Override
    protected void setListener() {
        // The base listener setup runs first, then the refresh listener is added.
        super.setListener();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //加载刷新网络数据,重新设置adapter
                loadDataFromNet();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * 加载网络数据
     */
    private void loadDataFromNet() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.SELF_TOPIC_JOIN);
        config.setAccessToken(mAccessToken);
        // The long user id goes through its decimal text into an int and is sent in the comment id
        // slot. For example, 12345 becomes "12345" and then 12345, while an id above
        // Integer.MAX_VALUE makes parseInt throw NumberFormatException.
        config.setCommentId(Integer.parseInt(mUserId+""));

        ArticleManager.getInstence().getTopicUserJoin(config, new TopicJoinCallback<AmUserJoin>() {
            @Override
            public void topicJoinsCallback(List<AmUserJoin> list, String errMsg) {
                // The spinner and loader are cleared before the result is examined, so every
                // outcome, including an error, stops them.
                mRefreshLayout.setRefreshing(false);
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);

                // There are three outcomes. A non-empty list rebuilds the adapter, a non-empty
                // error text only shows a toast, and anything else shows the empty view without
                // clearing rows already bound.
                if (list != null && list.size() > 0) {
                    selfJoins = list;
                    mEmptyView.setVisibility(View.GONE);
                    initAdapter();
                }else if (errMsg != null && !errMsg.equals("")){
                    Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showView("暂无参与数据");
                }
            }
        });

    }

    private void initAdapter(){
        // A new adapter is made on each successful load and replaces the old one on the list; the
        // last argument is always false here rather than isTextMode.
        mAdapter = new AskmeSelfJoinAdapter(mActivity, selfJoins, isDayTheme, false);
        mAdapter.setClickListener(new AskmeSelfJoinAdapter.OnJoinClickListener() {
            @Override
            public void onJoinClick(AmUserJoin amUserJoin) {
                // Types 1 and 2 open a question (fragmentType 8, question id) and 3 opens an
                // answer (fragmentType 9, answer id). Type 4 opens a guest under the 热门答主 title
                // (fragmentType 7, guest id), and any other type does nothing.
                switch (amUserJoin.getType()) {
                    case 1:
                    case 2:
                        Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                        i.putExtra("title", "问我");
                        i.putExtra("fragmentType", 8);
                        i.putExtra("id", amUserJoin.getQuestion_id());
                        startActivity(i);
                        break;
                    case 3:
                        Intent subIntent = new Intent(mActivity, AskmeDetailActivity.class);
                        subIntent.putExtra("title", "问我");
                        subIntent.putExtra("fragmentType", 9);
                        subIntent.putExtra("id", amUserJoin.getAnswer_id());
                        startActivity(subIntent);
                        break;
                    case 4:
                        Intent hotIntent = new Intent(mActivity, AskmeDetailActivity.class);
                        hotIntent.putExtra("title", "热门答主");
                        hotIntent.putExtra("fragmentType", 7);
                        hotIntent.putExtra("id", amUserJoin.getGuest_id());
                        startActivity(hotIntent);
                        break;
                }
            }
        });
        mRecyleview.setAdapter(mAdapter);
    }

}

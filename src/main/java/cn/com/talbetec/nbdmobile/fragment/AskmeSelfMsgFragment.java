/*
 * Shows the user's Ask-me messages in a pull-to-refresh list. initData reads the access token and
 * user id from configShare, shows the loading view and calls loadDataFromNet. That request's
 * callback ignores its list and calls loadDataFromDb, whose callback hides the loading view, ends
 * any refresh, and then either refills mMessages and the adapter or shows the empty view. A
 * pull-to-refresh repeats the same remote-then-local sequence, and load-more is switched off.
 * Tapping a row opens AskmeDetailActivity, with the screen chosen by the message type.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.TopicSelfMsgAdapter;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.TopicMessageCallback;

import java.util.ArrayList;
import java.util.List;

public class AskmeSelfMsgFragment extends BaseLazyFragment {
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    private RecyclerView.LayoutManager mLayoutManager;
    private String mTitle;
    private boolean loadNetData;
    private String mAccessToken;
    private long mUserId;
    /**
     * The adapter keeps this same list instance, so refreshes change its contents in place instead
     * of assigning a new list.
     */
    private List<AmUserMessage> mMessages;
    private TopicSelfMsgAdapter mAdapter;

    /**
     * The bundle keys must match the ones read in initBundle, which falls back to a day theme of
     * true and a text mode of false when a key is absent.
     */
    public static AskmeSelfMsgFragment newInstance(boolean isDay, boolean TextMode, String mTitle) {
        AskmeSelfMsgFragment fragment = new AskmeSelfMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", TextMode);
        bundle.putString("title", mTitle);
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
        // With load-more disabled, the empty onLoadMore listener set in setListener is never
        // triggered.
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        loadNetData = getArguments().getBoolean("text_mode", false);
        mTitle = getArguments().getString("title");
    }

    @Override
    protected void initData() {
        // The token and id are read once here, and every later refresh reuses them.
        UserInfo mUserInfo = UserConfigUtile.getUserinfoFormNative(configShare);
        mAccessToken = mUserInfo.getAccess_token();
        mUserId = mUserInfo.getUser_id();
        // The loading view stays visible until the local-read callback in loadDataFromDb hides it.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        loadDataFromNet();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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
     * 从网络获取消息，完成后再从本地读取并显示
     */
    private void loadDataFromNet() {
        // setLocalArticle(false) asks for the remote copy. The list this callback receives is
        // discarded, so what is displayed always comes from the local read that follows.
        ArticleConfig config = new ArticleConfig();
        config.setLocalArticle(false);
        config.setType(RequestType.TOPIC_MESSAGE);
        config.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicMessage(config, new TopicMessageCallback<AmUserMessage>() {
            @Override
            public void onTopicMessageCallback(List<AmUserMessage> amUserMessages) {
                loadDataFromDb();
            }
        });
    }

    private void loadDataFromDb() {
        ArticleConfig config = new ArticleConfig();
        config.setLocalArticle(true);
        config.setType(RequestType.TOPIC_MESSAGE);
        config.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicMessage(config, new TopicMessageCallback<AmUserMessage>() {
            @Override
            public void onTopicMessageCallback(List<AmUserMessage> amUserMessages) {
                // Loading and refreshing end on every local result, whether it is empty or not, so
                // the spinner never stays stuck after a refresh that returns nothing.
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(false);
                // A null or empty result shows the empty view and leaves mMessages and the adapter
                // as they were.
                if (amUserMessages != null && amUserMessages.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                    // The first non-empty result creates the list. Later results clear and refill
                    // that same instance so the adapter's reference stays valid.
                    if (mMessages == null) {
                        mMessages = new ArrayList<>(amUserMessages);
                    } else {
                        mMessages.clear();
                        mMessages.addAll(amUserMessages);
                    }
                    initAdapter();
                }else{
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showView("暂无消息");
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter, its click listener and the RecyclerView binding are set up only on the
        // first non-empty load. Later calls only notify.
        if (mAdapter == null) {
            mAdapter = new TopicSelfMsgAdapter(mActivity, mMessages, isDayTheme, false);
            mAdapter.setListener(new TopicSelfMsgAdapter.MessageClickListener() {
                @Override
                public void onMessageClick(AmUserMessage message) {
                    // Type 1 opens a question (fragmentType 8, question_id), type 2 opens an
                    // answer (9, answer_id) and type 3 opens a hot answerer (7, guest_id). Any
                    // other type does nothing.
                    switch (message.getType()) {
                        case 1://问题
                            Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                            i.putExtra("title", "问我");
                            i.putExtra("fragmentType", 8);
                            i.putExtra("id", message.getQuestion_id());
                            startActivity(i);
                            break;
                        case 2://回答
                            Intent subIntent = new Intent(mActivity, AskmeDetailActivity.class);
                            subIntent.putExtra("title", "问我");
                            subIntent.putExtra("fragmentType", 9);
                            subIntent.putExtra("id", message.getAnswer_id());
                            startActivity(subIntent);
                            break;
                        case 3://答主
                            Intent hotIntent = new Intent(mActivity, AskmeDetailActivity.class);
                            hotIntent.putExtra("title", "热门答主");
                            hotIntent.putExtra("fragmentType", 7);
                            hotIntent.putExtra("id", message.getGuest_id());
                            startActivity(hotIntent);
                            break;
                        default:
                            break;
                    }
                }
            });
            mRecyleview.setAdapter(mAdapter);
        }
        // The whole list is replaced on each load, so a full data-set change is signalled rather
        // than item-level updates.
        mAdapter.notifyDataSetChanged();
    }
}

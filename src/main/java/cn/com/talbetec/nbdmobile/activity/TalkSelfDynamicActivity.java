/*
 * Shows one user's topic activity as a list. The user's id, name and avatar come from the launch
 * extras, and the list is fetched through ArticleManager with the SELF_TOPIC_JOIN request type.
 * Tapping an item opens a detail or comment screen chosen by the item's type. onCreate wires the
 * back button and pull-to-refresh, then shows the loading animation and starts the first fetch,
 * and each pull-to-refresh repeats that fetch. Each non-null response replaces the held list and
 * builds a fresh adapter on the RecyclerView, while a null response only stops the loading and
 * refresh indicators.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.TopicUserdynamicAdapter;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.bean.TopicSelfJoin;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.TopicJoinCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TalkSelfDynamicActivity extends BaseActivity {

    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;

    /**
     * Null until the first non-null response arrives, then replaced as a whole by each later one.
     */
    private List<TopicSelfJoin> userDynamics;
    private String userName ;
    private String userImg;
    private int userId;

    @BindView(R.id.custom_title_back_layout)
    RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    TextView mTitleText;

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.loading)
    LoadingFlashView mLoadingView;
    @BindView(R.id.swipe_target)
    RecyclerView mSimpleRecyle;

    private TopicUserdynamicAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setListener and initData touch the bound views and the fetch reads userId, so both rely
        // on the views being bound and the extras read by the time super.onCreate returns.
        setListener();
        initData();
    }

    @Override
    public void readExtras(Bundle parms) {
        // Missing keys fall back to -1 and empty strings, so a launch without extras still fetches
        // with -1 as the id and shows an empty title; a null bundle throws NullPointerException
        // here.
        userId = parms.getInt("user_id",-1);
        userName = parms.getString("user_name","");
        userImg = parms.getString("user_img","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_recyleview;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
    }

    @Override
    public void initViews() {
        mLayoutManager = new LinearLayoutManager(this);
        mSimpleRecyle.setLayoutManager(mLayoutManager);
        // Only pull-to-refresh is used; the load-more gesture is switched off, which fits the
        // empty load-more listener set in setListener.
        mRefreshLayout.setLoadMoreEnabled(false);
        mTitleText.setText(userName);
    }

    private void initData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        loadDataFromNet();
    }

    private void initAdapter() {
        // The adapter is built on each non-null response and is handed the list held at that
        // moment.
        if (mAdapter == null) {
            // The adapter is given the negation of isNightMode, plus the name and avatar read from
            // the extras.
            mAdapter = new TopicUserdynamicAdapter(this, !isNightMode, userName,userImg,userDynamics);
            mAdapter.setOnJoinClickListener(new TopicUserdynamicAdapter.onJoinBeanClick() {
                @Override
                public void onClickJoinBean(TopicSelfJoin bean) {
                    // Type 1 opens GuestDetailActivity with category 1. Type 2 opens a question's
                    // comment page when the item has a positive question id, and the topic detail
                    // otherwise. Type 3 opens the topic comments under the item's parent
                    // discussion. Any other type does nothing.
                    switch (bean.getType()){
                        case 1:
                            Intent i = new Intent(TalkSelfDynamicActivity.this, GuestDetailActivity.class);
                            i.putExtra("topic_id",bean.getTopic_id());
                            i.putExtra("category", 1);
                            TalkSelfDynamicActivity.this.startActivity(i);
                            break;
                        case 2:
                            // Example: question_id 7 sends topic_id, topic_type 1 and question_id
                            // 7 to GuestCommentActivity, while 0 or a negative id goes to
                            // TopicDetailActivity with category 0.
                            if (bean.getQuestion_id() > 0){
                                Intent detailI = new Intent(TalkSelfDynamicActivity.this, GuestCommentActivity.class);
                                Bundle b = new Bundle();
                                b.putInt("topic_id",bean.getTopic_id());
                                b.putInt("topic_type",1);
                                b.putInt("question_id",bean.getQuestion_id());
                                detailI.putExtras(b);
                                TalkSelfDynamicActivity.this.startActivity(detailI);
                            }else {
                                Intent detailI = new Intent(TalkSelfDynamicActivity.this, TopicDetailActivity.class);
                                detailI.putExtra("topic_id",bean.getTopic_id());
                                detailI.putExtra("category", 0);
                                TalkSelfDynamicActivity.this.startActivity(detailI);
                            }
                            break;
                        case 3:
                            Intent topicDetail = new Intent(TalkSelfDynamicActivity.this, TopicCommentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("topic_id",bean.getTopic_id());
                            b.putInt("topic_type",0);
                            b.putInt("parent_id",bean.getParent_discuss_id());
                            topicDetail.putExtras(b);
                            TalkSelfDynamicActivity.this.startActivity(topicDetail);
                            break;
                    }
                }
            });
            mSimpleRecyle.setAdapter(mAdapter);
        }
    }

    private void setListener() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TalkSelfDynamicActivity.this.finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the whole fetch, and its callback rebuilds the adapter, so the
                // list is reloaded rather than appended to.
                TalkSelfDynamicActivity.this.loadDataFromNet();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 加载数据
     **/
    private void loadDataFromNet() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.SELF_TOPIC_JOIN);
        // The request carries no access token and passes the user's id through the comment-id
        // field; for example, user_id 42 in the extras becomes setCommentId(42).
        config.setAccessToken(null);
        config.setCommentId(userId);
        ArticleManager.getInstence().getTopicUserJoin(config, new TopicJoinCallback<TopicSelfJoin>() {
            @Override
            public void topicJoinsCallback(List<TopicSelfJoin> topics,String msg) {
                // The indicators are cleared before the null check, so a null response still ends
                // the refresh and loading state and leaves the previous list on screen.
                mRefreshLayout.setRefreshing(false);
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
                if (topics != null) {
                    Log.e("CrashHandler", topics.size() + "net return");
                    userDynamics = topics;
                    // Clearing mAdapter gets past the null guard in initAdapter, so every non-null
                    // response builds a new adapter with a new click listener and sets it on the
                    // RecyclerView.
                    mAdapter = null;
                    initAdapter();
                }
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call in onResume so Umeng analytics can track
        // this screen's visible time.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

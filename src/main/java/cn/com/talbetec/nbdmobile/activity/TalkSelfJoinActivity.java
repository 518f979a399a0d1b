/*
 * Shows the signed-in user's topic participations in a pull-to-refresh list and opens a matching
 * detail screen when a row is tapped. onCreate reads the access token and user id, wires the back
 * button and the refresh listener, then shows the loading animation and sends the request. Each
 * refresh repeats that same request. The callback hides both indicators. On a non-empty list it
 * stores the list and builds a fresh adapter; otherwise it shows the server message as a toast or,
 * lacking one, the empty view. Tapped rows are routed by their type field to one of four screens,
 * with extras taken from the row.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.TopicSelfJoinAdapter;
import cn.com.talbetec.nbdmobile.view.EmptyView;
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

public class TalkSelfJoinActivity extends BaseActivity{

    @BindView(R.id.custom_title_back_layout)
    RelativeLayout mBackBtn;

    @BindView(R.id.custom_title_text)
    TextView mTitleText;

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.swipe_target)
    RecyclerView mSimpleRecyle;

    @BindView(R.id.loading)
    LoadingFlashView mLoadingView;

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private RecyclerView.LayoutManager mLayoutManager;
    private TopicSelfJoinAdapter mAdapter;

    public static final int LOAD_DATA_REFRESH = 0x01;
    public static final int LOAD_DATA_LOADMORE = 0x02;

    private String mAccessToken;
    private long mUserId;
    /**
     * Holds the last non-empty result. Each successful load replaces it rather than appending, and
     * it is read only when the adapter is built.
     */
    private List<TopicSelfJoin> selfJoins;

    /**
     * setListener and initData use the bound views and userInfo, so both must be ready once
     * super.onCreate returns. The token and id are read once here and reused by every refresh.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccessToken = userInfo.getAccess_token();;
        mUserId = userInfo.getUser_id();
        setListener();
        initData();
    }

    @Override
    public void readExtras(Bundle parms) {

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
        // Load more stays off, so only a pull-down refresh triggers loadDataFromNet after the
        // first load.
        mRefreshLayout.setLoadMoreEnabled(false);
        mTitleText.setText("我的参与");
    }

    /**
     * Runs only for the first load. The full-screen loading view is shown here, while later
     * refreshes show only the layout's own pull-down indicator.
     */
    private void initData(){
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        loadDataFromNet();
    }

    /**
     * Builds a new adapter over the current selfJoins on every successful load and swaps it into
     * the list. Each refresh therefore rebuilds the rows rather than notifying an existing
     * adapter.
     */
    private void initAdapter(){
        mAdapter = new TopicSelfJoinAdapter(TalkSelfJoinActivity.this,selfJoins,!isNightMode,false);
        mAdapter.setOnJoinClickListener(new TopicSelfJoinAdapter.onJoinBeanClick() {
            @Override
            public void onClickJoinBean(TopicSelfJoin topicSelfJoin) {
                // Type 1 opens GuestDetailActivity in category 1. Type 2 opens the question's
                // comment thread when question_id is positive, and otherwise the topic detail in
                // category 0. Type 3 opens the topic comment thread under parent_discuss_id. Any
                // other type is ignored. For example, a type-2 row with question_id 0 starts
                // TopicDetailActivity with category 0.
                switch (topicSelfJoin.getType()){
                    case 1:
                        Intent i = new Intent(TalkSelfJoinActivity.this,GuestDetailActivity.class);
                        i.putExtra("topic_id",topicSelfJoin.getTopic_id());
                        i.putExtra("category",1);
                        startActivity(i);
                        break;
                    case 2:
                        if(topicSelfJoin.getQuestion_id()>0) {
                            Intent detailI = new Intent(TalkSelfJoinActivity.this, GuestCommentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("topic_id", topicSelfJoin.getTopic_id());
                            b.putInt("topic_type", 1);
                            b.putInt("question_id", topicSelfJoin.getQuestion_id());
                            detailI.putExtras(b);
                            startActivity(detailI);
                        }else {
                            Intent detailI = new Intent(TalkSelfJoinActivity.this, TopicDetailActivity.class);
                            detailI.putExtra("topic_id", topicSelfJoin.getTopic_id());
                            detailI.putExtra("category", 0);
                            startActivity(detailI);
                        }
                        break;
                    case 3:
                        Intent topicDetail = new Intent(TalkSelfJoinActivity.this, TopicCommentActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("topic_id",topicSelfJoin.getTopic_id());
                        b.putInt("topic_type",0);
                        b.putInt("parent_id",topicSelfJoin.getParent_discuss_id());
                        topicDetail.putExtras(b);
                        startActivity(topicDetail);
                        break;
                    default:
                        break;
                }
            }
        });
        mSimpleRecyle.setAdapter(mAdapter);
    }

    private void setListener() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A refresh reruns the same request, and the callback clears the refreshing state.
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

    private void loadDataFromNet(){
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.SELF_TOPIC_JOIN);
        config.setAccessToken(mAccessToken);
        // The user id is sent in the comment-id field as an int. The decimal-string round trip
        // throws NumberFormatException for an id outside the int range, such as 3000000000.
        config.setCommentId(Integer.parseInt(""+mUserId));
        ArticleManager.getInstence().getTopicUserJoin(config, new TopicJoinCallback<TopicSelfJoin>() {
            @Override
            public void topicJoinsCallback(List<TopicSelfJoin> topicSelfJoins, String message) {
                // Both indicators are cleared before the result is inspected, so neither the
                // pull-down spinner nor the first-load animation stays up when nothing comes back.
                mRefreshLayout.setRefreshing(false);
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
                // A null or empty list leaves selfJoins and any existing adapter untouched, so
                // earlier rows stay on screen.
                if(topicSelfJoins!=null&&topicSelfJoins.size()>0){
                    selfJoins = topicSelfJoins;
                    mEmptyView.setVisibility(View.GONE);
                    initAdapter();
                }else {
                    // A non-empty message is shown as a toast without the empty view. Only an
                    // empty result with no message shows the empty placeholder.
                    if(message!=null&&!message.equals("")){
                        Toast.makeText(TalkSelfJoinActivity.this, message, Toast.LENGTH_SHORT).show();
                    }else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.showView("暂无参与数据");
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent, matched with the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

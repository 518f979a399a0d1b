/*
 * Shows the signed-in user's topic messages in a pull-to-refresh list and opens the related topic
 * screen when one is tapped. onCreate reads the access token, wires the back button and the
 * refresh listener, then shows the loading animation and requests messages. Each refresh repeats
 * that request. Results are copied into one list kept for the life of the activity. A single
 * adapter, created on the first success, is reused and notified on later loads. A null or empty
 * result shows the empty view instead.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.TopicSelfMsgAdapter;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.TopicMessageCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TalkSelfMsgActivity extends BaseActivity{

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
    private TopicSelfMsgAdapter mAdapter;

    public static final int LOAD_DATA_REFRESH = 0x01;
    public static final int LOAD_DATA_LOADMORE = 0x02;

    private String mAccessToken;
    private long mUserId;

    /**
     * Created on the first non-empty result and refilled in place afterwards. The object passed to
     * the adapter's constructor therefore remains the one that later loads update.
     */
    private List<AmUserMessage> mMessages;

    /**
     * Views and userInfo must be ready once super.onCreate returns. The token read here serves
     * every refresh.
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
        mTitleText.setText("我的消息");
    }

    private void initData(){
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        loadDataFromNet();
    }

    /**
     * The null check means the adapter, its click listener and setAdapter are set up only once.
     * Later calls only notify the adapter after mMessages has been refilled in place.
     */
    private void initAdapter(){
        if(mAdapter == null){
            mAdapter = new TopicSelfMsgAdapter(this,mMessages,isNightMode,false);
            mAdapter.setListener(new TopicSelfMsgAdapter.MessageClickListener() {
                @Override
                public void onMessageClick(AmUserMessage message) {
                    // Type 1 opens the topic comment thread under parent_id with topic_type 0.
                    // Types 2 and 3 share the guest detail screen in category 1, and other types
                    // do nothing. For example, a type-3 message with topic_id 42 starts
                    // GuestDetailActivity with topic_id 42 and category 1.
                    switch (message.getType()){
                        case 1:
                            Intent topicDetail = new Intent(TalkSelfMsgActivity.this, TopicCommentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("topic_id",message.getTopic_id());
                            b.putInt("topic_type",0);
                            b.putInt("parent_id",message.getParent_id());
                            topicDetail.putExtras(b);
                            startActivity(topicDetail);
                            break;
                        case 2:
                        case 3:
                            Intent i = new Intent(TalkSelfMsgActivity.this,GuestDetailActivity.class);
                            i.putExtra("topic_id",message.getTopic_id());
                            i.putExtra("category",1);
                            startActivity(i);
                            break;
                        default:
                            break;
                    }

                }
            });
            mSimpleRecyle.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A refresh reruns the request, and the callback resets the refreshing state.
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
        config.setLocalArticle(true);
        config.setType(RequestType.TOPIC_MESSAGE);
        config.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicMessage(config, new TopicMessageCallback<AmUserMessage>() {
            @Override
            public void onTopicMessageCallback(List<AmUserMessage> topicMessages) {
                // Indicators are cleared before the result is checked, so they also stop on an
                // empty answer.
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(false);
                if(topicMessages!=null&&topicMessages.size()>0){
                    mEmptyView.setVisibility(View.GONE);
                    // The first success copies the result into a new ArrayList; later ones clear
                    // and addAll into the same object. With 5 old rows and 3 new ones, the list
                    // ends with exactly the 3 new rows.
                    if(mMessages == null){
                        mMessages = new ArrayList<>(topicMessages);
                    }else {
                        mMessages.clear();
                        mMessages.addAll(topicMessages);
                    }
                    initAdapter();
                }else {
                    // A null or empty result leaves mMessages and the adapter unchanged and shows
                    // the placeholder. This callback carries no message to toast.
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showView("暂无消息");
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

/*
 * Shows one discussion topic: a header with its detail and a list of its comments in either a hot
 * or a newest section, with bottom bars to comment on, support and share the topic. The topic id
 * and category come either from a link's "data" query parameter or from intent extras. The first
 * load and each pull-to-refresh send a comment request, plus a detail request until one succeeds.
 * Their callbacks post to mHandler only once both have answered, and mHandler builds the adapter
 * on its first message and updates the list and support bar. Load-more appends the next page of
 * the current section. Adapter actions switch sections, open sub-comment and user pages, follow
 * the topic or support a comment, and results from the sub-comment and login screens come back
 * through onActivityResult.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.TopicDetailAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.com.talbetec.nbdmobile.widget.CommentEditDialog;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicCommentCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses userInfo, apiService, isNightMode and getActivityComponent inherited from BaseActivity.
 */
public class TopicDetailActivity extends BaseActivity {

    //是否通过外部链接（Uri）打开的界面；
    private boolean isWenOpen;

    //UI模块
    @BindView(R.id.topic_activity_back_layout)
    RelativeLayout mBackLayout;
    @BindView(R.id.topic_activity_title)
    TextView mTitleTv;
    @BindView(R.id.topic_activity_edit_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.topic_activity_comment_edit)
    TextView hintEdit;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    private RecyclerView.LayoutManager mLayoutmanger;
    private TopicDetailAdapter mAdapter;
    /**
     * Built in onCreate and rebuilt by the comment button if it is ever null; its send listener is
     * replaced on each click.
     */
    private CommentEditDialog mCommentDialog;
    /**
     * Built on the first click that finds no phone number, then reused for later clicks.
     */
    private NbdAlrltDialog mAlrtDialog;
    @BindView(R.id.topic_activity_support_layout)
    RelativeLayout mSupportLayout;
    @BindView(R.id.topic_activity_support_icon)
    ImageView mSupportIcon;
    @BindView(R.id.topic_activity_support_num)
    TextView mSupportNum;
    @BindView(R.id.topic_activity_share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.test_loading)
    LoadingFlashView testLoading;

    /**
     * An empty string is treated the same as null (signed out) by the comment button and the
     * follow action, and both then open LoginActivity.
     */
    private String mAccessToken;
    /**
     * Null or empty means the user is signed in without a phone number, which makes the comment
     * button show the real-name dialog instead of the editor.
     */
    private String mPhoneNum;

    /**
     * Created in onCreate with the no-argument Handler constructor, so handleMessage runs on the
     * main thread whatever thread the request callbacks use.
     */
    private Handler mHandler;
    /**
     * Request code for the sub-comment page. Both login entry points use request code 1 instead.
     */
    private static final int COMMENT_CODE=4;

    /**
     * Null until a detail request succeeds. Support, share and follow read it, and they do nothing
     * (support, share) or use the header only once it is set.
     */
    private GuestAndTopic mTopic;       //载入页面的唯一数据内容
    /**
     * The same list object the refresh callback received, so load-more appends into it directly.
     */
    private List<TopicComment> mHotComment;  //评论最热
    private List<TopicComment> mNewComment;  //评论最新
    /**
     * Replaced by each refresh result, which may be null. Because it is the same object as
     * mHotComment or mNewComment, load-more appends also show up here.
     */
    private List<TopicComment> mSHowComment=new ArrayList<>();  //当前列表显示的评论
    private List<TopicComment> mMoreComment=new ArrayList<>();

    /**
     * 0 when opened from a link, -1 when the category extra is missing.
     */
    private int mCategory;          //最顶部传过来的数据结构类型
    private int mTopicId;           //最顶部传过来的数据ID
    /**
     * Changed only by the adapter's section actions. Refresh and load-more read it to pick the
     * list and page counter.
     */
    private int mCommentSection;    //最热0，最新1
    /**
     * Index into mSHowComment, used by onActivityResult to update the row that opened the
     * sub-comment page.
     */
    private int subCommentPosition;  //进入评论的页面的position


    /**
     * Each of these flags is set when its part of the first load has arrived. Only when the
     * detail has answered (even with a failure) and the comments have arrived is the list shown.
     */
    private boolean isHeadDataReturn;
    private boolean isHeadDataAnswered;  //详情请求已返回过（成功或失败）
    /**
     * Cleared at the start of each refresh and set in its callback. While it is false the section
     * switch actions are ignored, which keeps mCommentSection fixed until the pending result has
     * been stored.
     */
    private boolean isCommentReturn;
    private boolean isCanLoadMore;  //是否能加载更多

    /**
     * Page numbers start at 1, one counter per section. A refresh resets the current section's
     * counter to 1, and load-more increments it before each request.
     */
    private int mHotPage=1;
    private int mNewPage=1;

    //页面返回的进度定义（刷新）
    public static final int LOAD_HEAD_INFO=0;
    /**
     * Message "what" codes posted to mHandler by the load callbacks.
     */
    public static final int LOAD_COMMENT_REFRESH=1;
    public static final int LOAD_NEW_COMMENT_MORE=2;
    public static final int LOAD_HOT_COMMENT_MORE=3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also built here so the first comment click finds a dialog ready.
        mCommentDialog=new CommentEditDialog(this,R.style.loading_dialog);
        // The token and phone number are cached here and refreshed only in onActivityResult. With
        // nobody signed in both stay null.
        if(userInfo != null){
            mAccessToken=userInfo.getAccess_token();
            mPhoneNum=userInfo.getPhone_no();
        }
        // The screen always opens on the hot section.
        mCommentSection=0;
        // Must run before initData, because the load callbacks skip posting when mHandler is null
        // and the screen would then stay on its loading view.
        initHandler();
        setListener();
        initData();
    }



    /**
     * Every load result reaches the UI through this handler. Each message first makes sure the
     * adapter exists and hides the loading animation, then applies the list or header change that
     * its code describes.
     */
    private void initHandler() {
        mHandler=new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The adapter is built lazily on the first message, so it is only created after a
                // load has finished. The same applies to the mTopic it is given, which is null if
                // the detail failed; the handler hands it over once it loads.
                if(mAdapter == null){
                    initAdapter();
                }
                // Hidden on every message, so the first finished load of any kind ends the loading
                // animation.
                if(testLoading!= null){
                    testLoading.hideLoading();
                    testLoading.setVisibility(View.GONE);
                }
                // The two "more" cases set the section's full list and not mSHowComment. The
                // refresh case sets mSHowComment, which is the same list as the current section.
                switch (msg.what){
                    case LOAD_HEAD_INFO:  //首屏加载，刷新组间
                        if(mTopic != null){
                            // The list may have been built while the detail had failed.
                            mAdapter.setTopicInfo(mTopic);
                            if(mTopic.isAlready_support()){
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                            }else {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                            }
                            mSupportNum.setText("" + mTopic.getSupport_counts());
                        }
                        // isCanLoadMore was set by the comment callback, which has answered by the
                        // time this message is sent.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                    case LOAD_COMMENT_REFRESH:  //刷新评论列表
                        // Ends the pull-to-refresh animation started by the user or by a section
                        // switch.
                        mRefreshLayout.setRefreshing(false);
                        if(mAdapter != null){
                            mAdapter.setComments(mSHowComment);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        // A refresh does not re-request a detail that already loaded, so this
                        // re-applies the cached mTopic, including any local support count change.
                        if(mTopic != null){
                            mAdapter.setTopicInfo(mTopic);
                            if(mTopic.isAlready_support()){
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                            }else {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                            }
                            mSupportNum.setText("" + mTopic.getSupport_counts());
                        }
                        break;
                    case LOAD_NEW_COMMENT_MORE:  //新评论更多
                        // Ends the load-more animation whether or not the page arrived.
                        mRefreshLayout.setLoadingMore(false);
                        if(mAdapter != null){
                            mAdapter.setComments(mNewComment);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                    case LOAD_HOT_COMMENT_MORE:  //热评更多
                        mRefreshLayout.setLoadingMore(false);
                        if(mAdapter != null){
                            mAdapter.setComments(mHotComment);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void readExtras(Bundle parms) {
        // A link intent takes priority over extras: any intent with data is treated as opened from
        // a link, and isWenOpen then makes the back paths go to MainActivity.
        Uri uriData=getIntent().getData();
        if(uriData != null){
            String myData=uriData.getQueryParameter("data");
            // The link carries the topic id in the "data" query parameter. A missing or
            // non-numeric value falls back to -1, as a missing topic_id extra does.
            try {
                mTopicId=Integer.parseInt(myData);
            } catch (NumberFormatException e) {
                mTopicId=-1;
            }
            // Links carry no category, so 0 is used. Comments and sub-comment pages receive this
            // value.
            mCategory=0;
            isWenOpen=true;
        }
        else {
            Intent i = getIntent();
            // Both extras default to -1 when absent, so a request is still sent, with id -1.
            mTopicId=i.getIntExtra("topic_id",-1);
            mCategory=i.getIntExtra("category",-1);
            isWenOpen=false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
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
        mLayoutmanger=new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(mLayoutmanger);
        // The title and hint are fixed strings, not taken from the topic.
        mTitleTv.setText("说道");
        hintEdit.setHint("说道,说道...");
    }

    private void setListener() {
        // Opened from a link, there may be no earlier screen in the task to return to, so
        // MainActivity is started before finishing. onKeyDown repeats the same choice for the
        // hardware back key.
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isWenOpen){
                    Intent intent = new Intent(TopicDetailActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }
            }
        });

        // A pull reloads the first page of the current section, and the detail only if it has not
        // loaded yet.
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

        // There are three outcomes. With no token, LoginActivity opens. With a token but no phone
        // number, the real-name dialog opens. With both, the comment editor opens. Login results
        // come back through onActivityResult's else branch, which refreshes the cached token and
        // phone.
        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAccessToken == null || mAccessToken.equals("")) {
                    Intent i = new Intent(TopicDetailActivity.this, LoginActivity.class);
                    startActivityForResult(i, 1);
                } else {
                    if(mPhoneNum == null || mPhoneNum.equals("")){
                        if(mAlrtDialog == null){
                            mAlrtDialog=new NbdAlrltDialog(TopicDetailActivity.this,R.style.loading_dialog,"实名认证","根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解","跳过","前往认证");
                        }
                        mAlrtDialog.showFullDialog();
                        // The listener is attached again on every click. Only the OK button acts,
                        // and "跳过" just dismisses the dialog.
                        mAlrtDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                            @Override
                            public void onModeTypeClick(ArticleHandleType mode) {
                                if(mode == ArticleHandleType.OK){
                                    Intent i=new Intent(TopicDetailActivity.this,LoginActivity.class);
                                    i.putExtra("access_token",mAccessToken);
                                    // Passes the current token and type 2 so LoginActivity opens
                                    // its phone verification path. The result again uses request
                                    // code 1.
                                    i.putExtra("type",2);
                                    startActivityForResult(i,1);
                                }
                            }
                        });
                    }else {
                        if(mCommentDialog == null){
                            mCommentDialog=new CommentEditDialog(TopicDetailActivity.this,R.style.loading_dialog);
                        }
                        // The listener is replaced each time; commitComment reads the topic from
                        // fields, so no per-click state is captured.
                        mCommentDialog.setCommentSendListener(new CommentEditDialog.onCommentSendInterface() {
                            @Override
                            public void onCommentSend(String comment) {
                                commitComment(comment);
                            }
                        });
                        mCommentDialog.showFullDialog();
                        // The keyboard is requested 200 ms after the dialog is shown, scheduled on
                        // a new Timer, so the dialog is on screen before it asks for focus.
                        Timer timer=new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mCommentDialog.showKeyboard();
                            }
                        },200);
                    }
                }
            }
        });

        // Supporting is one-way. The click is ignored until the detail has loaded, and again once
        // the topic is marked supported.
        mSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTopic != null && mTopic.isAlready_support()==false){
                    ArticleConfig config=new ArticleConfig();
                    config.setType(RequestType.TOPIC_SUPPORT);
                    // The topic is sent with comment type 0 and its own id as the comment id; the
                    // comment support in initAdapter uses type 2 with the comment's id.
                    config.setCommentType(0);
                    config.setCommentId(mTopic.getTopic_id());
                    config.setUserId(userInfo.getUser_id());
                    config.setAccessToken(userInfo.getAccess_token());
                    ArticleManager.getInstence().supportTopic(config, new StringInfoCallback() {
                        @Override
                        public void onStringDataCallback(String stringData, boolean isSuccess) {
                            if(isSuccess){
                                mTopic.setAlready_support(true);
                                // The count is raised locally and not reloaded. For example, 41
                                // becomes 42, and a later refresh keeps 42 because it re-applies
                                // this mTopic.
                                mTopic.setSupport_counts(mTopic.getSupport_counts()+1);
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                                mSupportNum.setText("" + mTopic.getSupport_counts());
                            }else {
                                if(stringData != null)
                                    Toast.makeText(TopicDetailActivity.this,stringData,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopic != null) {
                    // The share call runs only once the detail has loaded, since all four share
                    // fields come from mTopic.
                    ShareUtile.showShareNormal(TopicDetailActivity.this, mTopic.getShare_url(), mTopic.getShare_image(), mTopic.getShare_title(), mTopic.getShare_digest(), null);
                }
            }
        });
    }

    //提交评论
    private void commitComment(String commentContent) {
        // A success only shows a toast; the comment list is left as it is until the next refresh.
        ArticleConfig commentConfig=new ArticleConfig();
        commentConfig.setType(RequestType.TOPIC_COMMENT);
        // The category is the one the screen was opened with (the detail callback copies it to
        // mTopic), so a comment can be sent before the detail has loaded.
        commentConfig.setCommentType(mCategory);
        commentConfig.setTopicId(mTopicId);
        commentConfig.setCustomString(commentContent);
        commentConfig.setUserId(userInfo.getUser_id());
        commentConfig.setAccessToken(userInfo.getAccess_token());
        ArticleManager.getInstence().commitComment(commentConfig, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String stringData, boolean isSuccess) {
                if(isSuccess){
                    Toast.makeText(TopicDetailActivity.this,"评论成功",Toast.LENGTH_SHORT).show();
                }else {
                    if(stringData != null)
                        Toast.makeText(TopicDetailActivity.this,stringData,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //下拉刷新（当前选中的评论分类）
    private void LoadDataRefresh() {
        //刷新最顶部的数据
        if(isHeadDataReturn == false){
            // Once a detail has loaded, isHeadDataReturn stays true and later refreshes only
            // reload comments. A failed detail leaves it false, so the next pull tries again.
            ArticleConfig config=new ArticleConfig();
            config.setType(RequestType.TOPIC_DETAIL);
            config.setArticleId(mTopicId);
            config.setAccessToken(mAccessToken);
            ArticleManager.getInstence().getTopicDetail(config, new TopicListCallback() {
                @Override
                public void onTopicListCallback(List<GuestAndTopic> contentList) {

                }

                @Override
                public void onTopicDetailCallback(@Nullable GuestAndTopic topic) {
                    // A null topic leaves mTopic as it was. The handler then skips the header
                    // update, and the list can still be shown.
                    if(topic != null){
                        isHeadDataReturn=true;
                        mTopic=topic;
                        mTopic.setCategory(mCategory);
                    }
                    isHeadDataAnswered=true;
                    // Both the detail request and the comment request must have returned before
                    // the screen updates; a failed detail counts as returned, and the next refresh
                    // asks for it again. Whichever callback arrives second sends the message.
                    if(isHeadDataAnswered && isCommentReturn){
                        if(mHandler != null)
                            mHandler.obtainMessage(LOAD_HEAD_INFO).sendToTarget();
                    }
                }
            });
        }

        // The comment request is sent on every refresh, right after the detail request.
        ArticleConfig commentConfig=new ArticleConfig();
        commentConfig.setType(RequestType.TOPIC_GET_COMMENT);
        commentConfig.setCommentType(mCategory);
        commentConfig.setTopicId(mTopicId);
        // Only the current section's page counter is reset; the other section keeps its page until
        // it is refreshed.
        if(mCommentSection == 0){
            mHotPage=1;
            commentConfig.setCustomString("hot");
            commentConfig.setPageCount(mHotPage);
        }else {
            mNewPage=1;
            commentConfig.setCustomString("newest");
            commentConfig.setPageCount(mNewPage);
        }
        commentConfig.setAccessToken(mAccessToken);
        // Cleared after the detail request is sent. If a detail answer arrives before the new
        // comments do, it does not post.
        isCommentReturn=false;
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(@Nullable List<TopicComment> topicComment, String errorString) {
                // mCommentSection is read when the answer arrives. The section actions are blocked
                // while isCommentReturn is false, so it is the section that was requested.
                if(mCommentSection == 0){
                    mHotComment=topicComment;
                }else {
                    mNewComment=topicComment;
                }

                // Pages hold 15 comments. A shorter page is the last one and disables load-more. A
                // null result disables it too, as there is no list to add to. For example, 15
                // items means more may exist, and 9 items means the list is done.
                if(topicComment ==null || topicComment.size()<15)
                    isCanLoadMore=false;
                else
                    isCanLoadMore=true;

                isCommentReturn=true;
                // The shown list becomes the fresh page even if it is null; the adapter then gets
                // null in LOAD_COMMENT_REFRESH.
                mSHowComment=topicComment;
                if(isHeadDataAnswered && isCommentReturn){
                    if(mHandler != null)
                        mHandler.obtainMessage(LOAD_COMMENT_REFRESH).sendToTarget();
                }
            }
        });
    }

    //上拉加载更多评论
    private void LoadDataMore() {
        // Unlike the refresh, this does not touch the detail or isCommentReturn, and the request
        // carries no access token.
        ArticleConfig commentConfig=new ArticleConfig();
        commentConfig.setType(RequestType.TOPIC_GET_COMMENT);
        commentConfig.setCommentType(mCategory);
        commentConfig.setTopicId(mTopicId);
        if(mCommentSection == 0){
            // The counter is raised before the request and is not rolled back on failure. For
            // example, a hot list on page 2 asks for page 3.
            mHotPage++;
            commentConfig.setCustomString("hot");
            commentConfig.setPageCount(mHotPage);
        }else {
            mNewPage++;
            commentConfig.setCustomString("newest");
            commentConfig.setPageCount(mNewPage);
        }
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(@Nullable List<TopicComment> topicComment, String errorString) {
                // A page is appended only when it is non-null. This list exists because load-more
                // is enabled only after a full refresh page arrived, and a failed page leaves it
                // in place.
                if(topicComment != null){
                    if(mCommentSection == 0){
                        mHotComment.addAll(topicComment);
                    }else {
                        mNewComment.addAll(topicComment);
                    }
                }
                // Here only a non-null page shorter than 15 turns load-more off, so a null result
                // keeps it on. For example, 15 new items keep it on and 6 turn it off.
                if(topicComment !=null && topicComment.size()<15)
                    isCanLoadMore=false;
                else
                    isCanLoadMore=true;

                // The message matches the section, so the handler gives the adapter the list that
                // was just extended.
                if(mHandler != null){
                    if(mCommentSection == 0){
                        mHandler.obtainMessage(LOAD_HOT_COMMENT_MORE).sendToTarget();
                    }else {
                        mHandler.obtainMessage(LOAD_NEW_COMMENT_MORE).sendToTarget();
                    }
                }
            }
        });
    }



    private void initData() {
        // The loading animation is shown until the handler receives its first message.
        testLoading.setVisibility(View.VISIBLE);
        testLoading.showLoading();
        LoadDataRefresh();
    }

    private void initAdapter() {
        if(mAdapter == null){
            // Built with the mTopic and mSHowComment current at the first message. mTopic may
            // still be null there, which the header cases then fill in.
            mAdapter=new TopicDetailAdapter(this,!isNightMode,false,mTopic,mSHowComment);
        }
        // Action codes come from the adapter: 1 and 2 switch sections, 3 opens sub-comments, 4
        // follows, 7 supports a comment, 9 opens the commenter's page.
        mAdapter.setOnTalkEventListener(new TopicDetailAdapter.TopicActionListener() {
            @Override
            public void onTopicAction(int type, int id, int position, TopicComment topicComment) {
                switch (type) {
                    case 1: //最热
                        // A switch happens only into the other section and only when no refresh is
                        // pending. The expanded comments are collapsed first.
                        if(mCommentSection == 1 && isCommentReturn){
                            mAdapter.toggleCommentsExpanded(false);
                            mCommentSection=0;
                            // A cached list is shown at once. An empty or missing list instead
                            // puts the layout into its refreshing state, so the refresh that
                            // follows reads the new mCommentSection and loads its page 1.
                            if(mHotComment != null && mHotComment.size()>0){
                                mSHowComment=mHotComment;
                                mAdapter.setComments(mHotComment);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mRefreshLayout.setRefreshing(true);
                            }
                        }
                        break;
                    case 2: // 最新
                        if(mCommentSection == 0 && isCommentReturn){
                            mAdapter.toggleCommentsExpanded(false);
                            mCommentSection=1;
                            if(mNewComment != null && mNewComment.size()>0){
                                mSHowComment=mNewComment;
                                mAdapter.setComments(mNewComment);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mRefreshLayout.setRefreshing(true);
                            }
                        }
                        break;
                    case 3: // 进入子评论页面
                        // Stored so a result code 66 can mark this row as supported in
                        // onActivityResult.
                        subCommentPosition=position;
                        Intent commentIntent=new Intent(TopicDetailActivity.this,TopicCommentActivity.class);
                        Bundle commentBundle=new Bundle();
                        commentBundle.putInt("topic_id",mTopicId);
                        commentBundle.putInt("topic_type",mCategory);
                        // The sub-comment page receives the parent comment's id and its support
                        // state; the key "already_suppor" is used exactly as written.
                        commentBundle.putInt("parent_id",topicComment.getId());
                        commentBundle.putBoolean("already_suppor",topicComment.isAlready_support());
                        commentIntent.putExtras(commentBundle);
                        startActivityForResult(commentIntent,COMMENT_CODE);
                        break;
                    case 4:    //关注/取消关注专题
                        // Following needs a login, so a signed-out user is sent to LoginActivity
                        // instead; the result updates the token.
                        if (mAccessToken == null || mAccessToken.equals("")) {
                            Intent i = new Intent(TopicDetailActivity.this, LoginActivity.class);
                            startActivityForResult(i, 1);
                        } else {
                            ArticleConfig config = new ArticleConfig();
                            config.setType(RequestType.TOPIC_FOLLOW);
                            // The request asks for the opposite of the current state. A success
                            // flips the local flag and redraws, without reloading the detail.
                            if (mTopic.isAlready_follow()) {
                                config.setCustomString("unfollow");
                            } else {
                                config.setCustomString("follow");
                            }
                            config.setTopicId(mTopic.getTopic_id());
                            config.setUserId(userInfo.getUser_id());
                            config.setAccessToken(userInfo.getAccess_token());
                            ArticleManager.getInstence().followTopic(config, new StringInfoCallback() {
                                @Override
                                public void onStringDataCallback(String stringData, boolean isSuccess) {
                                    if (isSuccess) {
                                        if (mTopic != null && mAdapter != null) {
                                            mTopic.setAlready_follow(mTopic.isAlready_follow() ? false : true);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (stringData != null)
                                            Toast.makeText(TopicDetailActivity.this, stringData, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        break;
                    case 7:  //点赞
                        // A comment that is already supported is ignored, so repeated taps send no
                        // request.
                        if(topicComment.isAlready_support() == false){
                            ArticleConfig supportConfig=new ArticleConfig();
                            supportConfig.setType(RequestType.TOPIC_SUPPORT);
                            supportConfig.setCommentType(2);
                            supportConfig.setCommentId(topicComment.getId());
                            supportConfig.setUserId(userInfo.getUser_id());
                            supportConfig.setAccessToken(userInfo.getAccess_token());
                            ArticleManager.getInstence().supportTopic(supportConfig, new StringInfoCallback() {
                                @Override
                                public void onStringDataCallback(String stringData, boolean isSuccess) {
                                    if(isSuccess){
                                        if(mAdapter != null){
                                            // The TopicComment passed in is the row object in the
                                            // adapter's list, so changing it and redrawing updates
                                            // that row.
                                            topicComment.setAlready_support(true);
                                            topicComment.setSupport_counts(topicComment.getSupport_counts()+1);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }else {
                                        if(stringData != null)
                                            Toast.makeText(TopicDetailActivity.this,stringData,Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        break;
                    case 9: //评论点击，进入用户的说个人界面表
                        // Opens the commenter's page with their id, name and image from the
                        // comment row.
                        Intent userPageIntent=new Intent(TopicDetailActivity.this,TalkSelfDynamicActivity.class);
                        Bundle b=new Bundle();
                        b.putInt("user_id",topicComment.getUser_id());
                        b.putString("user_name",topicComment.getUser_name());
                        b.putString("user_img",topicComment.getUser_image());
                        userPageIntent.putExtras(b);
                        startActivity(userPageIntent);
                        break;
                }
            }
        });
        // Set only once, since handleMessage calls initAdapter only while mAdapter is null.
        mRecyleview.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the result code the sub-comment page uses after a support there; any other result
        // from that page falls into the else branch.
        if(requestCode == COMMENT_CODE && resultCode==66){  //从子评论列表页面返回
            // The size check guards against a list that a refresh shortened meanwhile. For
            // example, position 5 with 3 rows shown changes nothing.
            if(mSHowComment != null && mSHowComment.size()>subCommentPosition){
                mSHowComment.get(subCommentPosition).setAlready_support(true);
                mSHowComment.get(subCommentPosition).setSupport_counts(mSHowComment.get(subCommentPosition).getSupport_counts()+1);
                if(mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        }
        else {
            // Every other result, including a cancelled login or registration, reloads the user,
            // token and phone number from the stored user settings. This lets the comment button see a fresh
            // login.
            userInfo = apiService.getUserInfo();
            mAccessToken=apiService.getAccessToken();
            mPhoneNum=apiService.getPhoneNum();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key acts. Its choice matches the back button, and the
        // event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(isWenOpen){
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

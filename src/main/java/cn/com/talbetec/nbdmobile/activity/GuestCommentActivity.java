/*
 * Shows the paged comments under one guest question, together with a header record that holds the
 * support count and whether the user has already supported it. LoadDataRefresh sends two requests:
 * the header detail, only while no header is held, and page 1 of the comments. Each callback sets
 * its own flag, and whichever callback finishes second posts LOAD_COMMENT_REFRESH to the Handler,
 * which builds the adapter on first use and pushes the list. Load-more fetches the next page and
 * appends it to the list. The bottom bar sends users without a token or phone number to sign-in,
 * and otherwise opens the comment dialog. A successful support sets result code 66 for the caller
 * on exit.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.TopicDetailCommentAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.com.talbetec.nbdmobile.widget.CommentEditDialog;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;
import cn.com.talbetec.nbdmobile.model.bean.TopicSubComment;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicCommentCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicSubCommentCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 访谈的评论页 根据分页加载
 */

public class GuestCommentActivity extends BaseActivity {
    @BindView(R.id.topic_activity_back_layout) RelativeLayout mBackLayout;
    @BindView(R.id.topic_activity_title) TextView titleTv;
    @BindView(R.id.swipe_target) RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout) SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.recyle_refresh_loading_view) LoadingFlashView mLoadingView;

    @BindView(R.id.topic_activity_edit_layout) LinearLayout mCommentLayout;
    @BindView(R.id.topic_activity_support_layout) RelativeLayout supportLayout;
    @BindView(R.id.topic_activity_support_num) TextView supportNum;
    @BindView(R.id.topic_activity_support_icon) ImageView supportIcon;

    private Handler mHandler;
    private RecyclerView.LayoutManager mLayoutmanger;
    private TopicDetailCommentAdapter mAdapter;
    private CommentEditDialog mCommentDialog;
    private NbdAlrltDialog mAlrtDialog;

    /**
     * Header record from the detail request. It is null until that request succeeds, and the
     * bottom support icon and count are drawn from it whenever it is present.
     */
    private TopicSubComment mSubComment;
    /**
     * Current comment list. A refresh replaces it with page 1, and load-more appends each later
     * page to it.
     */
    private List<TopicComment> subComments;
    /**
     * Both flags are set false before their request and true in its callback. The refresh message
     * is sent only once both are true.
     */
    private boolean isHeadDataReturn;
    private boolean isCommentReturn;
    /**
     * Seeded from the extras. Once true it stays true, overrides the server's value on later
     * header loads, and stops supportTopic from sending again.
     */
    private boolean isAlreadySupport;

    private int mTopicId;
    private int mTopicType;
    /**
     * mQuestionId is sent as the comment id for the header and support requests, and as the topic
     * id for the comment list requests.
     */
    private int mQuestionId;

    /**
     * 1-based page of the comment list. Refresh resets it to 1 and load-more increments it.
     */
    private int pageIndex;
    /**
     * True when the last page held 15 or more comments, or came back null; for example, a page of
     * 12 turns load-more off.
     */
    private boolean isCanLoadMore;

    /**
     * Set after a successful support. On back it makes the activity finish with result code 66.
     */
    private boolean sendResult;

    private String mAccessToken;
    private String mPhoneNum;
    /**
     * Message codes that tell the Handler which spinner to stop, pull-to-refresh or load-more.
     */
    private static final int LOAD_COMMENT_REFRESH = 0x01;
    private static final int LOAD_COMMENT_MORE = 0x02;

    /**
     * initHandler runs before initData so the Handler already exists when the first load callbacks
     * post to it; a null Handler would drop the message and leave the loading view up. The token
     * and phone number read here decide what a tap on the comment bar does.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommentDialog = new CommentEditDialog(this, R.style.loading_dialog);

        mAccessToken = userInfo.getAccess_token();
        mPhoneNum = userInfo.getPhone_no();
        initHandler();
        setListener();
        initData();
    }

    /**
     * Missing keys read as 0 or false, so a bundle without topic_id requests topic 0. A null
     * bundle leaves every id at 0.
     */
    @Override public void readExtras(Bundle parms) {
        if (parms != null) {
            mTopicId = parms.getInt("topic_id");
            mTopicType = parms.getInt("topic_type");
            mQuestionId = parms.getInt("question_id");
            isAlreadySupport = parms.getBoolean("already_support");
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_topic_comment_detail;
    }

    @Override public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
    }

    /**
     * Only the layout manager is set here; the adapter is attached later by initAdapter, after the
     * first data arrives.
     */
    @Override
    public void initViews() {
        titleTv.setText("大咖做客");
        mLayoutmanger = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(mLayoutmanger);
    }

    private void initHandler(){
        // Created on the main thread in onCreate, so handleMessage runs there and may touch views
        // even though the network callbacks post from elsewhere. Every message hides the loading
        // view and redraws the support state before the type-specific work.
        mHandler = new Handler(){
            @Override public void handleMessage(Message msg) {
                // The adapter is built from the header and list held when the first message
                // arrives, so it does not exist before the first load completes.
                if (mAdapter == null) {
                    initAdapter();
                }
                if (mLoadingView != null){
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mSubComment != null) {
                    if (mSubComment.isAlready_support()) {
                        supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                    } else {
                        supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                    }
                    // Concatenating with an empty string turns the count into text; for example, 7
                    // is shown as 7.
                    supportNum.setText(""+mSubComment.getSupport_counts());
                }

                switch (msg.what) {
                    case LOAD_COMMENT_REFRESH:
                        mRefreshLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(subComments);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Load-more stays enabled only while the last page was full, so a short
                        // page ends paging until the next refresh.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                    case LOAD_COMMENT_MORE:
                        mRefreshLayout.setLoadingMore(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(subComments);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    private void setListener() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Result code 66 is returned only after a successful support in this session;
                // otherwise the activity just finishes.
                if (sendResult) {
                    setResult(66);
                    finish();
                } else {
                    finish();
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                LoadDataRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                LoadDataMore();
            }
        });

        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With no token, the user goes to sign-in with request code 1, so onActivityResult
                // reloads the token before the next tap.
                if (mAccessToken == null || mAccessToken.equals("")) {
                    Intent i = new Intent(GuestCommentActivity.this, LoginActivity.class);
                    startActivityForResult(i, 1);
                } else {
                    // With a token but no phone number, the real-name dialog is built once and
                    // reused, and its button listener is set again on each tap.
                    if(mPhoneNum == null || mPhoneNum.equals("")){
                        if (mAlrtDialog == null)
                            mAlrtDialog = new NbdAlrltDialog(GuestCommentActivity.this, R.style.loading_dialog,
                                    "实名认证",
                                    "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解",
                                    "跳过", "前往认证");
                        mAlrtDialog.showFullDialog();
                        mAlrtDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                            @Override
                            public void onModeTypeClick(ArticleHandleType type) {
                                if (type == ArticleHandleType.OK) {
                                    Intent i = new Intent(GuestCommentActivity.this, LoginActivity.class);
                                    i.putExtra("access_token", mAccessToken);
                                    // The access token and type 2 go to the sign-in screen (its register and phone steps). The
                                    // reply comes back through onActivityResult with request code
                                    // 1, like login.
                                    i.putExtra("type", 2);
                                    startActivityForResult(i, 1);
                                }
                            }
                        });
                    }else{
                        // The dialog is already built in onCreate, so this check matters only if
                        // it was cleared. The send listener is reset on each tap so that sending
                        // always reaches commitComment.
                        if (mCommentDialog == null)
                            mCommentDialog = new CommentEditDialog(GuestCommentActivity.this, R.style.loading_dialog);

                        mCommentDialog.setCommentSendListener(new CommentEditDialog.onCommentSendInterface() {
                            @Override
                            public void onCommentSend(String comment) {
                                commitComment(comment);
                            }
                        });

                        mCommentDialog.showFullDialog();
                        // The keyboard is requested 200 ms after the dialog is shown, from the
                        // Timer's background thread. The task cancels its Timer after a single
                        // run.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override public void run() {
                                mCommentDialog.showKeyboard();
                                timer.cancel();
                            }
                        },200);
                    }
                }
            }
        });

        supportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportTopic();
            }
        });
    }

    /**
     * Does nothing once a support is recorded. On success it raises the count locally instead of
     * reloading, so 7 becomes 8, and redraws the adapter and bottom bar. On failure it shows the
     * server message, if any.
     */
    private void supportTopic() {
        if (!isAlreadySupport) {
            ArticleConfig supportConfig = new ArticleConfig();
            supportConfig.setType(RequestType.TOPIC_SUPPORT);
            supportConfig.setCommentType(1);
            supportConfig.setCommentId(mQuestionId);
            supportConfig.setUserId(userInfo.getUser_id());
            supportConfig.setAccessToken(userInfo.getAccess_token());

            ArticleManager.getInstence().supportTopic(supportConfig, new StringInfoCallback() {
                @Override public void onStringDataCallback(String s, boolean isSuccess) {
                    if (isSuccess) {
                        sendResult = true;
                        isAlreadySupport = true;
                        if (mSubComment != null) {
                            mSubComment.setAlready_support(true);
                            mSubComment.setSupport_counts(mSubComment.getSupport_counts() + 1);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                        supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                        if (mSubComment != null) {
                            supportNum.setText("" + mSubComment.getSupport_counts());
                        }
                    } else {
                        if (s != null) {
                            Toast.makeText(GuestCommentActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * The loading view shown here is hidden by the first Handler message, so it stays up until
     * both the header and comments have returned.
     */
    private void initData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        LoadDataRefresh();
    }

    /**
     * Event 6 from a row triggers the same support request as the bottom bar. Event 9 opens the
     * commenter's page with their id, name and image. Other event codes are ignored.
     */
    private void initAdapter(){
        if (mAdapter == null) {
            mAdapter = new TopicDetailCommentAdapter(this,!isNightMode,true,true,mSubComment,subComments);
            mAdapter.listener = new TopicDetailCommentAdapter.CommentActionListener() {
                @Override public void onCommentAction(int event, TopicComment comment) {
                    switch (event){
                        case 6:
                            supportTopic();
                            break;
                        case 9:
                            Intent userIntent = new Intent(GuestCommentActivity.this,TalkSelfDynamicActivity.class);
                            Bundle userBundle = new Bundle();
                            userBundle.putInt("user_id",comment.getUser_id());
                            userBundle.putString("user_name",comment.getUser_name());
                            userBundle.putString("user_img",comment.getUser_image());
                            userIntent.putExtras(userBundle);
                            startActivity(userIntent);
                            break;
                    }
                }
            };
        }
        // Runs on every call, even when the adapter already existed.
        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * Sends the text with the topic type, topic id and question id. Success only shows a toast;
     * the comment list is not reloaded.
     */
    private void commitComment(String comment){
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.TOPIC_COMMENT);
        config.setCommentType(mTopicType);
        config.setTopicId(mTopicId);
        config.setCommentId(mQuestionId);
        config.setCustomString(comment);
        config.setUserId(userInfo.getUser_id());
        config.setAccessToken(userInfo.getAccess_token());

        ArticleManager.getInstence().commitComment(config, new StringInfoCallback() {
            @Override public void onStringDataCallback(String s, boolean isSuccess) {
                if (isSuccess) {
                    Toast.makeText(GuestCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                }else {
                    if (s != null) {
                        Toast.makeText(GuestCommentActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void LoadDataRefresh(){
        // The header is skipped when one is already held, so pull-to-refresh then reloads only the
        // comments. isHeadDataReturn stays true, so the comment callback alone triggers the
        // message.
        if (!isHeadDataReturn || mSubComment == null) {
            isHeadDataReturn = false;
            pageIndex = 1;
            ArticleConfig headConfig = new ArticleConfig();
            headConfig.setType(RequestType.GUEST_COMMENT_DETAIL);
            headConfig.setCommentId(mQuestionId);
            headConfig.setTopicId(mTopicId);
            headConfig.setPageCount(pageIndex);
            headConfig.setAccessToken(mAccessToken);

            ArticleManager.getInstence().getTopicSubComments(headConfig, new TopicSubCommentCallback() {
                @Override public void onSubCommentCallback(TopicSubComment subComment, String msg) {
                    isHeadDataReturn = true;
                    if (subComment != null) {
                        mSubComment = subComment;
                        // A local true wins over the server's value. After a support, a header
                        // reporting false is overwritten with true, so the icon stays red.
                        if (!isAlreadySupport) {
                            isAlreadySupport = subComment.isAlready_support();
                        } else {
                            mSubComment.setAlready_support(isAlreadySupport);
                        }
                    } else {
                        if (msg != null && !msg.equals("")) {
                            Toast.makeText(GuestCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuestCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Whichever of the two callbacks finishes second sends the message, so the
                    // adapter never sees a list without its header request completed.
                    if (isHeadDataReturn && isCommentReturn) {
                        if (mHandler != null) {
                            mHandler.obtainMessage(LOAD_COMMENT_REFRESH).sendToTarget();
                        }
                    }
                }
            });
        }

        // Cleared before the request, so a true flag left over from an earlier load cannot trigger
        // the message early.
        isCommentReturn = false;

        pageIndex = 1;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.TOPIC_GET_COMMENT);
        commentConfig.setCommentType(1);
        commentConfig.setTopicId(mQuestionId);
        commentConfig.setPageCount(pageIndex);
        commentConfig.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(List<TopicComment> comments, String msg) {
                isCommentReturn = true;
                subComments = comments;
                // The page size is 15: a shorter page disables load-more, while a null list leaves
                // it enabled.
                if (comments != null && comments.size() < 15) {
                    isCanLoadMore = false;
                } else {
                    isCanLoadMore = true;
                }
                if (isHeadDataReturn && isCommentReturn) {
                    if (mHandler != null) {
                        mHandler.obtainMessage(LOAD_COMMENT_REFRESH).sendToTarget();
                    }
                }
            }
        });
    }

    /**
     * Increments pageIndex before the request. A null result steps it back, so the next attempt
     * asks for the same page. The message is always sent, so the load-more spinner stops in either
     * case.
     */
    private void LoadDataMore(){
        pageIndex +=1 ;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.TOPIC_GET_COMMENT);
        commentConfig.setCommentType(1);
        commentConfig.setTopicId(mQuestionId);
        commentConfig.setPageCount(pageIndex);
        commentConfig.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(List<TopicComment> comments, String msg) {
                if (comments != null) {
                    if (subComments == null) {
                        subComments = comments;
                    } else {
                        // Appends to the list the adapter was last given through setDataChange.
                        subComments.addAll(comments);
                    }
                    if (comments != null && comments.size() < 15) {
                        isCanLoadMore = false;
                    } else {
                        isCanLoadMore = true;
                    }
                } else {
                    pageIndex -= 1;
                }
                if (mHandler != null) {
                    mHandler.obtainMessage(LOAD_COMMENT_MORE).sendToTarget();
                }
            }
        });
    }

    /**
     * On the back key, finishes with code 66 after a successful support, then still passes the
     * event to the superclass.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.e("CrashHandler","result boole"+sendResult);
            if (sendResult) {
                setResult(66);
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs after login or registration whatever the result code. It reloads the user info, token
     * and phone from the stored user settings, so the next tap on the comment bar is checked against the new
     * values.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        userInfo = apiService.getUserInfo();
        mAccessToken = apiService.getAccessToken();
        mPhoneNum = apiService.getPhoneNum();
    }
}

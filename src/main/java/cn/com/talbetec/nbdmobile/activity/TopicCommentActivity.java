/*
 * Shows the replies under one topic discussion and lets the user reply to it or support it. The
 * extras give the topic id, topic type, parent discussion id and an already-supported flag.
 * initData starts a page-1 fetch through ArticleManager, and its callback stores the result in
 * mSubComment and mSubComments and then posts a message to mHandler. The handler creates the
 * adapter on first use, hides the loading view, redraws the bottom support icon and count, and
 * ends the refresh or load-more state. Load-more appends later pages to the same list, and a
 * successful support makes back navigation return result code 66.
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
import com.talbetec.nbdnewsarticle.managercallback.TopicSubCommentCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TopicCommentActivity extends BaseActivity {
    /**
     * These message codes are posted to mHandler, and each tells the handler which swipe state to
     * end: the pull-to-refresh spinner or the load-more footer.
     */
    private static final int LOAD_COMMENT_REFRESH = 0X01;
    private static final int LOAD_COMMENT_MORE = 0X02;
    private int mTopicId;
    private int mTopicType;
    /**
     * Id of the parent discussion, sent as the comment id in the fetch, support and reply
     * requests.
     */
    private int mParentId;
    /**
     * Becomes true from the extra, from a server response or from a successful support, and no
     * code here sets it back to false. While it is true, supportTopic sends nothing.
     */
    private boolean isAlreadySupport;
    /**
     * Set while a support request is pending, so repeated taps send only one request.
     */
    private boolean isSupporting;
    private RecyclerView.LayoutManager mLayoutmanger;
    @BindView(R.id.topic_activity_back_layout)
    RelativeLayout mBackLayout;
    @BindView(R.id.topic_activity_title)
    TextView titleTv;
    private CommentEditDialog mCommentDialog;
    private Handler mHandler;
    private NbdAlrltDialog mAlrtDialog;
    /**
     * Read at creation and reloaded in onActivityResult. When it is null or empty, a tap on the
     * comment bar opens sign-in.
     */
    private String mAccessToken;
    /**
     * When it is null or empty (and a token exists), a tap on the comment bar shows the real-name
     * dialog instead of the editor.
     */
    private String mPhoneNum;
    @BindView(R.id.topic_activity_edit_layout)
    LinearLayout mCommentLayout;
    private TopicDetailCommentAdapter mAdapter;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    /**
     * The page last requested. Refresh resets it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int pageIndex;
    /**
     * Latest page-1 response. It holds the parent's support state and support count shown in the
     * bottom bar.
     */
    private TopicSubComment mSubComment;
    /**
     * Reply list shown by the adapter. Refresh replaces the reference with the new page's list,
     * and load-more appends to it in place.
     */
    private List<TopicComment> mSubComments;
    /**
     * Decides whether load-more stays enabled after each page. A page with fewer than 15 replies
     * sets it to false.
     */
    private boolean isCanLoadMore;
    @BindView(R.id.topic_activity_support_layout)
    RelativeLayout supportLayout;
    @BindView(R.id.topic_activity_support_num)
    TextView supportNum;
    @BindView(R.id.topic_activity_support_icon)
    ImageView supportIcon;
    /**
     * Set by a successful support. The back button and back key then return result code 66 before
     * closing.
     */
    private boolean sendResult = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // userInfo is read right after this, so the base class must have filled it by then.
        // initHandler runs before initData because the load callbacks skip posting when mHandler
        // is null, and the loading view would then stay visible.
        super.onCreate(savedInstanceState);
        mCommentDialog = new CommentEditDialog(this, R.style.loading_dialog);
        mAccessToken = userInfo.getAccess_token();
        mPhoneNum = userInfo.getPhone_no();
        initHandler();
        setListener();
        initData();
    }

    @Override
    public void readExtras(Bundle parms) {
        // Without extras, the ids stay 0 and the flag stays false.
        if (parms != null) {
            mTopicId = parms.getInt("topic_id");
            mTopicType = parms.getInt("topic_type");
            mParentId = parms.getInt("parent_id");
            // The flag is read under the key exactly as spelled here, so the caller must use the
            // same key.
            isAlreadySupport = parms.getBoolean("already_suppor");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_comment_detail;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Left empty; the list views are set up in initViews.
     */
    @Override
    public void setupWidgets() {
    }

    @Override
    public void initViews() {
        titleTv.setText("说道");
        // A default LinearLayoutManager lays the replies out vertically, one per row.
        mLayoutmanger = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(mLayoutmanger);
    }

    private void initHandler() {
        // Every view update after a fetch goes through this handler. It is bound to the looper of
        // the thread that runs onCreate.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The adapter is created on the first message, so it receives whatever the first
                // fetch stored. If that fetch failed, both mSubComment and mSubComments are still
                // null.
                if (mAdapter == null) {
                    initAdapter();
                }
                if (mLoadingView != null) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                // Both message codes redraw the bottom bar from mSubComment, so the icon and count
                // reflect the latest page-1 response.
                if (mSubComment != null) {
                    if (mSubComment.isAlready_support()) {
                        supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                    } else {
                        supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                    }
                    supportNum.setText(mSubComment.getParent_discuss_support_counts() + "");
                }
                switch (msg.what) {
                    case LOAD_COMMENT_REFRESH:
                        // Refresh replaces the mSubComments reference, so the adapter must be
                        // handed the new list before it is notified.
                        mRefreshLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(mSubComments);
                            mAdapter.notifyDataSetChanged();
                        }
                        // For example, a page of 15 replies keeps load-more on, while a page of 14
                        // turns it off.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                    case LOAD_COMMENT_MORE:
                        // The list is passed again because load-more may have just assigned
                        // mSubComments when it was null.
                        mRefreshLayout.setLoadingMore(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(mSubComments);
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
            @Override
            public void onClick(View v) {
                // If a support succeeded on this screen, result code 66 is set so the opening
                // screen can tell. Otherwise the screen simply closes.
                if (sendResult) {
                    setResult(66);
                    finish();
                } else {
                    finish();
                }
            }
        });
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
        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three gates apply in order: no token opens sign-in, no phone number shows the
                // real-name dialog, and otherwise the reply editor opens.
                if (mAccessToken == null || mAccessToken.equals("")) {
                    Intent i = new Intent(TopicCommentActivity.this, LoginActivity.class);
                    // Request code 1. onActivityResult reloads the credentials whatever the
                    // request or result code.
                    startActivityForResult(i, 1);
                } else if (mPhoneNum == null || mPhoneNum.equals("")) {
                    // The dialog is built once and reused, but its button listener is set again on
                    // every tap.
                    if (mAlrtDialog == null) {
                        mAlrtDialog = new NbdAlrltDialog(TopicCommentActivity.this, R.style.loading_dialog, "实名认证"
                                , "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证");
                    }
                    mAlrtDialog.showFullDialog();
                    mAlrtDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                        @Override
                        public void onModeTypeClick(ArticleHandleType type) {
                            // Only the OK choice navigates. It opens the sign-in screen with type 2
                            // and the current token.
                            if (type == ArticleHandleType.OK) {
                                Intent i = new Intent(TopicCommentActivity.this, LoginActivity.class);
                                i.putExtra("access_token", mAccessToken);
                                i.putExtra("type", 2);
                                startActivityForResult(i, 1);
                            }
                        }
                    });
                } else {
                    if (mCommentDialog == null) {
                        mCommentDialog = new CommentEditDialog(TopicCommentActivity.this, R.style.loading_dialog);
                    }
                    // The send listener is set again on each tap, replacing any earlier one, and
                    // it forwards the typed text to commitComment.
                    mCommentDialog.setCommentSendListener(new CommentEditDialog.onCommentSendInterface() {
                        @Override
                        public void onCommentSend(String s) {
                            commitComment(s);
                        }
                    });
                    mCommentDialog.showFullDialog();
                    // The keyboard is requested 200 ms after the dialog is shown, from a one-shot
                    // Timer that cancels itself after it runs.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mCommentDialog.showKeyboard();
                            timer.cancel();
                        }
                    }, 200);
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

    private void initData() {
        // The loading view stays visible until the handler receives the first fetch's message.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.showLoading();
        LoadDataRefresh();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            // The adapter receives the header object and the list reference as they are at this
            // moment. Later lists reach it through setDataChange in the handler.
            mAdapter = new TopicDetailCommentAdapter(
                    TopicCommentActivity.this, !isNightMode, false,
                    false, mSubComment, mSubComments);
            mAdapter.listener = new TopicDetailCommentAdapter.CommentActionListener() {
                @Override
                public void onCommentAction(int event,
                                                  TopicComment comment) {
                    // Only event codes 6 and 9 are handled; the adapter's other event codes do
                    // nothing here. Code 9 passes the reply author's id, name and image as
                    // user_id, user_name and user_img.
                    switch (event) {
                        // support clicked
                        case 6:
                            supportTopic();
                            break;
                        // user icon clicked
                        case 9:
                            Intent userIntent = new Intent(
                                    TopicCommentActivity.this,
                                    TalkSelfDynamicActivity.class);
                            Bundle userBundle = new Bundle();
                            userBundle.putInt("user_id", comment.getUser_id());
                            userBundle.putString("user_name",
                                    comment.getUser_name());
                            userBundle.putString("user_img",
                                    comment.getUser_image());
                            userIntent.putExtras(userBundle);
                            startActivity(userIntent);
                            break;
                    }

                }
            };
        }
        mRecyleview.setAdapter(mAdapter);
    }

    private void supportTopic() {
        // Nothing is sent if the discussion is already supported or a request is pending. This
        // screen has no way to withdraw a support.
        if (!isAlreadySupport && !isSupporting) {
            isSupporting = true;
            ArticleConfig supportConfig = new ArticleConfig();
            supportConfig.setType(RequestType.TOPIC_SUPPORT);
            // The request names the parent discussion by mParentId with comment type 2. It takes
            // its credentials from userInfo rather than from mAccessToken.
            supportConfig.setCommentType(2);
            supportConfig.setCommentId(mParentId);
            supportConfig.setUserId(userInfo.getUser_id());
            supportConfig.setAccessToken(userInfo.getAccess_token());
            ArticleManager.getInstence().supportTopic(supportConfig, new
                    StringInfoCallback() {
                        @Override
                        public void onStringDataCallback(String s, boolean
                                isSuccess) {
                            // Cleared on both outcomes, so a failed request can be retried with
                            // another tap.
                            isSupporting = false;
                            if (isSuccess) {
                                // On success the count is raised locally by one rather than
                                // fetched again. For example, a count of 12 shows as 13.
                                sendResult = true;
                                if (mSubComment != null) {
                                    mSubComment.setAlready_support(true);
                                    mSubComment.setParent_discuss_support_counts
                                            (mSubComment.
                                                    getParent_discuss_support_counts() + 1);
                                }
                                isAlreadySupport = true;
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                                if (mSubComment != null) {
                                    supportNum.setText(mSubComment.getParent_discuss_support_counts() + "");
                                }
                            } else {
                                // On failure, a toast appears only if the server returned a
                                // message.
                                if (s != null) {
                                    Toast.makeText(TopicCommentActivity.this,
                                            s, Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    });
        }
    }

    /**
     * Sends the reply text with the topic id, topic type and parent id, using credentials from
     * userInfo. A success only shows a toast; the reply list is not reloaded here.
     */
    private void commitComment(String s) {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.TOPIC_COMMENT);
        config.setCommentType(mTopicType);
        config.setTopicId(mTopicId);
        config.setCommentId(mParentId);
        config.setCustomString(s);
        config.setUserId(userInfo.getUser_id());
        config.setAccessToken(userInfo.getAccess_token());
        ArticleManager.getInstence().commitComment(config, new
                StringInfoCallback() {
                    @Override
                    public void onStringDataCallback(String s, boolean
                            isSuccess) {
                        if (isSuccess) {
                            Toast.makeText(TopicCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                        } else {
                            if (s != null) {
                                Toast.makeText(TopicCommentActivity.this,
                                        s, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void LoadDataRefresh() {
        // Refresh always starts again at page 1.
        pageIndex = 1;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.GET_TOPIC_SUB_COMMENT);
        commentConfig.setCommentId(mParentId);
        commentConfig.setPageCount(pageIndex);
        commentConfig.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicSubComments(commentConfig, new TopicSubCommentCallback() {
            @Override
            public void onSubCommentCallback(TopicSubComment subComment, String msg) {
                if (subComment != null) {
                    mSubComment = subComment;
                    mSubComments = mSubComment.getChildren_discusses();
                    // A local support takes precedence. If this screen already counts the
                    // discussion as supported, the response is marked supported too; otherwise the
                    // server's flag is adopted.
                    if (!isAlreadySupport) {
                        isAlreadySupport = subComment.isAlready_support();
                    } else {
                        mSubComment.setAlready_support(isAlreadySupport);
                    }
                    // Fewer than 15 replies marks the last page and turns load-more off. A null
                    // list leaves load-more on.
                    if (mSubComments != null) {
                        if (mSubComments.size() < 15) {
                            isCanLoadMore = false;
                        } else {
                            isCanLoadMore = true;
                        }
                    } else {
                        isCanLoadMore = true;
                    }
                } else {
                    if (msg != null && !msg.equals("")) {
                        Toast.makeText(TopicCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TopicCommentActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // The message is posted after both success and failure, so the spinner and the
                // loading view are cleared either way.
                if (mHandler != null) {
                    mHandler.obtainMessage(LOAD_COMMENT_REFRESH).sendToTarget();
                }
            }
        });
    }

    private void LoadDataMore() {
        // The page number advances before the request. For example, after a refresh at page 1, the
        // first load-more asks for page 2.
        pageIndex++;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.GET_TOPIC_SUB_COMMENT);
        commentConfig.setCommentId(mParentId);
        commentConfig.setPageCount(pageIndex);
        commentConfig.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicSubComments(commentConfig, new TopicSubCommentCallback() {
            @Override
            public void onSubCommentCallback(TopicSubComment subComment, String msg) {
                if (subComment != null) {
                    // Unlike refresh, a later page can only turn the support flag on, and it
                    // leaves mSubComment unchanged.
                    if (!isAlreadySupport) {
                        isAlreadySupport = subComment.isAlready_support();
                    }
                    List<TopicComment> moreList = subComment.getChildren_discusses();
                    if (moreList != null) {
                        // If there is no current list, the new page's list becomes it; otherwise
                        // the new replies are appended after the existing ones.
                        if (mSubComments == null) {
                            mSubComments = moreList;
                        } else {
                            mSubComments.addAll(moreList);
                        }
                    }
                    // The page-size test looks only at the new page, so a full page of 15 keeps
                    // load-more on.
                    if (moreList != null) {
                        if (moreList.size() < 15) {
                            isCanLoadMore = false;
                        } else {
                            isCanLoadMore = true;
                        }
                    } else {
                        isCanLoadMore = true;
                    }
                } else {
                    // A failed page undoes the increment, so the next load-more asks for the same
                    // page again.
                    pageIndex--;
                }
                if (mHandler != null) {
                    mHandler.obtainMessage(LOAD_COMMENT_MORE).sendToTarget();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is handled here, and it uses the same 66 result rule as
        // the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.e("CrashHandler", "result boole" + sendResult);
            if (sendResult) {
                setResult(66);
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the user and credentials from the stored user settings after any returned activity, so the
        // comment gate sees a fresh login or phone number.
        userInfo = apiService.getUserInfo();
        mAccessToken = apiService.getAccessToken();
        mPhoneNum = apiService.getPhoneNum();
    }
}

/*
 * Shows a topic or guest-interview detail screen: a header with support count and status, a paged
 * list of comments, and a bottom bar for asking questions, supporting and sharing. onCreate builds
 * the handler, wires the listeners and starts the first load. LoadDataRefresh requests the topic
 * detail (only until one arrives) and page 1 of the comments in parallel, and a message goes to
 * mHandler only once both have answered. The handler then builds the adapter on first use, hides
 * the loading view and updates the header and list. Most user actions check the access token and
 * phone number first and send the user to LoginActivity when either is missing; onActivityResult
 * reloads them afterwards.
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
import cn.com.talbetec.nbdmobile.adapter.GuestDetailAdapter;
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
 * 专访程逻辑
 */

public class GuestDetailActivity extends BaseActivity {
    @BindView(R.id.topic_activity_back_layout)
    RelativeLayout mBackLayout;
    @BindView(R.id.topic_activity_title)
    TextView mTitleTv;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.topic_activity_bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.topic_activity_edit_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.topic_activity_comment_edit)
    TextView hintEdit;
    @BindView(R.id.topic_activity_support_icon)
    ImageView mSupportIcon;
    @BindView(R.id.topic_activity_support_num)
    TextView mSupportNum;
    @BindView(R.id.topic_activity_support_layout)
    RelativeLayout mSupportLayout;
    @BindView(R.id.topic_activity_share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.test_loading)
    LoadingFlashView testLoading;
    /**
     * Comes from the link's "data" parameter or the "topic_id" extra, and is -1 when missing or
     * unparseable. It is sent as the article id for the detail request and as the topic id for
     * comment and question requests.
     */
    private int mTopicId;
    private int mCategory;
    /**
     * One-based comment page number: reset to 1 on each refresh and incremented before each
     * load-more request.
     */
    private int mPageIndex;
    private Handler mHandler;
    /**
     * True only when the last page returned at least 15 comments; the handler copies it into the
     * layout's load-more switch.
     */
    private boolean isCanLoadMore;
    /**
     * Set once a non-null detail arrives and never cleared, so later pull-to-refresh calls skip
     * the detail request and fetch comments only.
     */
    private boolean isHeadDataReturn;
    /**
     * Cleared at the start of every refresh and set when the comment callback runs, even if it got
     * no list; together with isHeadDataReturn it gates the refresh message.
     */
    private boolean isCommentReturn;
    private GuestDetailAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutmanger;
    /**
     * The list the adapter shows: a refresh replaces it with the list from the callback, and
     * load-more appends to that same list.
     */
    private List<TopicComment> mSHowComment = new ArrayList<>();
    /**
     * Message codes for mHandler; each one picks which widgets handleMessage updates after a
     * request finishes.
     */
    public static final int LOAD_HEAD_INFO = 0;
    public static final int LOAD_COMMENT_REFRESH = 1;
    public static final int LOAD_COMMENT_MORE = 2;
    private GuestAndTopic mTopic;
    private String mAccessToken;
    private NbdAlrltDialog mAlrtDialog;
    private CommentEditDialog mCommentDialog;
    /**
     * List index of the comment whose answer screen was last opened, so a support made there can
     * be copied back in onActivityResult.
     */
    private int subGuestPosition;
    public static final int COMMENT_CODE = 0x04;
    /**
     * True when the screen was opened from a link; Back then opens MainActivity before finishing
     * instead of just finishing.
     */
    private boolean isWenOpen;
    private String mPhoneNum;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything after super.onCreate uses userInfo and the bound views, so it must come after
        // this call; initData starts the first network request, so it runs last.
        super.onCreate(savedInstanceState);
        mCommentDialog = new CommentEditDialog(this, R.style.loading_dialog);
        mAccessToken = userInfo.getAccess_token();
        mPhoneNum = userInfo.getPhone_no();
        initHandler();
        setListener();
        initData();
    }

    private void initHandler() {
        // A Handler made with no Looper argument posts to the thread that builds it, here the
        // thread running onCreate. The network callbacks therefore reach the widgets only through
        // handleMessage.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // On the refresh path a message is only sent once isHeadDataReturn is true, so
                // mTopic is already set when the adapter is first built from it here.
                if (mAdapter == null) {
                    initAdapter();
                }
                // The loading view shown by initData is hidden by whichever message arrives first.
                if (testLoading != null) {
                    testLoading.hideLoading();
                    testLoading.setVisibility(View.GONE);
                }
                // The question/support/share bar is shown only for a topic status of 2 and is
                // re-checked on every message.
                if (mTopic != null && mTopic.getStatus() == 2) {
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                switch (msg.what) {
                    // Sent when the detail arrives after the comments. The adapter was just built
                    // with the current mSHowComment, so only the support icon and count need
                    // setting.
                    case LOAD_HEAD_INFO:
                        if (mTopic != null) {
                            if (mTopic.isAlready_support()) {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                            } else {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                            }
                            mSupportNum.setText("" + mTopic.getSupport_counts());
                        }

                        break;

                    case LOAD_COMMENT_REFRESH:
                        // Stops the pull-to-refresh spinner, then hands the replaced list to the
                        // adapter, because the refresh callback assigned a new list object instead
                        // of filling the old one.
                        mRefreshLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(mSHowComment);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Enables load-more only when the first page was full (15 or more items).
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (mTopic != null) {
                            if (mTopic.isAlready_support()) {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                            } else {
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
                            }
                            mSupportNum.setText("" + mTopic.getSupport_counts());
                        }

                        break;

                    case LOAD_COMMENT_MORE:
                        // Stops the load-more spinner. This message is sent even when the page
                        // came back null, so the spinner never stays on.
                        mRefreshLayout.setLoadingMore(false);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(mSHowComment);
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
        // Opening from a link reads a "data" query parameter holding a decimal integer; a missing
        // or non-numeric value falls back to -1. Link opens always use category 0x01.
        Uri uriData = getIntent().getData();
        if (uriData != null) {
            String myData = uriData.getQueryParameter("data");//获取参数
            try {
                mTopicId = Integer.parseInt(myData);
            } catch (NumberFormatException e) {
                mTopicId = -1;
            }
            mCategory = 0x01;
            isWenOpen = true;
        } else {
            Intent i = getIntent();
            // The plain-intent path reads both extras, each defaulting to -1.
            mTopicId = i.getIntExtra("topic_id", -1);
            mCategory = i.getIntExtra("category", -1);
            isWenOpen = false;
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
        mTitleTv.setText("大咖做客");
        mLayoutmanger = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(mLayoutmanger);
        hintEdit.setHint("我要提问");

    }

    private void setListener() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back behaviour as onKeyDown: a link launch returns to MainActivity rather
                // than leaving the app.
                if (isWenOpen) {
                    Intent intent = new Intent(GuestDetailActivity.this, MainActivity.class);
                    startActivity(intent);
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
                showEditInputUi();
            }
        });
        mSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Supports only once: nothing is sent when the topic is missing or already
                // supported.
                if (mTopic != null && !mTopic.isAlready_support()) {
                    ArticleConfig config = new ArticleConfig();
                    config.setType(RequestType.TOPIC_SUPPORT);
                    // Comment type 0 with the topic id supports the topic itself; the adapter's
                    // comment support uses type 1 with a comment id.
                    config.setCommentType(0);
                    config.setCommentId(mTopic.getTopic_id());
                    config.setUserId(userInfo.getUser_id());
                    config.setAccessToken(userInfo.getAccess_token());
                    ArticleManager.getInstence().supportTopic(config, new StringInfoCallback() {
                        @Override
                        public void onStringDataCallback(String resultSuc, boolean isSucess) {
                            // On success the count is bumped locally instead of reloading, e.g. 41
                            // becomes 42 and the icon turns red; on failure any server message is
                            // shown as a toast.
                            if (isSucess) {
                                mTopic.setAlready_support(true);
                                mTopic.setSupport_counts(mTopic.getSupport_counts() + 1);
                                mSupportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
                                mSupportNum.setText(mTopic.getSupport_counts() + "");
                            } else {
                                if (resultSuc != null) {
                                    Toast.makeText(GuestDetailActivity.this, resultSuc, Toast.LENGTH_SHORT).show();
                                }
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
                    // Sharing needs the loaded topic, since the URL, image, title and digest all
                    // come from it.
                    ShareUtile.showShareNormal(GuestDetailActivity.this, mTopic.getShare_url(), mTopic.getShare_image(), mTopic.getShare_title(), mTopic.getShare_digest(), null);
                }
            }
        });
    }

    /**
     * Posts the dialog's text as a question on mTopicId with the current user id and token; the
     * list is not reloaded, only a success or error toast is shown.
     */
    private void commitQuestion(String evenString) {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.COMMIT_QUESTION);
        config.setTopicId(mTopicId);
        config.setCustomString(evenString);
        config.setUserId(userInfo.getUser_id());
        config.setAccessToken(userInfo.getAccess_token());
        ArticleManager.getInstence().commitQuestion(config, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String resultSuc, boolean isSucess) {
                if (isSucess) {
                    Toast.makeText(GuestDetailActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
                } else {
                    if (resultSuc != null) {
                        Toast.makeText(GuestDetailActivity.this, resultSuc, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    private void LoadDataRefresh() {
        // The detail request runs only until one non-null detail has arrived; a null detail leaves
        // the flag false, so the next refresh asks again.
        if (!isHeadDataReturn) {
            ArticleConfig config = new ArticleConfig();
            config.setType(RequestType.TOPIC_DETAIL);
            config.setArticleId(mTopicId);
            config.setAccessToken(mAccessToken);
            ArticleManager.getInstence().getTopicDetail(config, new TopicListCallback() {
                @Override
                public void onTopicListCallback(List<GuestAndTopic> contentList) {
                }

                @Override
                public void onTopicDetailCallback(GuestAndTopic detail) {
                    if (detail != null) {
                        isHeadDataReturn = true;
                        mTopic = detail;
                        mTopic.setCategory(mCategory);
                    }
                    // Only the callback that finishes second posts a message. If the comments came
                    // first, this posts LOAD_HEAD_INFO; if this came first, the comment callback
                    // posts LOAD_COMMENT_REFRESH later.
                    if (isHeadDataReturn && isCommentReturn) {
                        if (mHandler != null) {
                            mHandler.obtainMessage(LOAD_HEAD_INFO).sendToTarget();
                        }
                    }
                }
            });

        }
        // Cleared before the request so a detail callback arriving in the meantime cannot post a
        // message for stale comments.
        isCommentReturn = false;
        mPageIndex = 1;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.GUEST_GET_COMMENT);
        commentConfig.setTopicId(mTopicId);
        commentConfig.setAccessToken(mAccessToken);
        commentConfig.setPageCount(mPageIndex);
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(List<TopicComment> comment, String hint) {
                if (comment != null) {
                    // 15 is the page size used here: a short page such as 7 items marks the end,
                    // and a full 15 allows another page.
                    if (comment.size() < 15) {
                        isCanLoadMore = false;
                    } else {
                        isCanLoadMore = true;
                    }
                    // A null list keeps the previous comments, but the flag below is still set so
                    // the screen is not left waiting.
                    mSHowComment = comment;
                }
                isCommentReturn = true;
                // While the detail is still missing nothing is posted, and the detail callback
                // posts LOAD_HEAD_INFO when it arrives.
                if (isHeadDataReturn && isCommentReturn) {
                    if (mHandler != null) {
                        mHandler.obtainMessage(LOAD_COMMENT_REFRESH).sendToTarget();
                    }
                }
            }
        });
    }

    private void LoadDataMore() {
        // The page is advanced before the request, so page 1 from the refresh is followed by 2, 3
        // and so on.
        mPageIndex++;
        ArticleConfig commentConfig = new ArticleConfig();
        commentConfig.setType(RequestType.GUEST_GET_COMMENT);
        commentConfig.setTopicId(mTopicId);
        commentConfig.setAccessToken(mAccessToken);
        commentConfig.setPageCount(mPageIndex);
        ArticleManager.getInstence().getTopicComments(commentConfig, new TopicCommentCallback() {
            @Override
            public void onTopicCommentsCallback(List<TopicComment> comment, String hint) {
                if (comment != null) {
                    if (comment.size() < 15) {
                        isCanLoadMore = false;
                    } else {
                        isCanLoadMore = true;
                    }
                    // Appends to the list object the adapter already holds, so LOAD_COMMENT_MORE
                    // only needs to hand it over again and redraw.
                    mSHowComment.addAll(comment);
                }
                if (mHandler != null) {
                    mHandler.obtainMessage(LOAD_COMMENT_MORE).sendToTarget();
                }
            }
        });
    }

    private void initData() {
        // Category 0 gets a different title. This overrides the title set in initViews.
        if (mCategory == 0) {
            mTitleTv.setText("说道 话题");
        } else {
            mTitleTv.setText("大咖作客");
        }
        // The loading view stays visible until mHandler handles its first message.
        testLoading.setVisibility(View.VISIBLE);
        testLoading.showLoading();
        LoadDataRefresh();

    }

    private void initAdapter() {
        if (mAdapter == null) {
            // The adapter gets the current topic and comment list; the listener below is assigned
            // every time this method runs.
            mAdapter = new GuestDetailAdapter(this, !isNightMode, false, mTopic, mSHowComment);
        }
        mAdapter.listener = new GuestDetailAdapter.CommentActionListener() {
            @Override
            public void onCommentAction(int eventType, int talkPosition, int commentType, final TopicComment comment) {
                // Event codes from GuestDetailAdapter: 8 opens the question dialog, 3 opens the
                // answers screen, 4 toggles follow, 7 supports a comment, 9 opens the author's
                // page, 10 shows the answer image full screen.
                switch (eventType) {
                    case 8: //更多写评论
                        showEditInputUi();
                        break;
                    case 3:   //更多回答
                        // For this event the adapter's commentType argument is kept as a position
                        // and later used as an index into mSHowComment.
                        subGuestPosition = commentType;
                        Intent answerIntent = new Intent(GuestDetailActivity.this, GuestCommentActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("topic_id", mTopic.getTopic_id());
                        b.putInt("topic_type", mTopic.getCategory());
                        b.putInt("question_id", comment.getId());
                        b.putBoolean("already_support", comment.isAlready_support());
                        answerIntent.putExtras(b);
                        // Request code 55 is the one onActivityResult checks, together with result
                        // 0x42, to mark this comment as supported.
                        startActivityForResult(answerIntent, 55);
                        break;
                    case 4://关注
                        // Following needs a non-empty token; otherwise the login screen opens with
                        // request code 0x01.
                        if ((mAccessToken != null) && !mAccessToken.equals("")) {
                            ArticleConfig config = new ArticleConfig();
                            config.setType(RequestType.TOPIC_FOLLOW);
                            if (mTopic.isAlready_follow()) {
                                // The request asks for the opposite of the current state:
                                // "unfollow" when already following, "follow" otherwise.
                                config.setCustomString("unfollow");
                            } else {
                                config.setCustomString("follow");
                            }
                            config.setTopicId(mTopic.getTopic_id());
                            config.setUserId(userInfo.getUser_id());
                            config.setAccessToken(userInfo.getAccess_token());
                            ArticleManager.getInstence().followTopic(config, new StringInfoCallback() {
                                @Override
                                public void onStringDataCallback(String result, boolean isSucess) {
                                    if (isSucess) {
                                        if (mTopic != null && mAdapter != null) {
                                            // On success the local flag is flipped to match the
                                            // request, and the adapter redraws the follow button.
                                            mTopic.setAlready_follow(!mTopic.isAlready_follow() ? true : false);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (result != null) {
                                            Toast.makeText(GuestDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        } else {
                            Intent loginIntent = new Intent(GuestDetailActivity.this, LoginActivity.class);
                            GuestDetailActivity.this.startActivityForResult(loginIntent, 0x01);
                        }
                        break;

                    case 7://点赞按钮
                        // An already supported comment sends nothing. On success the comment
                        // object inside the list is updated in place, e.g. 3 supports become 4.
                        if (!comment.isAlready_support()) {
                            ArticleConfig supportConfig = new ArticleConfig();
                            supportConfig.setType(RequestType.TOPIC_SUPPORT);
                            supportConfig.setCommentType(1);
                            supportConfig.setCommentId(comment.getId());
                            supportConfig.setUserId(userInfo.getUser_id());
                            supportConfig.setAccessToken(userInfo.getAccess_token());
                            ArticleManager.getInstence().supportTopic(supportConfig, new StringInfoCallback() {
                                @Override
                                public void onStringDataCallback(String result, boolean isSucess) {
                                    if (isSucess) {
                                        if (mAdapter != null) {
                                            comment.setAlready_support(true);
                                            comment.setSupport_counts(comment.getSupport_counts() + 1);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (result != null) {
                                            Toast.makeText(GuestDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }
                        break;

                    case 9://个人头像跳转
                        Intent userIntent = new Intent(GuestDetailActivity.this, TalkSelfDynamicActivity.class);
                        Bundle userBundle = new Bundle();
                        userBundle.putInt("user_id", comment.getUser_id());
                        userBundle.putString("user_name", comment.getUser_name());
                        userBundle.putString("user_img", comment.getUser_image());
                        userIntent.putExtras(userBundle);
                        startActivity(userIntent);
                        break;

                    case 10: //大图展示
                        Intent intent = new Intent(GuestDetailActivity.this, ShowImgActivity.class);
                        intent.putExtra("info", comment.getGuest_answer_image());
                        startActivity(intent);

                        break;
                }
            }
        };
        mRecyleview.setAdapter(mAdapter);
    }

    private void showEditInputUi() {
        // Asking needs a non-empty token (else plain login) and a non-empty phone number (else the
        // real-name dialog).
        if ((mAccessToken != null) && !mAccessToken.equals("")) {
            if ((mPhoneNum == null) || mPhoneNum.equals("")) {
                if (mAlrtDialog == null) {
                    // The dialog is built once and reused on later taps.
                    mAlrtDialog = new NbdAlrltDialog(this, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证");
                }
                mAlrtDialog.showFullDialog();
                // Only the OK choice acts: it opens LoginActivity with the current token and type
                // 2, using request code 0x01 so onActivityResult reloads the phone number
                // afterwards.
                mAlrtDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                    @Override
                    public void onModeTypeClick(ArticleHandleType btnType) {
                        if (btnType == ArticleHandleType.OK) {
                            Intent i = new Intent(GuestDetailActivity.this, LoginActivity.class);
                            i.putExtra("access_token", mAccessToken);
                            i.putExtra("type", 2);
                            startActivityForResult(i, 0x01);
                        }
                    }
                });
            } else {
                if (mCommentDialog == null) {
                    mCommentDialog = new CommentEditDialog(this, R.style.loading_dialog);
                }
                // The send listener is set again on each open, so the dialog always posts through
                // commitQuestion for this topic.
                mCommentDialog.setCommentSendListener(new CommentEditDialog.onCommentSendInterface() {
                    @Override
                    public void onCommentSend(String editContent) {
                        commitQuestion(editContent);
                    }
                });
                mCommentDialog.showFullDialog();
                // The keyboard is requested 200 ms after the dialog is shown. The task runs on the
                // Timer's own thread, and cancel after the single run stops that thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        mCommentDialog.showKeyboard();
                        timer.cancel();
                    }

                }, 200L);
            }
        } else {
            Intent i = new Intent(this, LoginActivity.class);
            startActivityForResult(i, 0x01);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Result 0x42 from the answers screen (request 55) means the question was supported there,
        // so the same change is made locally.
        if (requestCode == 55 && resultCode == 0x42) {
            // The size check keeps a stale position from indexing past the list, for example after
            // a refresh returned fewer comments.
            if (mSHowComment != null && mSHowComment.size() > subGuestPosition) {
                mSHowComment.get(subGuestPosition).setAlready_support(true);
                mSHowComment.get(subGuestPosition).setSupport_counts(mSHowComment.get(subGuestPosition).getSupport_counts() + 1);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Every other result, including returns from LoginActivity, reloads the user info,
            // token and phone number, so later actions see a fresh login.
            userInfo = apiService.getUserInfo();
            mAccessToken = apiService.getAccessToken();
            mPhoneNum = apiService.getPhoneNum();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled; a link launch opens MainActivity before finishing,
        // like the back button in the title bar.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (isWenOpen) {
                Intent intent = new Intent(GuestDetailActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
        // The base class still gets the event after the screen has been finished.
        return super.onKeyDown(keyCode, event);
    }

}

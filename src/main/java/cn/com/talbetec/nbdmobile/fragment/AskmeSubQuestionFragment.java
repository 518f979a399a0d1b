/*
 * Shows the detail screen for one answer: a head item and a paged list of reviews, with a bottom
 * bar to comment, share and support. Each network request goes through the ArticleManager
 * singleton. Its callback stores the result in a field (mHeadBean, mContents or mLoadMore) and
 * posts a message to the handler, and the handler does all view updates and builds the adapter on
 * first use. On the first head result the refresh layout is put into its refreshing state, and
 * load-more pages are keyed by the last review's pos. The token and phone number are reread from
 * preferences before login-dependent actions and after login screens return.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeSubQuestionAdapter;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.utility.AesJsonUtil;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.Constants;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.view.GoodView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmSubAnswerCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import java.util.List;

public class AskmeSubQuestionFragment extends BaseLazyFragment {

    /**
     * Message codes that the handler switches on, so each must stay distinct; LOAD_QUESTION_HEAD
     * is posted by the head request, the other two by the review-list requests.
     */
    protected static final int LOAD_DATA_REFRESH = 1;
    protected static final int LOAD_DATA_LOADMORE = 2;
    protected static final int LOAD_QUESTION_HEAD = 0;
    protected static final int SHOW_DATA_TO_VIEW = 3;
    /**
     * Cleared on the first head message, so the layout is put into refreshing only once per
     * fragment and later head reloads leave it alone.
     */
    private boolean isFirstLoad = true;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.input_bottom_text_edit)
    TextView mEditText;
    @BindView(R.id.input_bottom_share_layout)
    TextView mShareLayout;
    @BindView(R.id.input_bottom_support_layout)
    TextView mSupportLayout;
    @BindView(R.id.input_bottom_support_icon)
    ImageView mSupportIcon;
    @BindView(R.id.input_bottom_support_tv)
    TextView mSupportTv;

    private String mEditPostStr;
    /**
     * Filled by checkLoginStatus; null or empty means not logged in and sends the bottom-bar tap
     * to the login screen.
     */
    private String mAccesstoken;
    /**
     * Reviews shown under the head. A refresh replaces the list and load-more appends to it, and
     * the pos of its last element is the cursor for the next page.
     */
    private List<AmReviewBean> mContents;
    private AmChatBean mHeadBean;
    /**
     * Most recent load-more page, held only until the handler appends it to mContents.
     */
    private List<AmReviewBean> mLoadMore;
    private AskMeSubQuestionAdapter mAdapter;
    /**
     * Topic id sent with every request and signed for support and comment; it is -1 when the
     * arguments carry no id.
     */
    private int mAnswerId;
    private GoodView mGoodView;
    private boolean isSupported;

    private NbdAlrltDialog mAlrltDialog;
    private NbdEdittextDialog mEditDialog;
    /**
     * Null or empty means the account has no bound phone, so commenting shows the real-name dialog
     * instead of the editor.
     */
    private String mPhoneNum;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment; network callbacks only set fields and post here, leaving view work to this
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the fragment is destroyed are dropped, so no released
            // views are touched.
            if (!isDestroyed) {
                // Whichever message comes first hides the full-screen loader started in initData.
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                // Built lazily from the fields as they are when the first message arrives, so
                // every case below can use the adapter.
                if (mAdapter == null) {
                    initAdapter();
                }
                switch (msg.what) {
                    case LOAD_QUESTION_HEAD:
                        if (mHeadBean != null) {
                            if (mHeadBean.isAlready_support()) {
                                mSupportIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_supported_red_v5));
                            } else {
                                mSupportIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_askme_bottom_support_black));
                            }
                            // A count of 0 shows the text label instead of a number; a count of 3
                            // shows "3".
                            if (mHeadBean.getSupport_counts() > 0) {
                                mSupportTv.setText(mHeadBean.getSupport_counts() + "");
                            } else {
                                mSupportTv.setText("赞");
                            }
                        }
                        mAdapter.updateData(mHeadBean, mContents);
                        mAdapter.notifyDataSetChanged();
                        if (isFirstLoad) {
                            mRefreshLayout.setRefreshing(true);
                            isFirstLoad = false;
                        }
                        break;
                    case LOAD_DATA_REFRESH:
                        // Stops the spinner and turns load-more back on, since an earlier empty
                        // page may have turned it off.
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if (mAdapter != null) {
                            mAdapter.updateData(mHeadBean, mContents);
                            mAdapter.showFooter();
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case LOAD_DATA_LOADMORE:
                        mRefreshLayout.setLoadingMore(false);

                        // A null or empty page, or no list to append to, turns load-more off; for
                        // example, a page of 0 items stops further load-more calls until the next
                        // refresh re-enables them.
                        if (mContents != null && mLoadMore != null && mLoadMore.size() > 0) {
                            mContents.addAll(mLoadMore);
                            mRefreshLayout.setLoadMoreEnabled(true);
                        } else {
                            mRefreshLayout.setLoadMoreEnabled(false);
                        }
                        if (mAdapter != null) {
                            mAdapter.updateData(mHeadBean, mContents);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };


    /**
     * Packs theme, text mode, title and answer id into the arguments; initBundle reads them back
     * with defaults of day theme, no text mode and id -1.
     */
    public static AskmeSubQuestionFragment newInstance(boolean isDay, boolean isText, String title, int id) {
        AskmeSubQuestionFragment fragment = new AskmeSubQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putString("title", title);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_edit_section_layout;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyleview.setLayoutManager(mLayoutManager);
        mGoodView = new GoodView(mActivity);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        mAnswerId = getArguments().getInt("id", -1);
    }

    /**
     * Reads the login state first so the head request carries the current token, then shows the
     * loader until the handler's first message hides it.
     */
    @Override
    protected void initData() {
        checkLoginStatus();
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
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyRealName();
            }
        });
        // A pull-to-refresh reloads both the head and the first review page; the two results come
        // back as separate handler messages.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadNetData();
                LoadDataRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadDataMore();
            }
        });
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to share until the head, which carries the share fields, has loaded.
                if (mHeadBean == null || mHeadBean == null) {
                    return;
                }
                ShareUtile.showShareNormal(mActivity, mHeadBean.getShare_url(), mHeadBean.getShare_image(),
                        mHeadBean.getShare_title(), mHeadBean.getShare_digest(), null);

            }
        });
        mSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportAnswer();
            }
        });

    }

    /**
     * Returns early before the head loads or once the head says support is already given. On
     * success it updates the head bean's flag and count in place rather than refetching, plays a
     * +1 animation over the icon and notifies the adapter so the head item shows the same count.
     */
    private void supportAnswer() {
        if (mHeadBean == null || mHeadBean.isAlready_support()) {
            return;
        }
        ArticleConfig supportConfig = new ArticleConfig();
        supportConfig.setType(RequestType.AM_SUPPORT);
        supportConfig.setCommentType(1);
        supportConfig.setTopicId(mAnswerId);
        supportConfig.setAccessToken(mAccesstoken);
        // Seconds since the epoch; the same value is both sent and fed into the signature, so the
        // two must come from one reading.
        long timeStamp = System.currentTimeMillis() / 1000;
        supportConfig.setTimestamp(timeStamp);
        supportConfig.setSignature(AesJsonUtil.getAmSecretStr(mAnswerId, timeStamp, null, 1, 1));
        ArticleManager.getInstence().amSupportHandle(supportConfig, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String message, boolean isSuccess) {
                if (isSuccess && !isDestroyed) {
                    mHeadBean.setAlready_support(true);
                    mHeadBean.setSupport_counts(mHeadBean.getSupport_counts() + 1);
                    mSupportIcon.setImageResource(R.drawable.icon_supported_red_v5);
                    mGoodView.setTextInfo("+1", mActivity.getResources().getColor(R.color.nbd_custom_red), 12);
                    mGoodView.show(mSupportIcon);
                    mSupportTv.setText(mHeadBean.getSupport_counts() + "");
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (message != null && !isDestroyed) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Asks for the next page after the last loaded review, passing its pos as the max id; with no
     * reviews loaded the max id keeps the config's default. The result is appended by the
     * LOAD_DATA_LOADMORE case.
     */
    private void LoadDataMore() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DETAIL_LIST);
        config.setAccessToken(mAccesstoken);
        config.setTopicId(mAnswerId);
        if (mContents != null && mContents.size() > 0) {
            config.setMaxId(mContents == null ? -1 : mContents.get(mContents.size() - 1).getPos());
        }
        ArticleManager.getInstence().getAmAnswerDetailList(config, new AmSubAnswerCallback() {
            @Override
            public void onChatHeadCallback(AmChatBean chatBean) {

            }

            @Override
            public void onSubReviewsCallback(List<AmReviewBean> reviews) {
                mLoadMore = reviews;
                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
            }
        });
    }

    private void LoadDataRefresh() {
        // If the head never arrived, it is requested again alongside the list.
        if (mHeadBean == null) {
            LoadNetData();
        }
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DETAIL_LIST);
        config.setAccessToken(mAccesstoken);
        config.setTopicId(mAnswerId);
        ArticleManager.getInstence().getAmAnswerDetailList(config, new AmSubAnswerCallback() {
            @Override
            public void onChatHeadCallback(AmChatBean chatBean) {

            }

            @Override
            public void onSubReviewsCallback(List<AmReviewBean> reviews) {
                // A null result keeps the old list but still posts the refresh message so the
                // spinner stops, then shows a network-error toast.
                if (reviews != null) {
                    mContents = reviews;
                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                } else {
                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                    Toast.makeText(mActivity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches only the head; the reviews callback of this request is left empty because the list
     * comes from LoadDataRefresh and LoadDataMore.
     */
    private void LoadNetData() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DETAIL_HEAD);
        config.setAccessToken(mAccesstoken);
        config.setTopicId(mAnswerId);
        ArticleManager.getInstence().getAmAnswerDetailHead(config, new AmSubAnswerCallback() {
            @Override
            public void onChatHeadCallback(AmChatBean chatBean) {
                mHeadBean = chatBean;
                handler.obtainMessage(LOAD_QUESTION_HEAD).sendToTarget();
            }

            @Override
            public void onSubReviewsCallback(List<AmReviewBean> reviews) {
            }
        });
    }

    /**
     * Adapter actions: 1 supports the answer, 2 closes the host activity, and any other value does
     * nothing.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new AskMeSubQuestionAdapter(mActivity, isDayTheme, isTextMode, mHeadBean, mContents);
            mAdapter.setListener(new AskMeSubQuestionAdapter.ActionListener() {
                @Override
                public void onSubAction(int position) {
                    switch (position) {
                        case 1:
                            supportAnswer();
                            break;
                        case 2:
                            getActivity().finish();
                            break;
                    }

                }
            });
        }
        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * Requires login and a bound phone number before opening the comment editor.
     */
    private void verifyRealName() {
        // Token and phone are reread here so that a login finished elsewhere decides which branch
        // runs.
        checkLoginStatus();
        // Step 1: without a token, open login first. The result comes back under request code
        // REQUEST_CODE_LOGIN_ASKME.
        if (mAccesstoken == null || mAccesstoken.equals("")) {
            Intent i = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(i, Constants.REQUEST_CODE_LOGIN_ASKME);
        } else if (mPhoneNum == null || mPhoneNum.equals("")) {
            // The dialog is built once and reused, while its listener is set again on each show.
            if (mAlrltDialog == null) {
                mAlrltDialog = new NbdAlrltDialog(mActivity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证");
            }
            mAlrltDialog.showFullDialog();
            mAlrltDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                @Override
                public void onModeTypeClick(ArticleHandleType type) {
                    // Only the confirm choice starts verification: LoginActivity gets the current
                    // token and type 2, and it answers under REQUEST_CODE_REAL_NAME_ASKME.
                    if (type == ArticleHandleType.OK) {
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.putExtra("access_token", mAccesstoken);
                        i.putExtra("type", 2);
                        startActivityForResult(i, Constants.REQUEST_CODE_REAL_NAME_ASKME);
                    }
                }
            });
        } else {
            // Built once; when it is closed without sending, onDismissed copies the typed text
            // into the bottom bar as a visible draft.
            if (mEditDialog == null) {
                mEditDialog = new NbdEdittextDialog();
                mEditDialog.setListener(new NbdEdittextDialog.CommentListener() {
                    @Override
                    public void onSend(String comment) {
                        mEditDialog.dismiss();
                        commitComment(comment);
                    }

                    @Override
                    public void onDismissed(String content) {
                        mEditText.setText(content);
                    }
                });
            }
            mEditDialog.setShowBottom(true);
            mEditDialog.showDialog(mActivity.getSupportFragmentManager());
        }
    }

    /**
     * Posts only after the head has loaded. The signature covers the answer id, the seconds
     * timestamp and the comment text; on success only a toast is shown, and the review list is
     * left unchanged.
     */
    private void commitComment(String comment) {
        if (mHeadBean != null) {
            ArticleConfig config = new ArticleConfig();
            config.setType(RequestType.AM_ANSWER_REVIEW);
            config.setTopicId(mAnswerId);
            config.setCustomString(comment);
            config.setAccessToken(mAccesstoken);
            long timeStamp = System.currentTimeMillis() / 1000;
            config.setTimestamp(timeStamp);
            config.setSignature(AesJsonUtil.getAmSecretStr(mAnswerId, timeStamp, comment, -1, 2));
            ArticleManager.getInstence().amAnswerReview(config, new StringInfoCallback() {
                @Override
                public void onStringDataCallback(String message, boolean isSuccess) {
                    if (isSuccess && !isDestroyed) {
                        Toast.makeText(mActivity, "您的评论正在快递中", Toast.LENGTH_SHORT).show();
                    } else {
                        if (message != null && !isDestroyed) {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Missing keys give null, which the checks in verifyRealName treat the same as empty.
     */
    private void checkLoginStatus() {
        mAccesstoken = configShare.getString("accessToken", null);
        mPhoneNum = configShare.getString("phoneNum", null);
    }

    /**
     * The result code is ignored: after the login or verification screen returns, the state is
     * simply reread, so the next bottom-bar tap takes the branch that matches it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_CODE_LOGIN_ASKME || requestCode == Constants.REQUEST_CODE_REAL_NAME_ASKME) {
            checkLoginStatus();
        }
    }
}

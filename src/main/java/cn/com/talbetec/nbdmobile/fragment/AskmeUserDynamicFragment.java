/*
 * Shows one guest's answer feed: a header record fetched by LoadNetData and a paged list of
 * answers fetched by LoadDataRefresh and LoadDataMore. Each network callback only stores its
 * result in a field and posts a message. A single Handler then hides the loading view, creates the
 * adapter on first use and pushes the header and the list into it. The right section runs the
 * login, real-name and question-posting flow in verifyRealName, using the token and phone number
 * cached by checkLoginStatus, and the left section shares the header. Login results return through
 * onActivityResult, which refreshes those cached values.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.ShowImgActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeAnswerInfoAdapter;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.utility.AesJsonUtil;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmGuestAnswersCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmHotAnswerListCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import java.util.List;

public class AskmeUserDynamicFragment extends BaseLazyFragment {

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.right_section)
    TextView mRightSection;
    @BindView(R.id.left_section)
    TextView mLeftSection;

    /**
     * Guest id read from the "id" argument, or -1 when absent. It is sent as the topic id of every
     * header, list and question request.
     */
    private int mGuestId;

    /**
     * Set from the "post" argument. The first refresh that finds a header opens the question flow
     * automatically, then clears the flag so this happens only once.
     */
    private boolean isPostQuestion;

    /**
     * Header returned by the head request. It is null until the response arrives, and while it is
     * null sharing and posting questions do nothing.
     */
    private AmHotAnswerBean mHeadBean;
    /**
     * List shown below the header. A refresh replaces it wholesale and load-more extends it in
     * place.
     */
    private List<AmGuestAnswerBean> mContents;
    /**
     * Last page returned by load-more, held only until the Handler appends it to mContents.
     */
    private List<AmGuestAnswerBean> mLoadMore;

    /**
     * Token and phone number copied from configShare by checkLoginStatus. A null or empty value
     * routes the user to login or to real-name verification.
     */
    private String mAccesstoken;
    private String mPhoneNum;

    private AskMeAnswerInfoAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private NbdAlrltDialog mAlrltDialog;
    private NbdEdittextDialog mEditDialog;
    /**
     * Lets the first header message switch the refresh layout into refreshing state; later header
     * messages leave it alone.
     */
    private boolean isFirstLoad = true;

    /**
     * Message codes for the Handler, one per kind of network result.
     */
    protected static final int LOAD_QUESTION_HEAD = 0;
    protected static final int LOAD_DATA_REFRESH = 1;
    protected static final int LOAD_DATA_LOADMORE = 2;
    protected static final int SHOW_DATA_TO_VIEW = 3;

    public AskmeUserDynamicFragment() {
    }

    /**
     * Packs the options into arguments. initBundle reads them back with these defaults: day theme
     * true, text mode false, id -1 and post false.
     */
    public static AskmeUserDynamicFragment newInstance(boolean isDay, boolean isText, String title, int id, boolean isPostQuestion) {
        AskmeUserDynamicFragment fragment = new AskmeUserDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putString("title", title);
        bundle.putInt("id", id);
        bundle.putBoolean("post", isPostQuestion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_two_section_layout;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyleview.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        mGuestId = getArguments().getInt("id", -1);
        isPostQuestion = getArguments().getBoolean("post", false);
    }

    /**
     * Reads the login state before the first request so that the head request carries the current
     * token.
     */
    @Override
    protected void initData() {
        checkLoginStatus();
        if(mLoadingView != null){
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
        // A pull-to-refresh reloads both the header and the first page of the list.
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
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyRealName();
            }
        });
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares using the header's share fields; before the header arrives a tap does
                // nothing.
                if(mHeadBean != null)
                    ShareUtile.showShareNormal(mActivity,mHeadBean.getShare_url(),mHeadBean.getShare_image(),mHeadBean.getShare_title(),mHeadBean.getShare_digest(),null);
            }
        });
    }

    /**
     * Requests the page after the last shown item. With 20 items loaded, the 20th item's getPos
     * value is sent as the max id; with no items the max id is left unset.
     */
    private void LoadDataMore() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DYNAMIC_LIST);
        config.setAccessToken(mAccesstoken);
        if(mContents != null && mContents.size() > 0)
            config.setMaxId(mContents == null ? -1L : mContents.get(mContents.size() - 1).getPos());
        config.setTopicId(mGuestId);
        // The result goes to mLoadMore rather than mContents, so the Handler can decide whether to
        // append it or to turn load-more off.
        ArticleManager.getInstence().getAmDynamicList(config, new AmGuestAnswersCallback() {
            @Override
            public void onGuestAnswersCallback(List<AmGuestAnswerBean> answers) {
                mLoadMore = answers;
                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
            }
        });
    }

    /**
     * Fetches the first page with no max id, and asks for the header again if it is still missing.
     */
    private void LoadDataRefresh() {
        if(mHeadBean == null)
            LoadNetData();
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DYNAMIC_LIST);
        config.setTopicId(mGuestId);
        config.setAccessToken(mAccesstoken);

        ArticleManager.getInstence().getAmDynamicList(config, new AmGuestAnswersCallback() {
            @Override
            public void onGuestAnswersCallback(List<AmGuestAnswerBean> answers) {
                // Overwrites the list, so a refresh drops any pages loaded earlier.
                mContents = answers;
                handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
            }
        });
    }

    /**
     * Fetches the header. Only the dynamic-head callback is used; the hot-answer list callback is
     * left empty.
     */
    private void LoadNetData() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.AM_ANSWER_DYNAMIC_HEAD);
        config.setAccessToken(mAccesstoken);
        config.setTopicId(mGuestId);
        ArticleManager.getInstence().getAmDynamicHead(config, new AmHotAnswerListCallback() {
            @Override
            public void onHotAnswerListCallback(List<AmHotAnswerBean> answers) {

            }

            @Override
            public void onDynamicHeadCallback(AmHotAnswerBean answer) {
                mHeadBean = answer;
                handler.obtainMessage(LOAD_QUESTION_HEAD).sendToTarget();
            }
        });

    }

    /**
     * Applies every network result to the views. Because callbacks only set fields and post here,
     * this is the one place that touches the adapter and the refresh layout.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Drops results that arrive after the fragment is destroyed, when the bound views may
            // be gone.
            if(!isDestroyed){
                if(mLoadingView != null){
                    if(mLoadingView.isShown()){
                        mLoadingView.hideLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
                // Whichever message arrives first creates the adapter, with whatever header and
                // list exist at that moment, either of which may be null.
                if(mAdapter == null)
                    initAdapter();
                switch (msg.what){
                    case LOAD_QUESTION_HEAD:
                        mAdapter.updateData(mHeadBean,mContents);
                        mAdapter.notifyDataSetChanged();
                        // Only the first header starts the refreshing state, so a header reloaded
                        // by a later pull does not start it again.
                        if(isFirstLoad) {
                            mRefreshLayout.setRefreshing(true);
                            isFirstLoad = false;
                        }
                        break;
                    case LOAD_DATA_REFRESH:
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if(mAdapter != null){
                            mAdapter.updateData(mHeadBean,mContents);
                            mAdapter.showFooter();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Opens the question flow automatically only once the header exists,
                        // because commitComment sends nothing without it.
                        if(mHeadBean != null && isPostQuestion) {
                            verifyRealName();
                            isPostQuestion = false;
                        }
                        break;
                    case LOAD_DATA_LOADMORE:
                        mRefreshLayout.setLoadingMore(false);
                        // A null or empty page ends the feed, so load-more is switched off. A
                        // non-empty page is appended and load-more stays on, but nothing is
                        // appended while mContents is still null.
                        if(mContents != null && mLoadMore != null && mLoadMore.size() > 0){
                            mContents.addAll(mLoadMore);
                            mRefreshLayout.setLoadMoreEnabled(true);
                        }else{
                            mRefreshLayout.setLoadMoreEnabled(false);
                        }
                        if(mAdapter != null){
                            mAdapter.updateData(mHeadBean,mContents);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Builds the adapter once and attaches it to the RecyclerView. Its listener reports event 0
     * for a like and event 1 for opening an answer's image.
     */
    private void initAdapter() {
        if(mAdapter == null){
            mAdapter = new AskMeAnswerInfoAdapter(mActivity,isDayTheme,isTextMode,mHeadBean,mContents);
            mAdapter.setListener(new AskMeAnswerInfoAdapter.OnAnswerActionListener() {
                @Override
                public void onAnswerAction(int event, AmGuestAnswerBean answer) {
                    switch (event) {
                        case 0:
                            // Answers already marked as supported send no request.
                            if (answer != null && !answer.isAlready_support()) {
                                ArticleConfig supportConfig = new ArticleConfig();
                                supportConfig.setType(RequestType.AM_SUPPORT);
                                supportConfig.setCommentType(2);//2：问答的回复
                                supportConfig.setTopicId(answer.getA_id());
                                supportConfig.setAccessToken(mAccesstoken);
                                // Converts milliseconds to seconds, so 12,345 ms becomes 12. The
                                // same value is both sent and signed so that the two match.
                                long timeStamp = System.currentTimeMillis() / 1000L;
                                supportConfig.setTimestamp(timeStamp);
                                supportConfig.setSignature(AesJsonUtil.getAmSecretStr(answer.getA_id(), timeStamp, null, 2,1));
                                ArticleManager.getInstence().amSupportHandle(supportConfig, new StringInfoCallback() {
                                    @Override
                                    public void onStringDataCallback(String s, boolean isSuccess) {
                                        if (isSuccess) {
                                            // On success, updates the local bean and raises its
                                            // count by one instead of reloading the list. On
                                            // failure, shows the server message if there is one.
                                            answer.setAlready_support(true);
                                            answer.setSupport_counts(answer.getSupport_counts() + 1);
                                            if(mAdapter != null)
                                                mAdapter.notifyDataSetChanged();
                                        } else {
                                            if (s != null)
                                                Toast.makeText(mActivity, s, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                            break;
                        // Opens the image viewer, passing the answer's image as the "info" extra.
                        case 1:
                            Intent intent = new Intent(mActivity, ShowImgActivity.class);
                            intent.putExtra("info", answer.getAnswer_image());
                            startActivity(intent);
                    }
                }

                @Override
                public void onFollowClick() {
                    // This screen offers no follow action.
                }
            });
        }
        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * Three gates run in order. With no token, login opens with request 66. With a token but no
     * phone, the real-name dialog shows, and its confirm button opens login in mode 2 with request
     * 68. With both present, the question input dialog shows. State is re-read first so that a
     * login just completed counts.
     */
    private void verifyRealName() {
        checkLoginStatus();
        if (mAccesstoken == null || mAccesstoken.equals("")) {
            Intent i = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(i, 66);
        } else if(mPhoneNum == null || mPhoneNum.equals("")) {
            if(mAlrltDialog == null){
                mAlrltDialog = new NbdAlrltDialog(mActivity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解","跳过", "前往认证");
            }
            mAlrltDialog.showFullDialog();
            // The listener is set on every show, replacing the previous one. Only the OK choice
            // acts; other choices do nothing here.
            mAlrltDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                @Override
                public void onModeTypeClick(ArticleHandleType type) {
                    if(type == ArticleHandleType.OK){
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.putExtra("access_token",mAccesstoken);
                        i.putExtra("type",2);
                        startActivityForResult(i,68);
                    }
                }
            });
        }else{
            // The input dialog is created once and reused. Sending closes it and posts the text
            // through commitComment.
            if(mEditDialog == null){
                mEditDialog = new NbdEdittextDialog();
                mEditDialog.setListener(new NbdEdittextDialog.CommentListener() {
                    @Override
                    public void onDismissed(String content) {

                    }

                    @Override
                    public void onSend(String comment) {
                        mEditDialog.dismiss();
                        commitComment(comment);
                    }
                });
            }
            mEditDialog.setShowBottom(true);
            mEditDialog.showDialog(mActivity.getSupportFragmentManager());
        }
    }

    /**
     * Posts the question to this guest, signed with the guest id, the timestamp in seconds and the
     * text. Nothing is sent while the header is missing. Success shows a fixed toast, and failure
     * shows the server message if present.
     */
    private void commitComment(String comment) {
        if(mHeadBean != null){
            ArticleConfig config = new ArticleConfig();
            config.setType(RequestType.AM_POST_QUESTION);
            config.setTopicId(mGuestId);
            config.setCustomString(comment);
            config.setAccessToken(mAccesstoken);
            long timeStamp = System.currentTimeMillis() / 1000L;
            config.setTimestamp(timeStamp);
            config.setSignature(AesJsonUtil.getAmSecretStr(mGuestId, timeStamp, comment, -1, 3));
            ArticleManager.getInstence().amPostQuestion(config,new StringInfoCallback() {
                @Override
                public void onStringDataCallback(String s, boolean isSuccess) {
                    if(isSuccess){
                        Toast.makeText(mActivity, "您的提问正在快递中", Toast.LENGTH_SHORT).show();
                    }else{
                        if(s != null)
                            Toast.makeText(mActivity, s, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Re-reads the cached login data. Callers run it before any check so that values changed by
     * another screen are picked up.
     */
    private void checkLoginStatus() {
        mAccesstoken = configShare.getString("accessToken",null);
        mPhoneNum = configShare.getString("phoneNum",null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both requests, plain login and real-name verification, only refresh the cached token and
        // phone. The question flow is not resumed here.
        if(requestCode == 66 || requestCode == 68){
            checkLoginStatus();
        }
    }
}

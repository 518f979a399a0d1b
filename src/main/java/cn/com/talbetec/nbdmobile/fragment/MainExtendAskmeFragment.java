/*
 * Shows the Ask Me home screen: a header block above a paged list of questions in a RecyclerView,
 * with swipe-to-refresh and load-more. Requests go through ArticleManager. Each callback only
 * stores its result in a field (mHeadBean, mContents or mLoadMore) and posts a message. The
 * handler then hides the loading view, creates the adapter on first use and pushes those fields
 * into it. The first header result starts the list refresh, so the order is header load, then list
 * refresh, then load-more pages keyed by the last item's position. Actions that need an account
 * first re-read the stored token and phone number.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.activity.AskmePostQuestionActivity;
import cn.com.talbetec.nbdmobile.activity.AskmeSelfCenterActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.MainPaperActivity;
import cn.com.talbetec.nbdmobile.activity.QrScanActivity;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeMainAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import cn.com.talbetec.nbdmobile.utility.Constants;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeQuestionCallback;
import com.talbetec.nbdnewsarticle.managercallback.AskmeHomeHeadCallback;

import java.util.ArrayList;
import java.util.List;

public class MainExtendAskmeFragment extends BaseStatusbarFragment{
    @BindView(R.id.logo_title_right_layout)
    RelativeLayout mSearchLayout;

    @BindView(R.id.logo_title_left_layout)
    RelativeLayout mPaperLayout;

    @BindView(R.id.logo_title_qr_layout)
    RelativeLayout mQrLayout;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.askme_post_question)
    TextView mPostQuestionBtn;

    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;

    @BindView(R.id.refresh_bottom_gap)
    TextView mBottomGap;

    /**
     * mHeadBean and mContents are what the adapter shows. Both stay null until their first
     * callback, and the adapter is built with whatever they hold at that moment.
     */
    private AmHeadBean mHeadBean;
    private List<AmHomeQuestion> mContents;
    /**
     * Holds only the most recent load-more page until the handler appends it to mContents.
     */
    private List<AmHomeQuestion> mLoadMore;
    private AskMeMainAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private NbdAlrltDialog mAlrltDialog;

    /**
     * checkLoginStatus re-reads these from storage before each action that needs an account; null
     * or empty means no token or no phone number.
     */
    private String mAccesstoken;
    private String mPhoneNum;
    /**
     * Cleared after the first header result, so only that result starts the automatic list
     * refresh.
     */
    private boolean isFitstLoad = true;

    /**
     * Message codes for handler, one per kind of finished request; SHOW_DATA_TO_VIEW has no case
     * of its own and falls through to default.
     */
    protected static final int LOAD_HOT_ANSWER_RETURN = 0;
    protected static final int LOAD_DATA_REFRESH = 1;
    protected static final int LOAD_DATA_LOADMORE = 2;
    protected static final int SHOW_DATA_TO_VIEW = 3;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MainExtendAskmeFragment newInstance(boolean isDay, boolean isText, String title){
        MainExtendAskmeFragment fragment = new MainExtendAskmeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_askme_layout;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initData() {
        // Reads the token first so the header request below carries it; the loading view stays
        // visible until the handler receives its first message.
        checkLoginStatus();

        if (mLoadingView!=null){
            mLoadingView.setVisibility(View.VISIBLE);
        }

        LoadHeadHotData();
    }

    @Override
    protected void immersionInit() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.nbd_custom_main_style)
                .init();
    }

    @Override
    protected void setListener() {
        super.setListener();

        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, SearchActivity.class);
                startActivity(i);
            }
        });

        mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, MainPaperActivity.class);
                startActivity(i);
            }
        });

        mQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, QrScanActivity.class);
                startActivity(i);
            }
        });

        mPostQuestionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyRealName();
            }
        });

        // A pull gesture, or the setRefreshing(true) made on the first header result, reloads both
        // the header and the first list page.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadHeadHotData();
                LoadRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadMore();
            }
        });
    }

    /**
     * Requests header data with the current token. The callback stores the result and posts
     * LOAD_HOT_ANSWER_RETURN instead of touching views, leaving all view work to handler.
     */
    private void LoadHeadHotData(){
        ArticleConfig headConfig = new ArticleConfig();
        headConfig.setType(RequestType.ASKME_HOME_HEAD);
        headConfig.setAccessToken(mAccesstoken);
        ArticleManager.getInstence().getAskmeHomeHeadData(headConfig, new AskmeHomeHeadCallback() {
            @Override
            public void onAskmeHomeHeadCallback(AmHeadBean headBean) {
                mHeadBean = headBean;
                handler.obtainMessage(LOAD_HOT_ANSWER_RETURN).sendToTarget();
            }
        });
    }

    private void LoadMore(){
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.ASKME_HOME_LIST);
        config.setAccessToken(mAccesstoken);
        // The last item's position is the paging cursor: if the last item's getPos is 21,
        // setMaxId(21) is sent. With no items the max id is left unset, so the request matches a
        // refresh.
        if (mContents != null && mContents.size()>0){
            config.setMaxId(mContents.get(mContents.size()-1).getPos());
        }
        ArticleManager.getInstence().getAskmeHomeData(config, new AmHomeQuestionCallback() {
            @Override
            public void onAmHomeContentCallback(List<AmHomeQuestion> questions) {
                mLoadMore = questions;
                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
            }

            @Override
            public void onAmQuestionDetailCallback(AmHomeQuestion question) {

            }
        });
    }

    private void LoadRefresh(){
        // If no header has arrived yet, a refresh also requests it again.
        if (mHeadBean == null){
            LoadHeadHotData();
        }

        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.ASKME_HOME_LIST);
        config.setAccessToken(mAccesstoken);
        ArticleManager.getInstence().getAskmeHomeData(config, new AmHomeQuestionCallback() {
            @Override
            public void onAmHomeContentCallback(List<AmHomeQuestion> questions) {
                // A refresh replaces the whole list with the new first page, dropping any pages
                // added by load-more.
                mContents = questions;
                handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
            }

            @Override
            public void onAmQuestionDetailCallback(AmHomeQuestion question) {

            }
        });
    }

    /**
     * Builds the adapter once, using the current header, list and theme flags, and attaches it;
     * later data reaches it through setDataChanged.
     */
    private void initAdapter(){
        if (mAdapter == null){
            mAdapter = new AskMeMainAdapter(
                    mActivity,
                    isDayTheme,
                    isTextMode,
                    mHeadBean,
                    mContents);
            mAdapter.setAskmeActionListener(new AskMeMainAdapter.askmeActionInterface() {
                @Override
                public void onEmptyAction(int type) {
                    // Type 0 opens the personal Q&A center when a token exists, passing the
                    // header's unread message count if there is one; otherwise it opens login with
                    // the Ask Me request code. Type 1 opens the hot answerers list. Any other type
                    // does nothing.
                    if (type == 0){
                        // Re-reads storage so this check uses the current token rather than the
                        // value read earlier.
                        checkLoginStatus();
                        if (mAccesstoken != null && !mAccesstoken.equals("")){
                            Intent intent = new Intent(mActivity, AskmeSelfCenterActivity.class);
                            intent.putExtra("left_title", "关注");
                            intent.putExtra("left_flag", 0);
                            intent.putExtra("mid_title", "参与");
                            intent.putExtra("mid_flag", 6);
                            intent.putExtra("right_title", "消息");
                            intent.putExtra("right_flag", 7);
                            intent.putExtra("title", "我的问答");
                            if (mHeadBean != null && mHeadBean.getUser()!=null){
                                intent.putExtra("msg_notic", mHeadBean.getUser().getMsg_notice_counts());
                            }
                            startActivity(intent);
                        } else {
                            Intent i = new Intent(mActivity, LoginActivity.class);
                            startActivityForResult(i,Constants.REQUEST_CODE_LOGIN_ASKME);
                        }
                    } else if (type == 1){
                        Intent i = new Intent(mActivity, SigleFragmentActivity.class);
                        i.putExtra("fragmentType",6);
                        i.putExtra("title","热门答主");
                        startActivity(i);
                    }
                }

                // Both item clicks open AskmeDetailActivity with the item's id; they differ only
                // in title and in fragmentType, 7 or 8.
                @Override
                public void onUserClick(AmHotAnswerBean answer) {
                    Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                    i.putExtra("title","热门答主");
                    i.putExtra("fragmentType",7);
                    i.putExtra("id",answer.getId());
                    startActivity(i);
                }

                @Override
                public void onQuestionClick(AmHomeQuestion question) {
                    Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                    i.putExtra("title","问我");
                    i.putExtra("fragmentType",8);
                    i.putExtra("id",question.getId());
                    startActivity(i);
                }
            });

        }

        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * Stores the flag in the inherited field and redraws all rows.
     */
    public void changeTheme(boolean isDayTheme){
        this.isDayTheme = isDayTheme;
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    public void changeMode(boolean isTextMode){
        this.isTextMode = isTextMode;
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles every request result on the handler's thread. Each message first hides the loading
     * view and builds the adapter if needed, so whichever request returns first sets up the list.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (mLoadingView!=null && mLoadingView.isShown()){
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
            }

            if (mAdapter == null){
                initAdapter();
            }

            switch (msg.what){
                case LOAD_HOT_ANSWER_RETURN:
                    mAdapter.setDataChanged(mHeadBean, mContents);
                    mAdapter.notifyDataSetChanged();

                    // the first head load triggers the initial list refresh
                    if (isFitstLoad){
                        mRefreshLayout.setRefreshing(true);
                        isFitstLoad = false;
                    }
                    break;
                case LOAD_DATA_REFRESH:
                    // A finished refresh stops the spinner and turns load-more back on, since an
                    // empty page may have turned it off. It also lets the adapter show its empty
                    // state.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMoreEnabled(true);
                    mBottomGap.setVisibility(View.GONE);

                    if (mAdapter!=null){
                        mAdapter.setDataChanged(mHeadBean, mContents);
                        mAdapter.setShowEmpty(true);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case LOAD_DATA_LOADMORE:
                    mRefreshLayout.setLoadingMore(false);
                    // A non-empty page is appended, creating the list if no refresh has filled it
                    // yet. A null or empty page ends paging: load-more is disabled and the bottom
                    // gap is shown until the next refresh.
                    if (mLoadMore!=null&&mLoadMore.size()>0){
                        if (mContents == null){
                            mContents = new ArrayList<>();
                        }
                        mContents.addAll(mLoadMore);
                        mRefreshLayout.setLoadMoreEnabled(true);
                        mBottomGap.setVisibility(View.GONE);
                    } else {
                        mRefreshLayout.setLoadMoreEnabled(false);
                        mBottomGap.setVisibility(View.VISIBLE);
                    }
                    if (mAdapter!=null){
                        mAdapter.setDataChanged(mHeadBean, mContents);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Three outcomes: no token opens login (request 66); a token without a phone number shows the
     * real-name dialog, whose OK opens the sign-in screen (request 68); both present open the
     * question editor.
     */
    private void verifyRealName(){
        checkLoginStatus();
        if (mAccesstoken == null || mAccesstoken.equals("")){
            Intent i = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(i ,Constants.REQUEST_CODE_LOGIN_ASKME);
        } else if (mPhoneNum == null || mPhoneNum.equals("")){
            // The dialog is built once and reused. Its click listener is set again on each show,
            // and only OK acts; the other button leads nowhere here.
            if (mAlrltDialog == null){
                mAlrltDialog = new NbdAlrltDialog(
                        mActivity,R.style.loading_dialog,"实名认证",
                        "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解"
                        ,"跳过","前往认证");
            }
            mAlrltDialog.showFullDialog();
            mAlrltDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
                @Override
                public void onModeTypeClick(ArticleHandleType type) {
                    if (type == ArticleHandleType.OK){
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.putExtra("access_token",mAccesstoken);
                        i.putExtra("type",2);
                        startActivityForResult(i, Constants.REQUEST_CODE_REAL_NAME_ASKME);
                    }
                }
            });
        } else{
            Intent intent = new Intent(mActivity, AskmePostQuestionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type",0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Reads the stored token and phone number through configShare; each is null when unset.
     */
    private void checkLoginStatus(){
        mAccesstoken = configShare.getString("accessToken",null);
        mPhoneNum = configShare.getString("phoneNum",null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from login or verification, re-reads the stored values. resultCode is
        // not checked, so a cancelled login simply leaves them unchanged.
        if (requestCode == Constants.REQUEST_CODE_LOGIN_ASKME || requestCode == Constants.REQUEST_CODE_REAL_NAME_ASKME){
            checkLoginStatus();
        }
    }

    /**
     * Every resume re-reads login state and reloads the header, so the header reflects any login
     * made on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkLoginStatus();
        LoadHeadHotData();
    }
}

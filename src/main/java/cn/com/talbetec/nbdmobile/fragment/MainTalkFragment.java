/*
 * Shows a scrolling list of talk entries (guests or topics) with an optional headline strip above
 * it, fetched through ArticleManager and drawn by RecyleTalkAdapter. Loading starts in loadData,
 * but only after the view exists and the fragment is visible. Network callbacks store their
 * results in fields and post a what-code to a Handler, which pushes the lists into the adapter and
 * updates the SwipeToLoadLayout. A refresh posts only after both the headline and content requests
 * report back, tracked by two return flags. The "FirstLoad" preferences record whether each column
 * has loaded before and whether a new topic message is waiting.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.GuestDetailActivity;
import cn.com.talbetec.nbdmobile.activity.MainPaperActivity;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.TabSectionActivity;
import cn.com.talbetec.nbdmobile.activity.TalkSelfJoinActivity;
import cn.com.talbetec.nbdmobile.activity.TalkSelfMsgActivity;
import cn.com.talbetec.nbdmobile.activity.TopicDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleTalkAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.utility.PollingManager;
import c.h.a.a.s.LoadingDialog2;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicListCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicMessageCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order matters: onAttach opens the preferences, onCreateView builds the view and
 * handler, and setUserVisibleHint toggles visibility; loadData runs from the last two and acts
 * only when both isVisible and isCreateView are true.
 */
public class MainTalkFragment  extends Fragment {
    /**
     * Set from setUserVisibleHint and onVisible; together with isCreateView it gates every call to
     * loadData.
     */
    protected boolean isVisible;
    private static final String TAG = "BaseRecyleFragment";
    protected RecyclerView.LayoutManager mLayoutManager;
    private RecyleTalkAdapter mAdapter;
    protected Handler handler;
    protected RecyclerView mRecyleview;
    protected SwipeToLoadLayout mRefreshLayout;
    /**
     * mContentColumn, mFragmentType and firstTypeStr all read the "content_column" argument, which
     * newInstance never puts, so Bundle.getInt gives 0 and the first-load key becomes
     * "0+fragment".
     */
    protected int mContentColumn;
    protected int mHeadColumn;
    protected LoadingFlashView mLoadingView;
    protected boolean isDayTheme;
    protected boolean isTextMode;
    /**
     * Key into the "FirstLoad" preferences; an absent or true value means this column has never
     * finished a network refresh.
     */
    protected String firstTypeStr;
    protected SharedPreferences firstSp;
    protected boolean isCreateView;
    protected Activity activity;
    protected String title;
    protected View view;
    protected RelativeLayout mNoticeLayout;
    protected SharedPreferences.Editor firstEditor;
    /**
     * Set by the network callbacks from the page size and copied into the refresh layout's
     * load-more switch by the handler.
     */
    protected boolean isCanLoadMore;
    protected int mFragmentType;
    protected boolean isDestroyView = true;
    protected LoadingDialog2 loadingDialog;
    private UserInfo mUserInfo;
    private String mAccessToken;
    private SharedPreferences mConfigShare;
    private MixedAppConfig mColumnBean;
    private RelativeLayout mSearchLayout;
    private RelativeLayout mPaperLayout;
    private RelativeLayout mTitleLayout;
    private boolean isNewMessage;
    /**
     * Shared with the adapter through setDataChange; a refresh replaces it with the fetched list,
     * and load-more appends to it. It outlives onDestroyView, so a recreated view can be filled
     * without a request.
     */
    private List<GuestAndTopic> talkContentList = new ArrayList<GuestAndTopic>();
    ;
    /**
     * Stays null until a headline request returns data; guest mode never requests it.
     */
    private List<GuestAndTopic> talkHeadList;
    /**
     * Holds only the most recent page from a load-more request, or null when that request failed;
     * the handler appends it to talkContentList.
     */
    private List<GuestAndTopic> loadMoreList = new ArrayList<GuestAndTopic>();
    ;
    private boolean isGuest;

    protected boolean isMainNewsSection;
    protected boolean isPos;
    protected boolean isDataClear;
    //加载是否完成的标记，待头条和内容都加载成功之后再做
    protected boolean isNetHeadReturn;
    /**
     * Set at the start of each refresh and flipped to true by the matching callback; whichever
     * callback finds both flags true posts the refresh message.
     */
    protected boolean isNetContentReturn;
    protected boolean isDbHeadReturn;
    protected boolean isDbContentReturn;
    /**
     * 用于标记是否显示刷新提示条
     */
    private boolean isNetOkShowNotice;

    /**
     * what-codes for messages sent to the handler, one per kind of screen update.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    public static final int SHOW_DATA_TO_VIEW = 3;
    public static final int NOTIFY_MESSAGE = 4;

    public String getTitle() {
        return this.title;
    }

    /**
     * Packs the display options into the arguments bundle that onCreateView reads back; keys it
     * does not set (such as "content_column", "is_pos", "is_main_news") fall back to their
     * defaults there.
     */
    public static MainTalkFragment newInstance(boolean isDay, boolean isText, String title, boolean isGuest) {
        MainTalkFragment fragment = new MainTalkFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putBoolean("is_guest", isGuest);
        bundle.putString("title", title);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "Sign fragment onvisible");
        if (getUserVisibleHint()) {
            this.isVisible = true;
            onVisible();
        } else {
            this.isVisible = false;
            onInVisible();
        }
    }

    protected void onInVisible() {

    }

    /**
     * Polling is told about the column only for a main-news section with a positive type; the
     * reading manager's current column is set to a fixed value on each visible call before
     * loading.
     */
    protected void onVisible() {
        if (isMainNewsSection && mFragmentType > 0) {
            PollingManager.getInstence().setColumnCheck(mFragmentType);
        }
        NewsReadingManager.getInstence().setmNowColumn(1024);
        this.isVisible = true;
        loadData();
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        // The preferences are opened here because onCreateView and loadData read firstSp and
        // mConfigShare, and both run after attach.
        this.activity = activity;
        this.firstSp = activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        this.firstEditor = firstSp.edit();
        mConfigShare = activity.getSharedPreferences("AppConfig",
                Context.MODE_PRIVATE);
        super.onAttach(activity);
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container.
        this.view = LayoutInflater.from(getActivity()).inflate(R.layout.recyleview_refresh_layout_topic, null);
        this.mRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);
        this.mRecyleview = (RecyclerView) view.findViewById(R.id.swipe_target);
        this.mLoadingView = (LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);
        this.mNoticeLayout = (RelativeLayout) view.findViewById(R.id.refresh_notice_message_layout);
        this.mSearchLayout = (RelativeLayout) view.findViewById(R.id.logo_title_right_layout);
        this.mPaperLayout = (RelativeLayout) view.findViewById(R.id.logo_title_left_layout);
        this.mTitleLayout = (RelativeLayout) view.findViewById(R.id.talk_top_title_layout);
        this.mLayoutManager = new LinearLayoutManager(getActivity());
        this.mRecyleview.setLayoutManager(mLayoutManager);
        // Absent arguments fall back to day theme on, text mode off, and false for the remaining
        // flags.
        this.isDayTheme = getArguments().getBoolean("day_theme", true);
        this.isTextMode = getArguments().getBoolean("text_mode", false);
        this.isPos = getArguments().getBoolean("is_pos");
        this.isGuest = getArguments().getBoolean("is_guest");
        this.firstTypeStr = getArguments().getInt("content_column") + "+fragment";
        this.isMainNewsSection = getArguments().getBoolean("is_main_news", false);
        this.mContentColumn = getArguments().getInt("content_column");
        this.title = getArguments().getString("title");
        this.mFragmentType = getArguments().getInt("content_column");
        // Restores the pending-message flag from preferences so the adapter's notify icon survives
        // a restart.
        this.isNewMessage = firstSp.getBoolean("topic_new_message", false);

        // Guest mode hides the top title bar, which holds the search and paper buttons.
        if (this.isGuest) {
            mTitleLayout.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        // The handler must exist before loadData, because loadData and the callbacks it starts
        // post to it; isCreateView must be true before loadData, or the gate skips the load.
        this.initHandler();
        this.setListener();
        this.isCreateView = true;
        loadData();
        return this.view;
    }

    protected void initHandler() {
        // Created with no looper argument, so it binds to the looper of the thread running
        // onCreateView and all adapter and view updates happen there. Every message first hides
        // the loading view and creates the adapter if there is none.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mLoadingView != null) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mAdapter == null) {
                    initAdapter();
                }
                switch (msg.what) {
                    // Load-more is switched to whatever isCanLoadMore last held before the lists
                    // are handed to the adapter.
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG, "Load_Db_Ok");
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        mAdapter.setDataChange(talkContentList, talkHeadList);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case LOAD_DATA_REFRESH:
                        Log.e(TAG, "Load_Net_Refresh_Ok");
                        // The first successful round trip clears the first-load key, even when
                        // both lists came back empty, so later loadData calls reuse the lists in
                        // memory.
                        if (firstSp.getBoolean(firstTypeStr, true)) {
                            firstEditor.putBoolean(firstTypeStr, false);
                            firstEditor.commit();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (mAdapter != null) {
                            mAdapter.setDataChange(talkContentList, talkHeadList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Shows the refresh notice bar only when isNetOkShowNotice is set.
                        noticeRefresh();
                        break;
                    // Reached when a recreated view finds the content list still filled. After
                    // onDestroyView the adapter is null, so the top of handleMessage builds a new
                    // one bound to the current lists, and initAdapter attaches it to the new
                    // RecyclerView.
                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG, "recreate view show data to view");
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if (mAdapter != null) {
                            mAdapter.setDataChange(talkContentList, talkHeadList);
                            mAdapter.notifyDataSetChanged();
                            initAdapter();
                        } else {
                            initAdapter();
                        }
                        break;
                    // A failed page leaves loadMoreList null, so nothing is appended, but the
                    // load-more spinner is still stopped.
                    case LOAD_DATA_LOADMORE:
                        Log.e(TAG, "Load_Net_More_Ok");
                        if (loadMoreList != null) {
                            talkContentList.addAll(loadMoreList);
                        }
                        if (mAdapter != null) {
                            mAdapter.setDataChange(talkContentList, talkHeadList);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;
                    // Redraws the adapter so its message icon follows isNewMessage, which the
                    // topic-message callback sets and the message-screen click clears.
                    case NOTIFY_MESSAGE:
                        if (mAdapter != null) {
                            mAdapter.showNotifyIcon(isNewMessage);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };

    }

    /**
     * Wires the two title-bar buttons to their screens and the pull gestures to network loads:
     * pull-down refreshes, pull-up fetches the next page.
     */
    protected void setListener() {
        this.mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, SearchActivity.class);
                startActivity(i);
            }
        });

        this.mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MainPaperActivity.class);
                startActivity(i);
            }
        });

        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromNet(LOAD_DATA_REFRESH);
            }
        });

        this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadDataFromNet(LOAD_DATA_LOADMORE);
            }
        });
        this.mRecyleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Chooses the source of data. Example: on a column's first visit the key is absent, so the
     * spinner shows and a network refresh starts; on a later visit with 20 entries already held,
     * SHOW_DATA_TO_VIEW is posted and no list request is made; with the key cleared but the list
     * empty, the network is used again.
     */
    protected void loadData() {
        if (this.isVisible && this.isCreateView) {

            Log.e(TAG, firstTypeStr + "____load data >>>>>>>");
            if (this.firstSp.getBoolean(firstTypeStr, true)) {
                Log.e(TAG, firstTypeStr + "____first_loadNet");
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromNet(LOAD_DATA_REFRESH);
            } else {
                if ((this.talkContentList != null && talkContentList.size() > 0)) {
                    this.handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
                } else {
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.VISIBLE);
                        mLoadingView.showLoading();
                    }
                    loadDataFromNet(LOAD_DATA_REFRESH);
                }
            }

            // The topic-message check runs on every qualifying loadData call. A non-empty result
            // stores the flag and posts NOTIFY_MESSAGE; an empty or null result leaves the stored
            // flag as it was.
            mAccessToken = mConfigShare.getString("accessToken", null);
            ArticleConfig config = new ArticleConfig();
            config.setAccessToken(mAccessToken);
            config.setType(RequestType.TOPIC_MESSAGE);
            ArticleManager.getInstence().getTopicMessage(config, new TopicMessageCallback<AmUserMessage>() {
                @Override
                public void onTopicMessageCallback(List<AmUserMessage> result) {
                    if (result != null && result.size() > 0) {
                        isNewMessage = true;
                        firstEditor.putBoolean("topic_new_message", true);
                        firstEditor.commit();
                        handler.obtainMessage(NOTIFY_MESSAGE).sendToTarget();
                    }
                }
            });
        }
    }

    //从本地加载content数据
    private void loadDataFromDatabase() {
        // Asks for the locally stored articles of mContentColumn and posts LOAD_DATABASE_COMPLETE
        // only while the content list is empty, so the handler shows whatever lists are already
        // held.
        final ArticleConfig contentConfig = new ArticleConfig();
        contentConfig.setLocalArticle(true);
        contentConfig.setType(RequestType.COLUMN_DATA);
        contentConfig.setColumnId(mContentColumn);
        if (contentConfig != null) {
            ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                @Override
                public void onArticleInfoCallback(List<ArticleInfo> result, RequestType type) {
                    if (talkContentList == null || talkContentList.size() <= 0) {
                        if (result != null && result.size() > 0) {

                        }
                        handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                    }
                }
            });
        }
    }

    //从网络加载数据
    protected void loadDataFromNet(final int loadDataRefresh) {
        // LOAD_DATA_REFRESH issues the headline and content requests and replaces both lists;
        // LOAD_DATA_LOADMORE issues one content request and appends its page. Other codes do
        // nothing.
        switch (loadDataRefresh) {
            case LOAD_DATA_REFRESH:
                // Both flags are reset first, so a callback from this round cannot post before its
                // partner reports.
                isNetHeadReturn = false;
                isNetContentReturn = false;
                //加载大咖和加载话题不一样
                if (isGuest) {
                    isNetHeadReturn = true;
                } else {
                    ArticleConfig headConfig = new ArticleConfig();
                    headConfig.setCustomFlag(true);
                    headConfig.setCustomString("headline");
                    // Headline request with the custom flag and "headline" string. A null or empty
                    // result keeps the previous talkHeadList but still counts as returned, so the
                    // refresh is not held back.
                    ArticleManager.getInstence().getTopicList(headConfig, new TopicListCallback() {
                        @Override
                        public void onTopicListCallback(List<GuestAndTopic> result) {
                            isNetHeadReturn = true;
                            if (result != null && result.size() > 0) {
                                Message msg = new Message();
                                msg.what = LOAD_DATA_REFRESH;
                                talkHeadList = result;
                                // Only the later of the two callbacks posts. Example: headline
                                // returns first while isNetContentReturn is false, so nothing is
                                // sent; when content returns both flags are true and the message
                                // goes out once.
                                if (isNetHeadReturn && isNetContentReturn) {
                                    handler.sendMessage(msg);
                                }
                            } else {
                                if (isNetHeadReturn && isNetContentReturn) {
                                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                                }
                            }
                            return;
                        }

                        @Override
                        public void onTopicDetailCallback(GuestAndTopic result) {

                        }
                    });
                }
                /**
                 * 第二部分   加载话题数据
                 */
                ArticleConfig listConfig = new ArticleConfig();
                // The content request uses the "guest" string in guest mode and a null string
                // otherwise, which picks the list the server returns.
                if (isGuest) {
                    listConfig.setCustomString("guest");
                } else {
                    listConfig.setCustomString(null);
                }
                ArticleManager.getInstence().getTopicList(listConfig, new TopicListCallback() {
                    @Override
                    public void onTopicListCallback(List<GuestAndTopic> result) {
                        isNetContentReturn = true;
                        if (result != null && result.size() > 0) {
                            // Pages hold 15 entries: a result of 12 means the last page and
                            // disables load-more, while 15 leaves it on for another page.
                            if (result.size() < 15) {
                                isCanLoadMore = false;
                            } else {
                                isCanLoadMore = true;
                            }
                            Message msg = new Message();
                            msg.what = LOAD_DATA_REFRESH;
                            talkContentList = result;
                            //加载成功。判断是否需要提交消息
                            if (isNetContentReturn && isNetHeadReturn) {
                                handler.sendMessage(msg);
                            }
                        } else {
                            // On an empty or null result the old list is kept and load-more stays
                            // on; the message is still posted (once the headline side is done) so
                            // the spinner stops, and a short toast reports the poor connection.
                            isCanLoadMore = true;
                            if (isNetContentReturn && isNetHeadReturn) {
                                handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            }
                            Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onTopicDetailCallback(GuestAndTopic result) {

                    }
                });

                break;
            case LOAD_DATA_LOADMORE://加载更多选项
                ArticleConfig loadmoreConfig = new ArticleConfig();
                // The page position comes from getMaxId, and the guest or topic choice mirrors the
                // refresh request so pages come from the same list.
                loadmoreConfig.setMaxId(getMaxId());
                if (isGuest) {
                    loadmoreConfig.setCustomString("guest");
                } else {
                    loadmoreConfig.setCustomString(null);
                }
                ArticleManager.getInstence().getTopicList(loadmoreConfig, new TopicListCallback() {
                    @Override
                    public void onTopicListCallback(List<GuestAndTopic> result) {
                        // Only null counts as failure here; an empty list is under 15, so
                        // load-more is switched off and nothing is appended.
                        if (result != null) {
                            if (result.size() < 15) {
                                isCanLoadMore = false;
                            } else {
                                isCanLoadMore = true;
                            }
                            loadMoreList = result;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        } else {
                            isCanLoadMore = true;
                            loadMoreList = null;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                            Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onTopicDetailCallback(GuestAndTopic result) {

                    }
                });
                break;

        }
    }

    /**
     * Shows the notice bar, then after 2000 ms hides it and any loading view; the delayed task
     * runs through the handler, so it runs on the handler's thread.
     */
    protected void noticeRefresh() {
        if (isNetOkShowNotice) {
            mNoticeLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNoticeLayout.setVisibility(View.GONE);
                    if (mLoadingView != null) {
                        mLoadingView.hideLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }, 2000);


        }
    }

    /**
     * Builds the adapter at most once per view, since onDestroyView nulls it, passing the current
     * lists and display flags, and always reattaches it to the current RecyclerView.
     */
    protected void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new RecyleTalkAdapter(getActivity(), talkContentList, talkHeadList, isDayTheme, isTextMode, isGuest, isNewMessage);
            // onFuncClick receives 0 to 3 from the adapter's function buttons, and each opens its
            // own screen with fixed extras; other values are ignored.
            mAdapter.listener = new RecyleTalkAdapter.TopicClickListener() {
                @Override
                public void onFuncClick(int event) {
                    switch (event) {
                        case 0:
                            Intent i = new Intent(activity, SigleFragmentActivity.class);
                            i.putExtra("fragmentType", 5);
                            i.putExtra("title", "大咖作客");
                            i.putExtra("column", -1);
                            startActivity(i);
                            break;
                        case 1:
                            Intent intent = new Intent(activity, TabSectionActivity.class);
                            intent.putExtra("lefr_title", "大咖");
                            intent.putExtra("left_flag", 0);
                            intent.putExtra("right_title", "话题");
                            intent.putExtra("right_flag", 1);
                            intent.putExtra("title", "我的关注");
                            startActivity(intent);
                            break;
                        case 2:
                            // The pending-message flag is cleared in memory and preferences before
                            // the message screen opens, and NOTIFY_MESSAGE redraws so the icon
                            // disappears.
                            isNewMessage = false;
                            firstEditor.putBoolean("topic_new_message", false);
                            firstEditor.commit();
                            handler.obtainMessage(NOTIFY_MESSAGE).sendToTarget();
                            Intent msgIntent = new Intent(activity, TalkSelfMsgActivity.class);
                            startActivity(msgIntent);
                            break;
                        case 3:
                            Intent joinIntent = new Intent(activity, TalkSelfJoinActivity.class);
                            startActivity(joinIntent);
                            break;
                    }
                }

                @Override
                public void onTopicClick(int event, GuestAndTopic item) {
                    switch (event) {
                        case 0:
                            // Category 0 opens the topic detail screen; any other category opens
                            // the guest detail screen, both with the same id and category extras.
                            if (item.getCategory() == 0) {
                                Intent i = new Intent(activity, TopicDetailActivity.class);
                                i.putExtra("topic_id", item.getTopic_id());
                                i.putExtra("category", item.getCategory());
                                startActivity(i);
                            } else {
                                Intent i = new Intent(activity, GuestDetailActivity.class);
                                i.putExtra("topic_id", item.getTopic_id());
                                i.putExtra("category", item.getCategory());
                                startActivity(i);
                            }
                            break;
                    }
                }
            };
        }
        if (mRecyleview != null) {
            this.mRecyleview.setAdapter(mAdapter);
        }
    }

    /**
     * Before the view exists there is no adapter, so only the field changes and the next adapter
     * receives it through its constructor.
     */
    public void changeTheme(boolean isDay) {
        this.isDayTheme = isDay;
        if (this.mAdapter != null) {
            mAdapter.changeTheme(isDayTheme);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the mode; the adapter receives it when it is next built.
     */
    public void changeMode(boolean isText) {
        this.isTextMode = isText;
    }

    public void showVoicePlayIcon(int column, int position) {
    }

    /**
     * Drops the adapter but keeps the lists, so the next view reuses them through
     * SHOW_DATA_TO_VIEW; clearing isCreateView stops loadData until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestoryView____" + mFragmentType);
        this.mAdapter = null;
        this.isCreateView = false;
        this.isDestroyView = true;
    }

    /**
     * Builds a one-key share dialog from the article's share fields, uses a fixed image URL when
     * the share image is null or empty, and logs an analytics event after showing it.
     */
    private void showShare(ArticleInfo shArticleInfo) {
        ShareSDK.initSDK(this.activity);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(shArticleInfo.getShare_title());
        oks.setTitleUrl(shArticleInfo.getUrl());
        oks.setText(shArticleInfo.getShare_digest());
        if (shArticleInfo.getShare_image() == null || shArticleInfo.getShare_image().equals("")) {
            oks.setImageUrl("http://static.newsportal.example/images/share_icon.png");
        } else {
            oks.setImageUrl(shArticleInfo.getShare_image());
        }
        oks.setUrl(shArticleInfo.getUrl());
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(shArticleInfo.getUrl());
        oks.show(this.activity);
        MobclickAgent.onEvent(this.activity, "nbd_share_rolling");
    }

    public void stopVideoPlaying() {

    }

    public void handleToRefresh() {

    }

    public void readArticle(ArticleInfo info) {
    }

    protected long getMaxId() {
        int newsListLen;
        if (talkContentList != null && talkContentList.size() > 0) {
            newsListLen = talkContentList.size();
            GuestAndTopic lastTopic = talkContentList.get(newsListLen - 1);
            lastTopic.getPos();
        }
        return 0;
    }

}

/*
 * Shows one column's articles in a swipe-to-refresh RecyclerView, with pull-down refresh and
 * pull-up paging. Both setUserVisibleHint and onCreateView call loadData, which acts only when
 * isVisible and isCreateView are both true, so loading runs after whichever of the two happens
 * last. The first visit to a column loads from the network; later visits reuse the list kept in
 * memory or read the local database. ArticleManager callbacks store results in contentList or
 * loadMoreList and post a message to the Handler, which builds the adapter when needed, pushes the
 * lists into it, updates the refresh controls and hands the list to NewsReadingManager for voice
 * playback.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleTradeAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.utility.PollingManager;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.s.LoadingDialog2;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppSubConfig;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RecyleTradeFragment extends Fragment {
    /**
     * Message codes sent to the Handler built in initHandler; each one selects how the adapter and
     * the refresh layout are updated.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    public static final int SHOW_DATA_TO_VIEW = 3;
    private static final String TAG = "BaseRecyleFragment";
    /**
     * Set true only when a network refresh returned at least one article; noticeRefresh reads it
     * to decide whether to flash the notice bar.
     */
    private boolean isNetOkShowNotice;
    protected Activity activity;
    protected Handler handler;
    protected LoadingFlashView mLoadingView;
    protected RecyclerView mRecyleview;
    protected SwipeToLoadLayout mRefreshLayout;
    protected RelativeLayout mNoticeLayout;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Starts as an empty list so size checks work before any load; callbacks later replace it with
     * the lists they receive.
     */
    protected List<ArticleInfo> contentList=new LinkedList<>();
    protected List<ArticleInfo> headList;
    protected RecyleTradeAdapter mRecyleAdapter;
    protected int mContentColumn;
    protected int mHeadColumn;
    /**
     * Preferences file "FirstLoad" holds a boolean per column; a missing key reads as true,
     * meaning the column has never completed a network refresh.
     */
    protected SharedPreferences firstSp;
    protected SharedPreferences.Editor firstEditor;
    /**
     * Key into firstSp built in onCreateView from the content column, e.g. column 7 gives
     * "7+fragment".
     */
    protected String firstTypeStr;
    protected boolean isMainNewsSection;//is main news section
    /**
     * Holds one page from a load-more request until the Handler appends it to contentList and sets
     * this field to null.
     */
    protected List<ArticleInfo> loadMoreList=new LinkedList<>();
    private TextView mBottomGap;
    /**
     * Decided by each network callback and applied to the refresh layout by the Handler.
     */
    protected boolean isCanLoadMore;
    protected boolean isDayTheme;
    private TextView mEnterRobotLayout;
    private ImageView mEnterRobotIcon;
    private TextView mEnterRobotTv;
    protected int mFragmentType;
    /**
     * Starts true so the first preLoadView call runs; onDestroyView sets it back so preLoadView
     * runs again after the view is recreated.
     */
    protected boolean isDestroyView=true;
    protected boolean isPos;
    protected boolean isTextMode;
    protected boolean isDataClear;//tag to show if the data is has been clear
    protected LoadingDialog2 loadingDialog;

    public String getTitle() {
        return title;
    }

    protected String title;
    protected View view;
    protected boolean isVisible;//the tab is visible
    protected boolean isCreateView;//the view of tab has been created
    protected boolean isNetContentReturn;//tag :is content list return from net
    protected boolean isNetHeadReturn;//tag :is head list return from net
    protected boolean isDbContentReturn;//tag: is content list return from database
    protected boolean isDbHeadReturn;//tag : is head list return from database
    private String mRobot;
    private MixedAppConfig mColumnBean;

    /**
     * Packs the settings into the argument bundle under the keys that onCreateView reads back, so
     * the host needs only this factory and no constructor arguments.
     */
    public static RecyleTradeFragment newInstance(boolean isDayTheme, boolean isTextMode, int contentColumn, boolean isPos, boolean isMainNewsColumn, String title, MixedAppConfig mColumnBean, String robot) {
        RecyleTradeFragment recyleTradeFragment = new RecyleTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putInt("content_column",contentColumn);
        bundle.putBoolean("is_pos",isPos);
        bundle.putBoolean("is_main_news",isMainNewsColumn);
        bundle.putString("title",title);
        bundle.putString("robot",robot);
        bundle.putSerializable("column", mColumnBean);
        recyleTradeFragment.setArguments(bundle);
        return recyleTradeFragment;
    }

    /**
     * Hosts may call this before the view exists; the load that onVisible triggers then does
     * nothing until onCreateView sets isCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "Sign fragment onvisible");
        if (getUserVisibleHint()){
            isVisible=true;
            onVisible();
        }else {
            isVisible=false;
            onInVisible();
        }

    }

    protected void onInVisible() {

    }

    /**
     * The column is registered for polling only in the main news section with a positive type; the
     * reading manager's current column is set to the code 1024, the same code the Handler and
     * showVoicePlayIcon compare against.
     */
    protected void onVisible() {
        if (isMainNewsSection && mFragmentType > 0) {
            PollingManager.getInstence().setColumnCheck(mFragmentType);
        }
        NewsReadingManager.getInstence().setmNowColumn(1024);
        isVisible=true;
        loadData();

    }


    /**
     * The preferences and editor are obtained here so they exist before onCreateView calls
     * loadData, which reads firstSp.
     */
    @Deprecated
    @Override
    public void onAttach(Activity activity) {
       this.activity=activity;
        firstSp=activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        firstEditor=firstSp.edit();

        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root parameters are not applied against the
        // container.
        view= LayoutInflater.from(getActivity()).inflate(R.layout.recyleview_refresh_layout_trade,null);
        mRefreshLayout= (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview= (RecyclerView) view.findViewById(R.id.swipe_target);
        mLoadingView= (LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);
        mBottomGap= (TextView) view.findViewById(R.id.refresh_bottom_gap);
        mNoticeLayout= (RelativeLayout) view.findViewById(R.id.refresh_notice_message_layout);
        mEnterRobotLayout= (TextView) view.findViewById(R.id.askme_post_question);
        mEnterRobotIcon= (ImageView) view.findViewById(R.id.question_icon);
        mEnterRobotTv= (TextView) view.findViewById(R.id.question_tv);
        mLayoutManager=new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        // The column config survives view recreation in the field and is read from the arguments
        // only while the field is still null.
        if (mColumnBean==null){
            mColumnBean = (MixedAppConfig) getArguments().getSerializable("column");
        }
        isDayTheme=getArguments().getBoolean("day_theme", true);
        isTextMode=getArguments().getBoolean("text_mode", false);
        isPos=getArguments().getBoolean("is_pos");
        firstTypeStr=getArguments().getInt("content_column")+"+fragment";
        isMainNewsSection=getArguments().getBoolean("is_main_news",false);
        mHeadColumn=getArguments().getInt("head_column");
        mContentColumn=getArguments().getInt("content_column");
        title=getArguments().getString("title");
        mRobot=getArguments().getString("robot");

        // The robot entry views are shown only when a non-empty link was passed in; otherwise they
        // take no space.
        if (mRobot!=null&&!mRobot.equals("")){
            mEnterRobotLayout.setVisibility(View.VISIBLE);
            mEnterRobotIcon.setVisibility(View.VISIBLE);
            mEnterRobotTv.setVisibility(View.VISIBLE);
        }else {
            mEnterRobotLayout.setVisibility(View.GONE);
            mEnterRobotIcon.setVisibility(View.GONE);
            mEnterRobotTv.setVisibility(View.GONE);
        }
        mFragmentType=getArguments().getInt("content_column");
        // The handler must exist before loadData, which may post SHOW_DATA_TO_VIEW, and
        // isCreateView must be set first, or loadData returns without doing anything.
        initHandler();
        setListener();
        isCreateView=true;//this tab has create view
        loadData();// call loadData() to load news from database or net
        return view;

    }

    /**
     * Dropping the adapter makes the next Handler message build a fresh one for the new
     * RecyclerView; the data is trimmed and kept rather than discarded.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"onDestoryView____"+mFragmentType);
        mRecyleAdapter=null;
        isCreateView=false;
        isDestroyView=true;
        dealDataWhileDestroy();
    }



    /**
     * Runs once per view recreation, guarded by isDestroyView, and redraws retained articles only
     * when there are any.
     */
    protected void preLoadView() {
        if (isDestroyView){
            isDestroyView=false;
            if (contentList!=null&&contentList.size()>0){
                // display the kept data to view
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            }
        }
    }


    /**
     * Every message first hides the loading view and calls initAdapter when there is no adapter or
     * the RecyclerView shows a different one, so the switch below normally has an adapter to
     * update.
     */
    protected void initHandler(){
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (mLoadingView!=null){
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mRecyleAdapter==null||(mRecyleview!=null&&mRecyleview.getAdapter()!=mRecyleAdapter)){
                    initAdapter();
                }
                switch (msg.what){
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG,"Load_Db_Ok");
                        // Database results leave the load-more state as it was last decided by a
                        // network callback.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        mRecyleAdapter.setArticles(contentList,headList);
                        if (mRecyleAdapter!=null){
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        break;
                    case LOAD_DATA_REFRESH:
                        Log.e(TAG,"Load_Net_Refresh_Ok");
                        // Clears the first-load flag on any refresh result, including an empty
                        // one, so later visits read from memory or the database instead of forcing
                        // a network load.
                        if (firstSp.getBoolean(firstTypeStr,true)){
                            firstEditor.putBoolean(firstTypeStr,false);
                            firstEditor.commit();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (mRefreshLayout!=null){
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (mRecyleAdapter!=null){
                            mRecyleAdapter.setArticles(contentList,headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        noticeRefresh();
                        if (mBottomGap!=null){
                            mBottomGap.setVisibility(View.GONE);
                        }
                        break;
                    case LOAD_DATA_LOADMORE:
                        Log.e(TAG,"Load_Net_More_Ok");
                        // Appends the pending page and clears it, so a repeated message cannot add
                        // the same page twice.
                        if (loadMoreList!=null){
                            contentList.addAll(loadMoreList);//sync data
                            loadMoreList=null;
                        }
                        if (mRecyleAdapter!=null){
                            mRecyleAdapter.setArticles(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);

                        if (mBottomGap!=null){
                            // The bottom gap appears once paging has ended, and stays hidden while
                            // more pages may follow.
                            if (isCanLoadMore){
                                mBottomGap.setVisibility(View.GONE);
                            }else {
                                mBottomGap.setVisibility(View.VISIBLE);
                            }
                        }

                        break;
                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG,"recreate view show data to view");
                        // Retained data re-enables load-more unconditionally, since its paging
                        // state was not kept.
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if (mRecyleAdapter!=null){
                            mRecyleAdapter.setArticles(contentList,headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }else {
                            initAdapter();
                        }
                        break;
                }

                Log.e("NewsReadingManager","handler refresh>>"+mFragmentType+"---"+NewsReadingManager.getInstence().getmNowColumn());
                // When this fragment's column code is current and speech is playing, the playback
                // queue is replaced by the refreshed list.
                if (NewsReadingManager.getInstence().getmNowColumn()==1024&&NewsReadingManager.getInstence().isUnderPlaying()){
                    NewsReadingManager.getInstence().setArticleQueue(contentList);
                }

                super.handleMessage(msg);
            }
        };
    }


    /**
     * Pull-down starts a network refresh and pull-up requests the next page. A robot tap opens the
     * link in a web view, nested in a "urlbundle" bundle, and logs a statistic. The scroll
     * listener only calls the superclass.
     */
    protected void setListener(){
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
               loadDataFromNet(LOAD_DATA_REFRESH);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
               loadDataFromNet(LOAD_DATA_LOADMORE);
            }
        });

        mEnterRobotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRobot!=null&&!mRobot.equals("")){
                    Intent i = new Intent(activity,WebviewForLinkActivity.class);
                    Bundle b = new Bundle();
                    b.putString("link",mRobot);
                    i.putExtra("urlbundle",b);
                    startActivity(i);
                    StatisticInterface.onSingleAction(5, "robot_click", JsonStrUtil.createJsonStr("robot_click",""));
                }
            }
        });

        mRecyleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
     * Picks one of three sources: network when the column's first-load flag is still true, an
     * immediate redraw when articles are retained in memory, otherwise the database. Only the
     * first and last paths show the loading animation.
     */
    protected void loadData(){
        if (isVisible&&isCreateView){
            Log.e(TAG,firstTypeStr+"____load data >>>>>>>");
            if (firstSp.getBoolean(firstTypeStr,true)){
                Log.e(TAG,firstTypeStr+"____first_loadNet");
                if (mLoadingView!=null){
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromNet(LOAD_DATA_REFRESH);

            }else if (contentList!=null&&contentList.size()>0){
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            } else {
                if (mLoadingView!=null){
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromDatabase();
            }
        }

    }

    /**
     * The callback applies database rows only while contentList is still empty, so it does not
     * replace articles already loaded. It posts LOAD_DATABASE_COMPLETE even when the database
     * returns nothing, so the loading view is hidden and the adapter is built.
     */
    private void loadDataFromDatabase() {

        ArticleConfig contentConfig=new ArticleConfig();
        contentConfig.setLocalArticle(true);
        contentConfig.setType(RequestType.COLUMN_DATA);
        contentConfig.setColumnId(mContentColumn);
        if (contentConfig!=null){
            ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                @Override
                public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                    if (contentList==null||contentList.size()<=0){
                        if (infos!=null&&infos.size()>0){
                            contentList=infos;
                        }
                        handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * Refresh replaces contentList with the returned list; load-more stores the page in
     * loadMoreList for the Handler to append. Either way a message is posted even on failure, so
     * the spinner or footer is stopped.
     */
    protected void loadDataFromNet(int loadDataType){
        switch (loadDataType){
            case LOAD_DATA_REFRESH:
                ArticleConfig refreshContentConfig=new ArticleConfig();
                refreshContentConfig.setLocalArticle(false);
                refreshContentConfig.setType(RequestType.COLUMN_DATA);
                refreshContentConfig.setColumnId(mContentColumn);
                ArticleManager.getInstence().getArticleInfoByColumnId(refreshContentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        isNetContentReturn=true;
                        if (infos!=null&&infos.size()>0){
                            isNetOkShowNotice=true;
                            // A page shorter than 15 is taken as the last one: 12 results disable
                            // load-more, 20 enable it.
                            if (infos.size()<15){
                                isCanLoadMore=false;
                            }else {
                                isCanLoadMore=true;
                            }
                            Message msg=new Message();
                            msg.what=LOAD_DATA_REFRESH;
                            contentList= (ArrayList) infos;
                            handler.sendMessage(msg);
                        }else{
                            // On an empty or null result the old list is kept, the notice bar is
                            // suppressed and a toast reports a poor network.
                            isNetOkShowNotice=false;
                            handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            Toast.makeText(activity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case LOAD_DATA_LOADMORE:
                ArticleConfig loadMoreConfig=new ArticleConfig();
                loadMoreConfig.setLocalArticle(false);
                loadMoreConfig.setType(RequestType.COLUMN_DATA);
                loadMoreConfig.setColumnId(mContentColumn);
                // The last item's pos or id from getMaxId is the cursor the next page continues
                // from.
                loadMoreConfig.setMaxId(getMaxId());
                ArticleManager.getInstence().getArticleInfoByColumnId(loadMoreConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        // An empty page ends paging, while a null response leaves paging enabled
                        // so the user can retry.
                        if (infos!=null){
                            if (infos.size()>0){
                                isCanLoadMore=true;
                            }else {
                                isCanLoadMore=false;
                            }
                            loadMoreList= (ArrayList) infos;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        }else{
                            isCanLoadMore=true;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                            Toast.makeText(activity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
        }
    }

    /**
     * Uses the last item in the list, not the largest value. With isPos it returns that item's
     * pos, otherwise its article id, and 0 when the list is empty.
     */
    protected long getMaxId() {
        long l=0;
        if (contentList!=null&&contentList.size()>0){
            int newsListLen=contentList.size();
            ArticleInfo lastArticle=contentList.get(newsListLen-1);
            if (isPos){
                l= lastArticle.getPos();
            }else {
                l=lastArticle.getArticle_id();
            }

        }
        return l;
    }

    /**
     * Shows the notice bar for 2000 ms after a refresh that returned articles, then hides it
     * together with the loading view.
     */
    protected void noticeRefresh() {
        if (isNetOkShowNotice){
            mNoticeLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNoticeLayout.setVisibility(View.GONE);
                    if (mLoadingView!=null){
                        mLoadingView.hideLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }

                }
            },2000);
        }
    }

    /**
     * Finds the highest article id separately in headList and contentList, e.g. ids 5, 9, 3 give
     * 9, and leaves 0 for an empty or null list. Both maxima go to PollingManager only when the
     * fragment type is positive.
     */
    protected void syncLocalTopNewsId() {
        long scrollMaxId=0;
        long newsMaxId=0;
        if (headList!=null&&headList.size()>0){
            for (int i = 0; i < headList.size(); i++) {
                if (headList.get(i).getArticle_id()>scrollMaxId){
                    scrollMaxId=headList.get(i).getArticle_id();
                }
            }
        }
        if (contentList!=null&&contentList.size()>0){
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).getArticle_id()>newsMaxId){
                    newsMaxId=contentList.get(i).getArticle_id();
                }
            }
        }
        if (mFragmentType>0){
            PollingManager.getInstence().refreshLocalTopArticle(mFragmentType,scrollMaxId,newsMaxId);
        }

    }

    /**
     * A new adapter is built only when none exists, but it is always attached to the RecyclerView,
     * so a recreated view gets the current adapter.
     */
    protected void initAdapter() {
        if (mRecyleAdapter==null){
            List<NewsListColumn> columns = new ArrayList<>();
            // The null check sits in the loop condition, so a config without headline entries
            // yields an empty column list.
            for (int i = 0; mColumnBean.getHeadline() != null && i < mColumnBean.getHeadline().size(); i++) {
                NewsListColumn column = new NewsListColumn();
                column.setColumn_id(mColumnBean.getHeadline().get(i).getColumn_id());
                column.setTitle(mColumnBean.getHeadline().get(i).getTitle());
                columns.add(column);
            }
            // The adapter takes a night flag, which is the inverse of isDayTheme.
            mRecyleAdapter=new RecyleTradeAdapter(activity,contentList,columns,!isDayTheme,isTextMode);
            mRecyleAdapter.setListener(new RecyleTradeAdapter.TradeClickListener() {
                @Override
                public void onArticleClick(ArticleInfo article) {
                    // Opens the article detail, then stops any voice reading.
                    ArticleJumpUtil.jumpToArticleDetal(activity,article,title,false);
                    NewsReadingManager.getInstence().stopPlay();
                }

                @Override
                public void onVoiceClick(ArticleInfo article) {
                    readArticle(article);
                }

                @Override
                public void onColumnClick(NewsListColumn column) {
                    if (column!=null){
                        NewsReadingManager.getInstence().stopPlay();
                        // Opens a single-fragment screen of type 4 for the tapped column, passing
                        // its title and column id.
                        Intent i = new Intent(activity,SigleFragmentActivity.class);
                        i.putExtra("fragmentType",4);
                        i.putExtra("title",column.getTitle());
                        i.putExtra("column",column.getColumn_id());
                        startActivity(i);
                    }
                }
            });
        }
        if (mRecyleview!=null){
            mRecyleview.setAdapter(mRecyleAdapter);
        }
    }

    /**
     * The flag is stored before the adapter check, so an adapter built later by initAdapter also
     * uses the new theme.
     */
    public void changeTheme(boolean isDayTheme) {
        this.isDayTheme=isDayTheme;
        if (mRefreshLayout!=null){
            ThemeUtil.setGapBackgroundColorRes(activity,this.isDayTheme,mRefreshLayout);
        }
        if (mRecyleAdapter!=null){
            mRecyleAdapter.changeTheme(this.isDayTheme);
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * As with the theme, the stored flag also applies to an adapter created later.
     */
    public void changeMode(boolean isTextMode) {
        this.isTextMode = isTextMode;
        if (mRecyleAdapter!=null){
            mRecyleAdapter.changeMode(isTextMode);
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the playing row only when the reported column is this fragment's code 1024; any other
     * column clears the mark with -1.
     */
    public void showVoicePlayIcon(int column,int position) {
        if (mRecyleAdapter!=null){
            if (column== 1024){
                mRecyleAdapter.setmVoicePlayPos(position);
            }else{
                mRecyleAdapter.setmVoicePlayPos(-1);
            }
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps at most the first 15 articles, e.g. 40 become 15 and 8 stay 8. The same list object is
     * cleared and refilled, so it keeps its identity.
     */
    private void dealDataWhileDestroy() {
        List<ArticleInfo> storeList=new ArrayList<>();
        if (contentList.size()<15){
            for (int i = 0; i < contentList.size(); i++) {
                storeList.add(contentList.get(i));
            }
        }else {
            for (int i = 0; i < 15; i++) {
                storeList.add(contentList.get(i));
            }
        }
        contentList.clear();
        contentList.addAll(storeList);
    }

    public void handleToRefresh() {

    }

    public void stopVideoPlaying() {

    }

    /**
     * Sets the fragment's column code, queues the whole current list, resets the playing index to
     * -1 and starts playback from the chosen article.
     */
    public void readArticle(ArticleInfo article) {
        if (article!=null){
            NewsReadingManager.getInstence().setmNowColumn(1024);
            NewsReadingManager.getInstence().setArticleQueue(contentList);
            NewsReadingManager.getInstence().setmPlayingIndex(-1);
            NewsReadingManager.getInstence().startPlay(article,true);
        }
    }

    
}

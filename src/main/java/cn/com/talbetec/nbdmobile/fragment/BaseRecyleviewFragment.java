/*
 * Shows one news column in a pull-to-refresh RecyclerView, with a short head list and a pageable
 * content list, and leaves the column configs and the adapter to subclasses. Loading starts only
 * once the fragment is both visible and has a view: cached articles are read first through
 * ArticleManager. On a column's first load, the network refresh then starts automatically, while
 * load-more pages onward from the last item. Async callbacks only write the shared list fields and
 * completion flags, then post a message. The Handler built in the constructor applies those lists
 * to the adapter, updates the load-more state and syncs the voice-reading queue. A per-column flag
 * in the "FirstLoad" preferences decides whether the automatic network refresh runs.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.RecyleviewAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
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
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 用于展示扁平新闻列表的Fragment的基类，主要包含各扁平新闻列表的通用代码
 */

public abstract class BaseRecyleviewFragment extends Fragment {
    /**
     * Message codes for the handler: the cached head and content queries have both returned, a
     * network refresh has answered, a load-more page has answered, or existing data should be
     * rebound after the view is rebuilt.
     */
    public static final int LOAD_DATABASE_COMPLETE=0x0000;
    public static final int LOAD_DATA_REFRESH=0x0001;
    public static final int LOAD_DATA_LOADMORE=0x0002;
    public static final int SHOW_DATA_TO_VIEW=0x0003;
    private static final String TAG="BaseRecyleFragment";
    /**
     * Filled from the "content_column" argument, the same value as mContentColumn; only values
     * above 0 are registered with PollingManager and NewsReadingManager.
     */
    protected int mFragmentType;//当前fragment（栏目）的类别
    protected List<ArticleInfo> headList;//当前栏目的滚动新闻列表
    protected List<ArticleInfo> contentList=new LinkedList<>();//当前栏目展示的内容列表
    /**
     * Holds the last page fetched by load-more until the handler appends it to contentList; it is
     * set to null after a failed fetch, so nothing is appended.
     */
    protected List<ArticleInfo> loadMoreList=new LinkedList<>();
    protected int mContentColumn;//展示列表的栏目id
    protected int mHeadColumn;//滚动新闻列表id
    protected String mColumnName;
    protected Activity activity;
    protected View view;
    protected SwipeToLoadLayout mRefreshLayout;
    protected RecyclerView mRecyleview;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyleviewAdapter mRecyleAdapter;
    protected LoadingFlashView mLoadingView;
    protected LoadingDialog2 loadingDialog;
    protected boolean isCanLoadMore;//是否允许加载更多
    protected boolean isDbHeadReturn;//标记是否已经取到本地滚动新闻数组，默认false
    protected boolean isDbContentReturn;//标记是否已经取到本地内容新闻数组，默认false
    protected boolean isNetHeadReturn;//标记是否已经取到网络获得的滚动新闻数组，默认false
    protected boolean isNetContentReturn;//标记是否已经取到网络获得的内容新闻数组，默认false
    protected boolean isCreateView=false;
    protected boolean isVisible;
    protected RelativeLayout mNoticeLayout;
    protected TextView mBottomGap;
    protected String title;
    protected Handler handler;
    protected boolean isPos;
    /**
     * Preference key built as the content column plus "fragment", e.g. column 12 gives
     * "12fragment"; a missing key reads as true, which means the column has not yet had a network
     * refresh.
     */
    protected String firstTypeStr;
    protected SharedPreferences firstSp;
    protected SharedPreferences.Editor firstEditor;
    protected boolean isDataClear=false;
    /**
     * Starts true so the first preLoadView call after a view is created can rebind data;
     * onDestroyView sets it back to true.
     */
    protected boolean isDestroyView=true;
    protected boolean isDayTheme;
    protected boolean isTextMode;

    protected boolean isMainNewsSection;
    /**
     * Set only by the refresh content callback: true when a list came back, false on failure;
     * noticeRefresh reads it to decide whether to show the update notice.
     */
    private boolean isNetOkShowNotice=false;//标记网络数据读取情况，正常显示更新提示，异常不显示。
    /**
     * Once true, the theme and text-mode arguments are not read again, so values later set through
     * changeTheme or changeMode survive a rebuilt view.
     */
    protected boolean isConfitInit=false;//标记配置信息参数是否已经初始化，默认false

    /**
     * The handler is built here so it exists before any lifecycle call or callback posts to it; a
     * no-argument Handler binds to the Looper of the thread running this constructor.
     */
    public BaseRecyleviewFragment(){
        super();
        initHandler();
    }

    public String getTitle() {
        return title;
    }

    /**
     * The host can call this before onCreateView; in that case loadData does nothing until
     * isCreateView is set, and onCreateView then does the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG,"fragment visible_hint___"+isVisibleToUser+"[>"+mContentColumn+"<]"+isDayTheme);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    /**
     * Any video playing in the list is released when the page is hidden, so it does not keep
     * playing off screen.
     */
    protected void onInVisible() {
        if(mRecyleAdapter!=null){
            mRecyleAdapter.releaseCurrentVideo();
        }
    }

    /**
     * The column is registered with PollingManager only when this is a main news section, but it
     * is always made the current column for reading when its type is positive.
     */
    protected void onVisible() {
        if(isMainNewsSection){
            if(mFragmentType>0) PollingManager.getInstence().setColumnCheck(mFragmentType);
        }
        if(mFragmentType>0){
            NewsReadingManager.getInstence().setmNowColumn(mFragmentType);
        }
        isVisible=true;
        loadData();
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {//过早content column为0
        Log.d(TAG,"onAttach___[>"+mContentColumn+"<]");
        this.activity = activity;
        // All columns share this one preferences file and tell their entries apart by
        // firstTypeStr; it must be set before loadData or the handler read firstSp.
        firstSp=activity.getSharedPreferences("FirstLoad",Context.MODE_PRIVATE);
        firstEditor=firstSp.edit();
        super.onAttach(activity);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG,"onCreateView___[>"+mContentColumn+"<]");
        // The layout is inflated without a parent, so the detached root view is returned for the
        // host to attach.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.recyleview_refresh_layout, null);
        mRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview = (RecyclerView) view.findViewById(R.id.swipe_target);
        mNoticeLayout=(RelativeLayout)view.findViewById(R.id.refresh_notice_message_layout);
        mLoadingView=(LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);
        mBottomGap=(TextView)view.findViewById(R.id.refresh_bottom_gap) ;
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        if(!isConfitInit){
            isDayTheme=getArguments().getBoolean("day_theme",true);
            isTextMode=getArguments().getBoolean("text_mode",false);
            isConfitInit=true;
        }
        // The column ids, title and isPos are re-read from the arguments each time the view is
        // created, unlike the theme and text-mode settings above.
        isPos = getArguments().getBoolean("is_pos");
        firstTypeStr = getArguments().getInt("content_column") + "fragment";
        isMainNewsSection=getArguments().getBoolean("is_main_news",false);
        mHeadColumn = getArguments().getInt("head_column");
        mContentColumn = getArguments().getInt("content_column");
        title = getArguments().getString("title");
        mFragmentType=getArguments().getInt("content_column");
        // setListener needs the views found above. isCreateView is set before loadData, so a
        // fragment that is already visible loads at this point.
        setListener();
        isCreateView=true;
        loadData();
        return view;
    }

    /**
     * 视图重建后，若已有数据则直接展示
     */
    protected void preLoadView() {
        // This runs at most once for each view creation, because only onDestroyView sets
        // isDestroyView back to true.
        if (isDestroyView) {
            isDestroyView = false;
            if (contentList != null && contentList.size() > 0) {
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            }

        }
    }


    protected void initHandler() {
        // Every message first hides the loading animation and creates the adapter if it is
        // missing, so each case below can bind lists to it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mLoadingView != null) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mRecyleAdapter == null) {
                    Log.e("ColumnPagerAdapter", "adapter null>>>>" + mFragmentType);
                    initAdapter();
                }
                switch (msg.what) {
                    // Cached lists are shown first. If the column has never had a network refresh,
                    // setRefreshing(true) starts the pull-to-refresh, and its listener from
                    // setListener then fetches from the network.
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG, "Load_Db_Ok");
                        mRefreshLayout.setLoadMoreEnabled(true);
                        mRecyleAdapter.setArticles(contentList, headList);
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        if (mRefreshLayout != null && firstSp.getBoolean(firstTypeStr, true)) {
                            mRefreshLayout.setRefreshing(true);
                        }
                        break;
                    case LOAD_DATA_REFRESH:
                        Log.e(TAG, "Load_Net_Refresh_Ok");
                        // The first-load flag is cleared on the first refresh reply, whether it
                        // succeeded or failed, because the failure path posts this same message.
                        if (firstSp.getBoolean(firstTypeStr, true)) {
                            firstEditor.putBoolean(firstTypeStr, false);
                            firstEditor.commit();
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        // isCanLoadMore was set by the refresh content callback, for example false
                        // when fewer than 15 items came back.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if(mBottomGap!=null){
                            mBottomGap.setVisibility(View.GONE);
                        }
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.setArticles(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        noticeRefresh();
                        break;
                    case LOAD_DATA_LOADMORE:
                        // A null loadMoreList marks a failed page, so nothing is appended, but the
                        // load-more spinner is still stopped below.
                        if(loadMoreList!=null){
                            contentList.addAll(loadMoreList);
                        }
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.setArticles(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if(mBottomGap!=null){
                            // The bottom gap is shown only once the last page came back empty,
                            // which tells the user the list has ended.
                            if(!isCanLoadMore)mBottomGap.setVisibility(View.VISIBLE);
                            else mBottomGap.setVisibility(View.GONE);
                        }
                        break;
                    // Rebinds the lists that survived a view rebuild without querying anything
                    // again.
                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG,"recreate view show data to view");
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if(mRecyleAdapter!=null){
                            mRecyleAdapter.setArticles(contentList,headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }else{
                            initAdapter();
                        }
                        break;
                    default:
                        break;
                }
                Log.e("NewsReadingManager","handler refresh>>"+mFragmentType+"---"+NewsReadingManager.getInstence().getmNowColumn());
                // If this column is being read aloud and playback is active, the reader's queue is
                // replaced with the updated content list so it follows what is on screen.
                if(NewsReadingManager.getInstence().getmNowColumn()==mFragmentType&&NewsReadingManager.getInstence().isUnderPlaying()){
                    NewsReadingManager.getInstence().setArticleQueue(contentList);
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Both the refresh and the load-more gestures release the current video before fetching, so
     * playback does not outlive the list change.
     */
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(mRecyleAdapter!=null)mRecyleAdapter.releaseCurrentVideo();
                loadDataFromNet(LOAD_DATA_REFRESH);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(mRecyleAdapter!=null)mRecyleAdapter.releaseCurrentVideo();
                loadDataFromNet(LOAD_DATA_LOADMORE);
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
     * Both onVisible and onCreateView call this, and only the later of the two passes the guard. A
     * column that has never refreshed always reads its cache first, then refreshes automatically.
     * Otherwise an in-memory list is reused, and the cache is read only when that list is empty.
     */
    protected void loadData() {
        if (isVisible && isCreateView) {
            Log.d(TAG, firstTypeStr + "____load data >>>>>>>");
            if (firstSp.getBoolean(firstTypeStr, true)) {
                Log.d(TAG,firstTypeStr+"____first_loadNet");

                if(mLoadingView!=null){
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromDatabase();

            }  else {
                if (contentList != null&&contentList.size()>0) {
                    handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
                } else {
                    Log.d(TAG, firstTypeStr + "____null data load local");
                    if(mLoadingView!=null){
                        mLoadingView.setVisibility(View.VISIBLE);
                        mLoadingView.showLoading();
                    }
                    loadDataFromDatabase();
                }
            }
        }
    }

    /**
     * Two cache queries run. Each callback sets its own flag, and the callback that finds both
     * flags set posts LOAD_DATABASE_COMPLETE. A null config marks its side as done at once, but if
     * both configs are null, no message is posted.
     */
    private void loadDataFromDatabase() {
            isDbHeadReturn = false;
            isDbContentReturn = false;
            ArticleConfig headConfig = getHeadConfig(true);
            if (headConfig != null) {
                ArticleManager.getInstence().getArticleInfoByColumnId(headConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> returnBeanList, RequestType requestType) {
                        isDbHeadReturn=true;
                        // Cached results only fill an empty list, so data already in memory is
                        // kept rather than replaced by older cached rows.
                        if(headList==null||headList.size()<=0){
                            if (returnBeanList != null&&returnBeanList.size()>0){
                                headList = returnBeanList;
                            }
                        }
                        if (isDbHeadReturn&&isDbContentReturn) {
                            handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                        }

                    }
                });
            }else{
                isDbHeadReturn=true;
            }
            ArticleConfig contentConfig=getContentConfig(true);
            if(contentConfig!=null){
                ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> returnBeanList, RequestType requestType) {
                        isDbContentReturn = true;
                        if(contentList==null||contentList.size()<=0){
                            if (returnBeanList != null&&returnBeanList.size()>0){
                                contentList=returnBeanList;
                            }
                        }
                        if (isDbHeadReturn&&isDbContentReturn) {
                            handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                        }
                    }
                });
            }else{
                isDbContentReturn=true;
            }

    }

    /**
     * The refresh works like the cache load: head and content requests run together, and the
     * second callback to finish posts LOAD_DATA_REFRESH. Load-more sends a single content request
     * that starts after the last item shown.
     */
    protected void loadDataFromNet(final int loadDataRefresh) {
        switch (loadDataRefresh) {
            case LOAD_DATA_REFRESH:
                isNetHeadReturn = false;
                isNetContentReturn = false;
                ArticleConfig refreshHeadConfig = getHeadConfig(false);
                if(refreshHeadConfig!=null){
                    ArticleManager.getInstence().getArticleInfoByColumnId(refreshHeadConfig, new ArticleInfoCallback() {
                        @Override
                        public void onArticleInfoCallback(List<ArticleInfo> returnBeanList, RequestType requestType) {
                            isNetHeadReturn = true;
                            if (returnBeanList != null && returnBeanList.size() > 0) {
                                Message msg = new Message();
                                msg.what = LOAD_DATA_REFRESH;
                                // The head list is capped at its first five items; a list of 8
                                // keeps indexes 0 to 4 as a subList view of the returned list.
                                if(returnBeanList.size()>5){
                                    headList = returnBeanList.subList(0, 5);
                                }else{
                                    headList=returnBeanList;
                                }

                                if (isNetHeadReturn && isNetContentReturn) {
                                    handler.sendMessage(msg);
                                }
                            } else {
                                if (isNetHeadReturn && isNetContentReturn) {
                                    handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                                }
                            }
                        }
                    });
                }else{
                    isNetHeadReturn = true;
                }


                ArticleConfig refreshContentConfig = getContentConfig(false);
                ArticleManager.getInstence().getArticleInfoByColumnId(refreshContentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> returnBeanList, RequestType requestType) {
                        isNetContentReturn = true;
                        // A null list means the request failed, while an empty list is a success
                        // with no items. Only success replaces contentList and turns the update
                        // notice on.
                        if (returnBeanList != null) {
                            isNetOkShowNotice = true;
                            // Fewer than 15 items is taken to mean there is no further page: 12
                            // items disable load-more, while 15 or 20 enable it.
                            if(returnBeanList.size()<15){
                                isCanLoadMore = false;
                            }else{
                                isCanLoadMore=true;
                            }
                            Message msg = new Message();
                            msg.what = LOAD_DATA_REFRESH;
                            contentList = (ArrayList<ArticleInfo>) returnBeanList;
                            if (isNetContentReturn && isNetHeadReturn) {
                                handler.sendMessage(msg);
                            }
                        } else {
                            // On failure the old contentList is kept, load-more stays allowed so
                            // the user can retry, and a toast reports the poor network.
                            isNetOkShowNotice = false;
                            isCanLoadMore = true;
                            if (isNetContentReturn && isNetHeadReturn) {
                                handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            }
                            Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case LOAD_DATA_LOADMORE:
                Log.e(TAG, "loaddata more.......");
                    // getMaxId gives the paging cursor from the last item shown. An empty page
                    // turns load-more off, while a null (failed) page leaves it on.
                    ArticleConfig loadMoreConfig = getContentConfig(false);
                loadMoreConfig.setMaxId(getMaxId());
                    ArticleManager.getInstence().getArticleInfoByColumnId(loadMoreConfig, new ArticleInfoCallback() {
                        @Override
                        public void onArticleInfoCallback(List<ArticleInfo> returnBeanList, RequestType requestType) {
                            if (returnBeanList != null) {
                                if(returnBeanList.size()>0){
                                    isCanLoadMore=true;
                                }else{
                                    isCanLoadMore=false;
                                }
                                loadMoreList= (ArrayList<ArticleInfo>) returnBeanList;
                                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                            }else{
                                isCanLoadMore = true;
                                loadMoreList = null;
                                handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                                Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                break;
        }
    }

    /**
     * true asks for the cached query and false for the network query. A null head config makes the
     * loaders skip the head list and treat that side as already returned.
     */
    protected abstract ArticleConfig getHeadConfig(boolean isLoadFromLocal);

    protected abstract ArticleConfig getContentConfig(boolean isLoadFromLocal);




    /**
     * After a refresh that returned content, the notice bar is shown for 2000 ms. The delayed hide
     * runs on the same handler, so onDestroyView's removeCallbacksAndMessages cancels it along
     * with queued messages.
     */
    protected void noticeRefresh() {
        if(isNetOkShowNotice){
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
     * Finds the largest article_id in each list and reports both to PollingManager, e.g. head ids
     * 101 and 105 give 105. An empty list reports 0.
     */
    protected void syncLocalTopNewsId() {
        long scrollMaxId=0,newsMaxId=0;
        if(headList!=null&&headList.size()>0){
            for(int i=0;i<headList.size();i++){
                if(headList.get(i).getArticle_id()>scrollMaxId)scrollMaxId=headList.get(i).getArticle_id();
            }
        }
        if(contentList!=null&&contentList.size()>0){
            for(int i=0;i<contentList.size();i++){
                if(contentList.get(i).getArticle_id()>newsMaxId)newsMaxId=contentList.get(i).getArticle_id();
            }
        }
        if(mFragmentType>0)PollingManager.getInstence().refreshLocalTopArticle(mFragmentType,scrollMaxId,newsMaxId);
    }




    /**
     * The adapter is created only once per view, but it is set on the RecyclerView on every call.
     */
    protected void initAdapter(){
        if(mRecyleAdapter==null)mRecyleAdapter=creatAdapter();
        if(mRecyleview!=null)mRecyleview.setAdapter(mRecyleAdapter);
    }
    protected abstract RecyleviewAdapter creatAdapter();

    public void changeTheme(boolean isDay) {
        // The update is skipped only when the theme is already day and day is requested again:
        // (true, true) is skipped, (true, false) applies night, and (false, false) applies night
        // again.
        if(!(isDayTheme&isDay)){
            isDayTheme=isDay;
            if(mRefreshLayout!=null){
                ThemeUtil.setGapBackgroundColorRes(activity,isDayTheme,mRefreshLayout);
            }
            if(mRecyleAdapter!=null){
                Log.e("ColumnPagerAdapter","changeThemeToAdapter>>"+mFragmentType+isDayTheme);
                mRecyleAdapter.nightMode = !isDayTheme;
                mRecyleAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The mode is stored even without an adapter; an adapter that already exists is switched at
     * once.
     */
    public void changeMode(boolean isTextMode) {
        this.isTextMode=isTextMode;
        if(mRecyleAdapter!=null){
            mRecyleAdapter.noImageMode = isTextMode;
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    public void handleToRefresh(){};

    /**
     * Only the column that is playing marks a row; every other column gets -1, which clears its
     * marker.
     */
    public void showVoicePlayIcon(int column, int position) {
        if(mRecyleAdapter!=null){
            if(column==mFragmentType){
                mRecyleAdapter.setmViocePlayPos(position);
            }else{
                mRecyleAdapter.setmViocePlayPos(-1);
            }
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is dropped so the next view builds a fresh one, and contentList is trimmed.
     * Pending messages and the delayed notice runnable are removed so nothing touches the
     * destroyed views.
     */
    @Override
    public void onDestroyView() {
        Log.d(TAG,"onDestoryView____[>"+mContentColumn+"<]");
        mRecyleAdapter=null;
        isCreateView=false;
        isDestroyView=true;
        dealDataWhileDestroy();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The cursor is the last item's pos when isPos is set, otherwise its article_id. An empty list
     * gives 0.
     */
    protected long getMaxId() {
        long id=0;
        if(contentList!=null&&contentList.size()>0){
            int newsListLen=contentList.size();
            ArticleInfo lastArticle=contentList.get(newsListLen-1);
            if(isPos){
                id=lastArticle.getPos();
            }else{
                id=lastArticle.getArticle_id();
            }

        }
        return id;
    };

    /**
     * The first 15 items are kept in the same list object: 40 items become 15, while 8 stay 8.
     * After a rebuild, load-more then continues from the 15th item, because getMaxId reads the
     * last item.
     */
    private void dealDataWhileDestroy() {
        List<ArticleInfo> storeList=new ArrayList<>();
        if(contentList.size()<15){
            for(int i=0;i<contentList.size();i++){
                storeList.add(contentList.get(i));
            }
        }else{
            for(int i=0;i<15;i++){
                storeList.add(contentList.get(i));
            }
        }
        contentList.clear();
        contentList.addAll(storeList);
    }

    /**
     * The whole content list becomes the reading queue with the playing index reset to -1, and
     * playback then starts from the given article.
     */
    public void readArticle(ArticleInfo info) {
        if(info!=null){
            NewsReadingManager.getInstence().setmNowColumn(mFragmentType);
            NewsReadingManager.getInstence().setArticleQueue(contentList);
            NewsReadingManager.getInstence().setmPlayingIndex(-1);
            NewsReadingManager.getInstence().startPlay(info,true);
        }

    }

    /**
     * Lets the host stop this page's video without reaching into the adapter.
     */
    public void stopVideoPlaying(){
        if(mRecyleAdapter!=null)mRecyleAdapter.releaseCurrentVideo();
    }
}

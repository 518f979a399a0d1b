/*
 * Shows one column's video articles in a RecyclerView inside a SwipeToLoadLayout. Cached articles
 * come from the database first, then pull-to-refresh and load-more fetch pages from the network
 * through ArticleManager. Each ArticleManager callback stores its result in a field and posts a
 * message to the handler, which rebinds the adapter and updates the refresh layout. A "FirstLoad"
 * SharedPreferences flag per column records whether a network refresh has ever completed. Loading
 * starts only once the fragment is both visible and has a view, and the list is cut to its first
 * 15 items when the view is destroyed.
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
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.RecyleVideoAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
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

public class RecyleVideoFragment extends Fragment {

    private static final String TAG = "BaseRecyleFragment";
    protected View                    view;
    protected Handler                 handler;
    protected RecyclerView            mRecyleview;
    protected RecyleVideoAdapter mRecyleAdapter;
    protected SwipeToLoadLayout mRefreshLayout;
    /**
     * Set by the refresh callback when the network returned at least one article; noticeRefresh
     * shows the notice banner only while this is true.
     */
    private boolean isNetOkShowNotice;
    protected boolean                isDayTheme;
    protected boolean                isTextMode;
    protected int mHeadColumn;
    protected int mContentColumn;
    /**
     * Decided by page size in the network callbacks: a page under 15 items disables load-more. The
     * handler copies it to the refresh layout after database, refresh and load-more results.
     */
    protected boolean                isCanLoadMore;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RelativeLayout mNoticeLayout;

    protected List<ArticleInfo> headList;
    /**
     * The list the adapter shows. Network and database callbacks may replace it with their own
     * list object, so the handler reassigns the adapter's articles field after each change instead
     * of relying on the reference given at construction.
     */
    protected List<ArticleInfo> contentList = new LinkedList<>();
    /**
     * Holds the last load-more page until the handler appends it to contentList; null after a
     * failed load-more, which the handler skips.
     */
    protected List<ArticleInfo> loadMoreList = new LinkedList<>();

    /**
     * Opened in onAttach, before onCreateView, so it is ready by the time loadData or the handler
     * read the first-load flag.
     */
    protected SharedPreferences       firstSp;
    protected SharedPreferences.Editor   firstEditor;
    /**
     * Key of this column's first-load flag, built from the content column, e.g. column 7 gives
     * "7+fragment"; a missing key reads as true.
     */
    protected String                  firstTypeStr;

    /**
     * Together with isCreateView this gates loadData, so loading happens on whichever of
     * visibility or view creation comes last.
     */
    protected boolean                isVisible;
    protected boolean                isDbHeadReturn;
    protected boolean                isDbContentReturn;
    protected boolean                isNetHeadReturn;
    protected boolean                isPos;
    protected boolean                isNetContentReturn;
    protected boolean                isCreateView;
    protected boolean                isDataClear;
    protected LoadingDialog2           loadingDialog;
    protected Activity activity;
    protected boolean                isMainNewsSection;
    protected int mFragmentType;
    /**
     * Starts true and is set again in onDestroyView so preLoadView reposts the kept list once per
     * recreated view.
     */
    protected boolean                isDestroyView = true;
    protected LoadingFlashView mLoadingView;
    protected String                title;

    public String getTitle() {
        return title;
    }


    /**
     * Message codes for the handler; the network loader also uses the refresh and load-more codes
     * to choose its request.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH      = 1;
    public static final int LOAD_DATA_LOADMORE     = 2;
    public static final int SHOW_DATA_TO_VIEW      = 3;

    /**
     * All values go into the argument bundle so they survive fragment recreation; onCreateView
     * reads them back, and "content_column" is used as the column id, the fragment type and part
     * of the first-load key.
     */
    public static RecyleVideoFragment newInstance(boolean isDayTheme, boolean isTextMode, int contentColumn, boolean
            isPos, boolean isMainNewsSection, String title){
        RecyleVideoFragment fragment = new RecyleVideoFragment();
        Bundle              args     = new Bundle();
        args.putBoolean("day_theme", isDayTheme);
        args.putBoolean("text_mode", isTextMode);
        args.putInt("content_column", contentColumn);
        args.putBoolean("is_pos", isPos);
        args.putBoolean("is_main_news", isMainNewsSection);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "Sign fragment onvisible");

        // A pager may call this before the view exists; onVisible still calls loadData, which does
        // nothing until isCreateView is true.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    protected void onInVisible() {
    }

    /**
     * Column check polling is registered only for the main news section and a positive fragment
     * type; loadData then runs because isVisible is now true.
     */
    protected void onVisible(){
        if(isMainNewsSection && mFragmentType > 0){
            PollingManager.getInstence().setColumnCheck(mFragmentType);
        }
        //设置阅读足迹
        NewsReadingManager.getInstence().setmNowColumn(453);
        isVisible = true;
        loadData();
    }


    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        // The preferences are private to the app and shared by all columns; each column uses its
        // own key inside them.
        firstSp = activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        firstEditor = firstSp.edit();
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.recyleview_refresh_layout, null);
        mRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview = (RecyclerView) view.findViewById(R.id.swipe_target);
        mLoadingView = (LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);
        mNoticeLayout = (RelativeLayout) view.findViewById(R.id.refresh_notice_message_layout);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        isPos = getArguments().getBoolean("is_pos");
        // Arguments are read here rather than in onCreate, so each recreated view re-reads them.
        firstTypeStr = getArguments().getInt("content_column") + "+fragment";
        isMainNewsSection = getArguments().getBoolean("is_main_news", false);
        mHeadColumn = getArguments().getInt("head_column");
        mContentColumn = getArguments().getInt("content_column");
        title = getArguments().getString("title");
        mFragmentType =  getArguments().getInt("content_column");
        // The handler must exist before loadData runs, since loadData and the database callback
        // post to it; it is built here on the UI thread, so its messages run there.
        initHandler();
        setListener();
        isCreateView = true;
        // Covers the case where the fragment became visible before its view was created.
        loadData();
        return view;
    }

    /**
     * Reposts an already filled list only the first time after a view destruction, then clears the
     * flag so repeated calls do nothing.
     */
    protected void preLoadView(){
        if(isDestroyView){
            isDestroyView = false;
            if(contentList != null && contentList.size() > 0) {
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            }
        }
    }

    protected void initHandler() {
        // Every message first hides the loading view and creates the adapter if onDestroyView
        // dropped it, so each case can assume a bound adapter.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(mLoadingView != null){
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                if(mRecyleAdapter == null){
                    initAdapter();
                }
                switch (msg.what){
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG, "Load_Db_Ok");
                        // Database results arrive before any network page, so this carries the
                        // value left from the last network call, false at first.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);

                            mRecyleAdapter.articles = contentList;
                        if(mRecyleAdapter != null){
                            mRecyleAdapter.notifyDataSetChanged();
                        }

                        // While this column's first-load flag is still true, the layout is put
                        // into its refreshing state, which is where the refresh listener set in
                        // setListener fetches the first network page.
                        if (mRefreshLayout != null && firstSp.getBoolean(firstTypeStr, true)) {
                            mRefreshLayout.setRefreshing(true);
                        }

                        break;

                    case LOAD_DATA_REFRESH:
                        Log.e(TAG, "Load_Net_Refresh_Ok");
                        // The flag is cleared only after a network refresh returns, so later
                        // database loads no longer start a refresh on their own.
                        if(firstSp.getBoolean(firstTypeStr, true)){
                            firstEditor.putBoolean(firstTypeStr, false);
                            firstEditor.commit();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if(mRefreshLayout != null){
                            mRefreshLayout.setRefreshing(false);
                        }
                        if(mRecyleAdapter != null) {
                            mRecyleAdapter.articles = contentList;
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        noticeRefresh();
                        break;

                    case LOAD_DATA_LOADMORE:
                        Log.e(TAG, "Load_Net_More_Ok");
                        // After a failed load-more the list is null and the current items stay as
                        // they are; an empty page adds nothing.
                        if(loadMoreList != null) {
                            contentList.addAll(loadMoreList);
                        }
                        if(mRecyleAdapter != null) {
                            mRecyleAdapter.articles = contentList;
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;

                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG, "recreate view show data to view");
                        // Load-more is turned on here regardless of isCanLoadMore because a
                        // rebound list has no fresh page size to judge by.
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if(mRecyleAdapter != null) {
                            mRecyleAdapter.articles = contentList;
                            mRecyleAdapter.notifyDataSetChanged();
                        }else{
                            initAdapter();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    protected void setListener() {
        // Both gestures go to the network; only the initial load reads the database.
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
     * Three cases: no completed refresh and an empty list, a filled list, or an empty list after a
     * refresh. Only the filled list skips the loading view.
     */
    protected void loadData(){
        if (isVisible && isCreateView) {
            Log.e(TAG, firstTypeStr+"____load data >>>>>>>");
            // A first load or an empty list goes through the database. A list that is already
            // filled is only rebound to the view.
            if(firstSp.getBoolean(firstTypeStr, true) && (contentList == null || contentList.size() == 0)){
                Log.e(TAG, firstTypeStr+"____first_loadNet");
                if(mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromDatabase();
            } else if (contentList != null && contentList.size() > 0) {
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            } else {
                if(mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.showLoading();
                }
                loadDataFromDatabase();
            }
        }
    }

    /**
     * The database query uses the same column id as the network requests, with the local flag set
     * so the manager answers from stored articles.
     */
    private void loadDataFromDatabase(){
        ArticleConfig contentConfig = new ArticleConfig();
        contentConfig.setLocalArticle(true);
        contentConfig.setType(RequestType.COLUMN_DATA);
        contentConfig.setColumnId(mContentColumn);
        if (contentConfig != null) {
            ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                @Override
                public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                    // If a list is already present, for example because a network refresh answered
                    // first, the cached result is dropped so it cannot overwrite newer data.
                    if (contentList != null && contentList.size() > 0) {
                    } else  {
                        if (infos != null && infos.size() > 0) {
                            contentList = infos;
                        }
                        // Posted even when the database returned nothing, so the loading view is
                        // hidden and the first refresh can still start.
                        handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * The argument selects the request: a refresh replaces contentList, a load-more asks for items
     * after getMaxId and appends them.
     */
    protected void loadDataFromNet(int loadDataRefresh) {
        switch(loadDataRefresh) {
            case LOAD_DATA_REFRESH:
                ArticleConfig refreshContentConfig = new ArticleConfig();
                refreshContentConfig.setLocalArticle(false);
                refreshContentConfig.setType(RequestType.COLUMN_DATA);
                refreshContentConfig.setColumnId(mContentColumn);

                ArticleManager.getInstence().getArticleInfoByColumnId(refreshContentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        isNetContentReturn = true;
                        if (infos != null && infos.size() > 0) {
                            isNetOkShowNotice = true;
                            // 15 is treated as a full page: 20 results keep load-more enabled, 12
                            // disable it.
                            if (infos.size() < 15) {
                                isCanLoadMore = false;
                            } else {
                                isCanLoadMore = true;
                            }

                            Message msg = new Message();
                            msg.what = LOAD_DATA_REFRESH;
                            // The whole list is replaced, not merged, so earlier pages are dropped
                            // on refresh.
                            contentList = (ArrayList<ArticleInfo>)infos;
                            handler.sendMessage(msg);
                        } else {
                            isNetOkShowNotice = false;
                            // An empty or failed refresh still posts the message so the refreshing
                            // spinner stops; the current list is left in place and a poor-network
                            // toast is shown.
                            handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            Toast.makeText(activity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case LOAD_DATA_LOADMORE:
                ArticleConfig loadMoreConfig = new ArticleConfig();
                loadMoreConfig.setLocalArticle(false);
                loadMoreConfig.setType(RequestType.COLUMN_DATA);
                loadMoreConfig.setColumnId(mContentColumn);
                // Passes the last item's position or id, so the server can return the items that
                // follow it.
                loadMoreConfig.setMaxId(getMaxId());
                ArticleManager.getInstence().getArticleInfoByColumnId(loadMoreConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        // A non-null but empty page counts as a short page and turns load-more
                        // off.
                        if(infos != null) {
                            if(infos.size() < 15){
                                isCanLoadMore = false;
                            } else {
                                isCanLoadMore = true;
                            }
                            loadMoreList = (ArrayList<ArticleInfo>)infos;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        } else {
                            // On failure load-more stays enabled so the user can retry, and the
                            // null list tells the handler not to append.
                            isCanLoadMore = true;
                            loadMoreList = null;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                            Toast.makeText(activity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Only a successful refresh shows the notice banner; it is hidden again, with the loading
     * view, after 2000 ms.
     */
    protected void noticeRefresh(){
        if(isNetOkShowNotice){
            mNoticeLayout.setVisibility(View.VISIBLE);
            // Posting through the handler runs the hiding on the UI thread without blocking the
            // message that called this.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNoticeLayout.setVisibility(View.GONE);
                    if(mLoadingView != null) {
                        mLoadingView.hideLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }
    /**
     * Finds the largest article id in each list separately, e.g. ids 5, 12, 9 give 12; a null or
     * empty list contributes 0.
     */
    protected void syncLocalTopNewsId(){
        long scrollMaxId =0;
        long newsMaxId = 0;
        if(headList != null && headList.size() > 0){
            for(int i =0; i < headList.size(); i++){
                if(headList.get(i).getArticle_id() > scrollMaxId){
                    scrollMaxId = headList.get(i).getArticle_id();
                }
            }
        }
        if(contentList != null && contentList.size() > 0){
            for(int i =0; i < contentList.size(); i++){
                if(contentList.get(i).getArticle_id() > newsMaxId){
                    newsMaxId = contentList.get(i).getArticle_id();
                }
            }
        }
        // Only positive fragment types are reported, matching the polling registration in
        // onVisible.
        if(mFragmentType > 0) {
            PollingManager.getInstence().refreshLocalTopArticle(mFragmentType, scrollMaxId, newsMaxId);
        }
    }

    /**
     * Builds the adapter only once per view, but attaches it to the RecyclerView on every call so
     * a recreated RecyclerView gets it too.
     */
    protected void initAdapter(){
        if (mRecyleAdapter == null) {
            mRecyleAdapter = new RecyleVideoAdapter(activity, contentList,isDayTheme, isTextMode);
            mRecyleAdapter.setVideoClickListener(new RecyleVideoAdapter.OnVideoClickListener() {
                @Override
                public void onVideoPlay(String videoId, String title, int position) {
                    // The position is looked up in contentList, so it relies on the adapter
                    // showing that same list.
                    ArticleInfo info = contentList.get(position);
                    if (info != null) {
                        ArticleJumpUtil.jumpToArticleDetal(activity, info, "视频", false);
                    }
                }

                @Override
                public void onShareClick(View view, ArticleInfo article) {

                }
            });
        }
        if (mRecyleview != null) {
            mRecyleview.setAdapter(mRecyleAdapter);

        }
    }

    /**
     * The day flag is written to the adapter's showDetails field and the list is redrawn; both
     * calls check for null, so this can run before the view exists.
     */
    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
        if(mRefreshLayout != null) {
            ThemeUtil.setGapBackgroundColorRes(activity, isDayTheme, mRefreshLayout);
        }
        if(mRecyleAdapter != null) {
            mRecyleAdapter.showDetails = isDayTheme;
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Text mode is passed to the adapter as useBlankImage before redrawing.
     */
    public void changeMode(boolean isText) {
        isTextMode = isText;
        if(mRecyleAdapter != null) {
            mRecyleAdapter.useBlankImage = isTextMode;
            mRecyleAdapter.notifyDataSetChanged();
        }
    }


    public void handleToRefresh(){}

    /**
     * Dropping the adapter makes the next handler message build one for the new view; clearing
     * isCreateView stops loadData until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestoryView____" + mFragmentType);
        mRecyleAdapter = null;
        isCreateView = false;
        isDestroyView = true;
        dealDataWhileDestroy();
    }

    /**
     * Uses the last item, so it depends on contentList being ordered as the server returned it; an
     * empty list gives 0. Example: last article id 9876 with isPos false gives 9876.
     */
    protected long getMaxId() {
        long maxId = 0;
        if (contentList != null && contentList.size() > 0) {
            int newsListLen = contentList.size();
            ArticleInfo lastArticle = contentList.get(newsListLen - 1);
            maxId = isPos ? lastArticle.getPos() : lastArticle.getArticle_id();
        }
        return maxId;
    }


    /**
     * Keeps at most the first 15 items so a recreated view starts with one page; with 40 items,
     * items 0 to 14 remain and later load-more continues from item 14.
     */
    private void dealDataWhileDestroy() {
        List<ArticleInfo> storeList = new ArrayList<>();
        if (contentList.size() < 15) {
            for (int i = 0; i < contentList.size(); i++) {
                storeList.add(contentList.get(i));
            }
        } else {
            for (int i = 0; i < 15; i++) {

                storeList.add(contentList.get(i));
            }
        }
        // The list is cleared and refilled in place rather than replaced, so any holder of the
        // same list object sees the trimmed contents.
        contentList.clear();
        contentList.addAll(storeList);
    }

    public void stopVideoPlaying(){

    }
}

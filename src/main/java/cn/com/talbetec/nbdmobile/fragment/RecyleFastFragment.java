/*
 * Shows one news column's articles in a RecyclerView with pull-to-refresh, load-more, sticky
 * headers and per-item actions. loadData runs only once the fragment is both visible and has a
 * view. On a column's first visit, which a SharedPreferences flag tracks, it shows local articles
 * and then starts a network refresh. Database and network callbacks fill the shared headList and
 * contentList through dealNetInfos and then post a message code to the handler, which pushes those
 * lists into the adapter. onDestroyView trims contentList to 15 items so a recreated view can show
 * them without a new query.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ShowImgActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleFastAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import app.common.lib.base.util.QrCodeUtil;
import cn.com.talbetec.nbdmobile.utility.PollingManager;
import cn.com.talbetec.nbdmobile.utility.SimpleUtils;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import cn.com.talbetec.nbdmobile.widget.ArticleShareDialog;
import cn.com.talbetec.nbdmobile.widget.FastHotShowDialog;
import c.h.a.a.s.LoadingDialog2;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.zxing.WriterException;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RecyleFastFragment extends Fragment {

    /**
     * Message codes read by the handler: 0 shows locally stored articles, 1 shows a network
     * refresh, 2 appends a loaded page, and 3 redraws kept data on a recreated view; codes 1 and 2
     * also select the request in loadDataFromNet.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    public static final int SHOW_DATA_TO_VIEW = 3;
    private static final String TAG = "BaseRecyleFragment";

    protected String title;
    /**
     * Key into the "FirstLoad" preferences, built in onCreateView from the content column, e.g.
     * column 12 gives "12+fragment"; a missing key reads as true, meaning this column has not yet
     * had a network refresh reply.
     */
    protected String firstTypeStr;
    protected int mHeadColumn;
    protected int mContentColumn;

    protected Activity activity;
    protected View view;
    protected RecyclerView mRecyleview;
    /**
     * Written by the network callbacks and applied to the refresh layout by the handler: true when
     * the last page had 15 or more items, or when a load-more returned null so the user can retry.
     */
    protected boolean isCanLoadMore;
    protected SwipeToLoadLayout mRefreshLayout;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected boolean isConfitInit;
    protected boolean isDataClear;
    protected Handler handler;
    protected boolean isTextMode;
    protected boolean isDayTheme;
    /**
     * Chooses the load-more cursor in getMaxId: the last item's pos when true, its article id
     * otherwise.
     */
    protected boolean isPos;


    protected RecyleFastAdapter mRecyleAdapter;
    protected StickyRecyclerHeadersDecoration headersDecor;
    /**
     * Shared by the callbacks, the handler and the adapter; dealNetInfos and dealDataWhileDestroy
     * clear and refill this same object rather than replacing it.
     */
    protected List<ArticleInfo> contentList = new LinkedList<>();
    /**
     * Null until the first dealNetInfos call; holds the fixed-position items taken from the first
     * three slots of a result.
     */
    protected List<ArticleInfo> headList;

    protected RelativeLayout mNoticeLayout;
    /**
     * Set by the refresh callback, true only when the refresh returned items; noticeRefresh shows
     * the notice banner only then.
     */
    private boolean isNetOkShowNotice;
    protected LoadingFlashView mLoadingView;
    /**
     * Opened in onAttach, which runs before onCreateView, so loadData and the handler can always
     * read the first-load flag.
     */
    protected SharedPreferences firstSp;
    protected SharedPreferences.Editor firstEditor;


    /**
     * Latest load-more page, replaced by each load-more reply (null on failure) and appended to
     * contentList by the handler.
     */
    protected List<ArticleInfo> loadMoreList=new LinkedList<>();
    protected boolean isMainNewsSection;

    /**
     * loadData needs both isCreateView and isVisible; isDestroyView starts true so the first
     * preLoadView call can post a redraw.
     */
    protected boolean isCreateView;
    protected boolean isVisible;
    protected boolean isDestroyView=true;
    protected boolean isNetHeadReturn;
    protected boolean isDbHeadReturn;
    protected boolean isNetContentReturn;
    protected boolean isDbContentReturn;
    protected LoadingDialog2 loadingDialog;


    /**
     * Returns null until onCreateView has read the "title" argument.
     */
    public String getTitle() {

        return title;
    }

    /**
     * 生成实例
     * @param isDay
     * @param isText
     * @param contentColumn
     * @param isPos
     * @param isMainNews
     * @param title
     * @return
     */
    public static RecyleFastFragment newInstance(boolean isDay, boolean isText, int contentColumn, boolean isPos, boolean isMainNews, String title) {
        // These arguments are read back in onCreateView; "content_column" feeds mContentColumn,
        // mFragmentType and the first-load key.
        RecyleFastFragment fragment = new RecyleFastFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putInt("content_column", contentColumn);
        bundle.putBoolean("is_pos", isPos);
        bundle.putBoolean("is_main_news", isMainNews);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visible hint can arrive before or after onCreateView; both paths call loadData, and
        // loadData acts only once both isVisible and isCreateView hold, so whichever comes second
        // starts the load.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("BaseRecyleFragment","Sign fragment onvisible");
        if (getUserVisibleHint()) {

            isVisible=true;
            onVisible();
        }else{

            isVisible=false;
            onInVisible();
        }
    }

    protected void onInVisible(){

    }

    protected void onVisible() {

        // mFragmentType is 0 until onCreateView, so an early visibility call skips the polling
        // update.
        if (isMainNewsSection && mFragmentType > 0) {
            PollingManager.getInstence().setColumnCheck(mFragmentType);
        }
        NewsReadingManager.getInstence().setmNowColumn(375);
        isVisible=true;
        loadData();
    }


    @Override
    @Deprecated
    public void onAttach(Activity activity) {

        // Stores the activity for dialogs, toasts and preferences, and opens the first-load
        // preferences before the view exists.
        this.activity = activity;
        firstSp = this.activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        firstEditor = firstSp.edit();
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.recyleview_refresh_layout, container, false);
        /**
         * 下拉刷新组件
         */
        mRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);

        /**
         * 接受刷新的recyleview
         */
        mRecyleview = (RecyclerView) view.findViewById(R.id.swipe_target);
        mNoticeLayout = (RelativeLayout) view.findViewById(R.id.refresh_notice_message_layout);

        mLoadingView = (LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);

        // Missing arguments fall back to day theme on, text mode off and not main news.
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        isPos = getArguments().getBoolean("is_pos");
        firstTypeStr = getArguments().getInt("content_column") + "+" + "fragment";
        isMainNewsSection = getArguments().getBoolean("is_main_news", false);
        mHeadColumn = getArguments().getInt("head_column");
        mContentColumn = getArguments().getInt("content_column");
        title = getArguments().getString("title");
        mFragmentType = getArguments().getInt("content_column");

        // The handler must exist before loadData, which may post SHOW_DATA_TO_VIEW; isCreateView
        // is set just before loadData so a fragment that is already visible starts loading here.
        initHandler();
        setListener();
        isCreateView=true;
        loadData();

        return view;
    }

    /**
     * Posts one redraw after the view was destroyed when kept items remain; clearing isDestroyView
     * makes later calls do nothing until onDestroyView sets it again.
     */
    protected void preLoadView(){

        if(isDestroyView){
            isDestroyView = false;
            if(contentList!=null && contentList.size()>0) {

                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            }

        }
    }

    protected void initHandler(){

        // Built in onCreateView on the main thread, so every message is handled on the UI thread
        // wherever the callbacks send it from.
        handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {

                // Each message first hides the loading animation and builds the adapter if none
                // exists, since onDestroyView drops the adapter and a recreated view starts
                // without one.
                if(mLoadingView!=null){
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }

                if(mRecyleAdapter==null){

                    initAdapter();
                }

                switch (msg.what) {
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG,"Load_Db_Ok");

                       mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        mRecyleAdapter.updateData(contentList, headList);
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.notifyDataSetChanged();

                        }
                        // While the column's first-load flag is still true, local data is only a
                        // placeholder: this starts the pull-to-refresh state so a network refresh
                        // follows.
                        if (mRefreshLayout != null && firstSp.getBoolean(firstTypeStr,true)) {

                            mRefreshLayout.setRefreshing(true);
                        }
                        break;

                    case LOAD_DATA_REFRESH:
                        Log.e(TAG,"Load_Net_Refresh_Ok");
                        // Cleared after the first refresh reply, even an empty one, so later
                        // visits reuse contentList or the database instead of starting a refresh.
                        if(firstSp.getBoolean(firstTypeStr,true)) {

                            firstEditor.putBoolean(firstTypeStr, false);
                            firstEditor.commit();
                        }
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);

                        if (mRefreshLayout != null) {

                            // Ends the refresh spinner for both successful and empty replies,
                            // since the callback posts this message in both cases.
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (mRecyleAdapter != null) {

                            mRecyleAdapter.updateData(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        noticeRefresh();

                        break;

                    case LOAD_DATA_LOADMORE:
                        Log.e(TAG, "Load_Net_More_Ok");
                        // loadMoreList is null after a failed load-more, so nothing is appended;
                        // the loading-more state still ends below.
                        if (loadMoreList != null) {

                            contentList.addAll(loadMoreList);
                        }

                        if (mRecyleAdapter != null) {

                            mRecyleAdapter.updateData(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }

                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        break;


                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG,"recreate view show data to view");
                        // Load-more is enabled here regardless of isCanLoadMore, because the kept
                        // list came from an earlier session.
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if(mRecyleAdapter!=null){

                            mRecyleAdapter.updateData(contentList,headList);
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

    protected void setListener(){

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh and load-more gestures both go to loadDataFromNet with the matching
                // message code.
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
     * Example: returning to a column whose first load is done, with 15 items kept by
     * onDestroyView, posts SHOW_DATA_TO_VIEW and queries nothing; with an empty list, it shows the
     * loading animation and reads the database. On a first visit it always reads the database, and
     * the handler then starts the refresh.
     */
    protected void loadData(){

            if(isVisible && isCreateView){

                // fragment 在屏幕上，且holder创建
                Log.e(TAG,firstTypeStr+"____load data >>>>>>>");

                if(firstSp.getBoolean(firstTypeStr,true)){ // 第一次，进行网络请求

                    Log.e(TAG,firstTypeStr+"____first_loadNet");

                    if(mLoadingView!=null){
                        mLoadingView.setVisibility(View.VISIBLE);
                        mLoadingView.showLoading();
                    }
                    loadDataFromDatabase();

                }else{

                    if(contentList!=null && contentList.size()>0){

                        handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
                    }else {

                        if(mLoadingView!=null){
                            mLoadingView.setVisibility(View.VISIBLE);
                            mLoadingView.showLoading();
                        }
                        loadDataFromDatabase();
                    }
                }

            }

    }


    private void  loadDataFromDatabase(){

        // Requests locally stored articles for the content column.
        ArticleConfig contentConfig = new ArticleConfig();
        contentConfig.setLocalArticle(true);
        contentConfig.setType(RequestType.COLUMN_DATA);
        contentConfig.setColumnId(mContentColumn);

        if (contentConfig != null) {
            ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                @Override
                public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {

                    // The local result is used only while contentList is empty, so it never
                    // replaces a network result that arrived first; LOAD_DATABASE_COMPLETE is
                    // still sent when no local items exist, so the first-load refresh still
                    // starts.
                    if (contentList == null || contentList.size() <= 0) {

                        if (infos != null && infos.size() > 0) {

                            dealNetInfos(infos);
                        }
                        handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                    }
                }
            });
        }

    }

    /**
     * Splits a result into headList and contentList, clearing both in place first. Example: five
     * items where items 0 and 2 are fixed gives head [0, 2] and content [1, 3, 4]; a fixed item at
     * index 4 would go to content, because only indices 0 to 2 are checked. A null list leaves
     * both lists untouched.
     */
    private void dealNetInfos(List<ArticleInfo> infos){

        if (infos != null) {

            if (headList == null) {
                headList = new ArrayList<>();

            } else {
                headList.clear();
            }

            if (contentList == null) {
                contentList = new ArrayList<>();

            } else {
                contentList.clear();
            }

            for (int i = 0; i < infos.size(); i++) {

                if (i < 3 && infos.get(i).getIs_fixed_pos() == 1) {
                    headList.add(infos.get(i));
                } else {
                    contentList.add(infos.get(i));
                }
            }

        }
    }

    protected void loadDataFromNet(int loadDataRefresh){

        switch (loadDataRefresh){

            case LOAD_DATA_REFRESH:

                ArticleConfig refreshContentConfig=new ArticleConfig();
                refreshContentConfig.setLocalArticle(false);
                refreshContentConfig.setType(RequestType.COLUMN_DATA);
                refreshContentConfig.setColumnId(mContentColumn);

                ArticleManager.getInstence().getArticleInfoByColumnId(refreshContentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        // Marks that a network content reply has come back.
                        isNetContentReturn=true;

                        if(infos!=null && infos.size()>0){
                            isNetOkShowNotice = true;
                            // A page shorter than 15 items is treated as the end: e.g. 12 items
                            // disable load-more, while 15 or more keep it on.
                            if (infos.size() < 15) {
                                isCanLoadMore = false;
                            } else {
                                isCanLoadMore = true;
                            }

                            Message msg=new Message();
                            msg.what=LOAD_DATA_REFRESH;

                            // The lists are refilled before the message is sent, so the handler
                            // sees the new data.
                            dealNetInfos(infos);

                            handler.sendMessage(msg);

                        }else{

                            // With no items, the lists keep their old content; the message is
                            // still sent so the spinner stops, and the notice banner stays hidden.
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
                // The cursor comes from the last item in contentList, so the request asks for the
                // articles that follow it.
                loadMoreConfig.setMaxId(getMaxId());

                ArticleManager.getInstence().getArticleInfoByColumnId(loadMoreConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> infos, RequestType type) {
                        if (infos != null) {

                            if (infos.size() < 15) {
                                isCanLoadMore = false;

                            } else {
                                isCanLoadMore = true;
                            }
                            loadMoreList = (ArrayList) infos;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        } else {

                            // A null reply keeps load-more enabled so the user can try again; a
                            // null loadMoreList makes the handler append nothing.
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
     * Shows the refresh notice for 2000 ms, then hides it and the loading animation; nothing
     * happens when the last refresh returned no items.
     */
    protected void noticeRefresh() {

        if (isNetOkShowNotice) {
            mNoticeLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNoticeLayout.setVisibility(View.GONE);

                    if(mLoadingView!=null){
                        mLoadingView.hideLoading();
                        mLoadingView.setVisibility(View.GONE);
                    }

                }
            }, 2000);
        }

    }


    /**
     * 更新本地最新文章id
     */
    protected void syncLocalTopNewsId() {

        // Finds the highest article id in headList and in contentList separately, with 0 for an
        // empty or null list; e.g. head ids 10 and 42 give 42. The pair is reported only when the
        // fragment type is positive.
        long scrollMaxId = 0;
        long newsMaxId = 0;
        if (headList != null && headList.size() > 0) {

            for (int i = 0; i < headList.size(); i++) {

                if (headList.get(i).getArticle_id() > scrollMaxId) {

                    scrollMaxId = headList.get(i).getArticle_id();
                }

            }

        }

        if (contentList != null && contentList.size() > 0) {

            for (int i = 0; i < contentList.size(); i++) {

                if (contentList.get(i).getArticle_id() > newsMaxId) {

                    newsMaxId = contentList.get(i).getArticle_id();
                }

            }

        }
        if (mFragmentType > 0) {
            PollingManager.getInstence().refreshLocalTopArticle(mFragmentType, scrollMaxId, newsMaxId);
        }

    }

    protected void initAdapter() {

        // The adapter is built once per view from the current lists; the data observer refreshes
        // the sticky headers on every full change, and headersDecor is assigned below before the
        // adapter is attached.
        if (mRecyleAdapter == null) {

            mRecyleAdapter = new RecyleFastAdapter(activity, contentList,headList, isDayTheme, isTextMode);
            mRecyleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {

                    headersDecor.invalidateHeaders();
                }
            });

            mRecyleAdapter.setNewsClickListener(new RecyleFastAdapter.OnNewsActionListener() {
                @Override
                public void onItemAction(int type, ArticleInfo article) {

                    if(article!=null){

                        // Item action codes: 0 opens the hot-news dialog, 1 records a click, 2
                        // opens sharing and 3 opens the image viewer with the article image.
                        switch (type){

                            case 0:
                                // The dialog and its listener are built on the first type-0
                                // action; later actions only swap its article.
                                if (mHotDialog == null) {

                                    mHotDialog = new FastHotShowDialog(activity, R.style.loading_dialog, article);
                                    mHotDialog.setOnHotEventListener(new FastHotShowDialog.onHotNewsEvent() {
                                        @Override
                                        public void onEvent(int type, ArticleInfo info) {
                                            // Dialog events: 0 shares the article and 1 opens its
                                            // image in the viewer.
                                            switch (type){

                                                case 0:

                                                    if (info != null) {

                                                        showShare(info);

                                                    }

                                                    break;

                                                case 1:

                                                    if (info != null) {

                                                        Intent intent = new Intent(activity, ShowImgActivity.class);
                                                        intent.putExtra("info", info.getImage());
                                                        startActivity(intent);
                                                    }

                                                    break;

                                                default:


                                                    break;
                                            }

                                        }
                                    });
                                }else {

                                    mHotDialog.changeContent(article);
                                }

                                 mHotDialog.showFullDialog();

                                break;

                            case 1:
                                // Only records a click count; no screen is opened here.
                                ArticleJumpUtil.addClickCount(article.getArticle_id(), 375, "", true);

                                break;

                            case 2:

                                showShare(article);
                                break;

                            case 3:

                                if (article != null) {
                                    Intent intent = new Intent(activity, ShowImgActivity.class);
                                    intent.putExtra("info", article.getImage());
                                    startActivity(intent);
                                }

                                break;
                            default:

                                break;
                        }



                    }

                }
            });




        }


        if (mRecyleview != null) {
            mRecyleview.setAdapter(mRecyleAdapter);
            headersDecor = new StickyRecyclerHeadersDecoration(mRecyleAdapter);
            mRecyleview.addItemDecoration(headersDecor);
        }
    }


    /**
     * Skips only when the theme is already day and day is requested; e.g. night to night still
     * reapplies the colours and redraws the list.
     */
    public void changeTheme(boolean isDay) {

        if (!(isDayTheme & isDay)) {

            isDayTheme = isDay;

            if (mRefreshLayout != null) {
                ThemeUtil.setGapBackgroundColorRes(activity, isDayTheme, mRefreshLayout);
            }

            if (mRecyleAdapter != null) {

                mRecyleAdapter.changeTheme(isDayTheme);
                mRecyleAdapter.notifyDataSetChanged();
            }

        }

    }


    /**
     * Sets the adapter's no-image flag directly and redraws; before the adapter exists only
     * isTextMode is stored, and the adapter picks it up when initAdapter builds it.
     */
    public void changeMode(boolean isText){

        isTextMode = isText;
        if (mRecyleAdapter != null) {

            mRecyleAdapter.noImageMode = isTextMode;
            mRecyleAdapter.notifyDataSetChanged();
        }

    }


    /**
     * The adapter is dropped so the handler builds a new one for the next view, the flags block
     * loading until onCreateView runs again, and the list is trimmed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.d("BaseRecyleFragment","onDestoryView____"+mFragmentType);
        mRecyleAdapter=null;
        isCreateView=false;
        isDestroyView=true;
        dealDataWhileDestroy();

    }

    /**
     * Load-more cursor from the last item in contentList: pos when isPos, article id otherwise,
     * and 0 for an empty list. E.g. a last item with id 9876 and isPos false gives 9876.
     */
    protected long getMaxId() {

        long maxId = 0;
        if (contentList != null && contentList.size() > 0) {

            int newsListLen = contentList.size();
            ArticleInfo lastArticle = contentList.get(newsListLen - 1);
            if (isPos) {

                maxId = lastArticle.getPos();
            } else {

                maxId = lastArticle.getArticle_id();
            }
        }
        return maxId;
    }

    /**
     * 销毁前的数据处理
     */
    private void  dealDataWhileDestroy(){

        // Keeps at most the first 15 items, in place in the same list: 40 items become the first
        // 15, while 8 items all stay.
        List<ArticleInfo> storeList=new ArrayList<>();
        if(contentList.size()<15){

            for (int i=0;i<contentList.size();i++){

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


    private ArticleShareDialog mDialog;

    public void stopVideoPlaying() {


    }

    private ArticleShareDialog mShareDialog;


    public void handleToRefresh() {

    }

    /**
     * Copied from the content column in onCreateView; 0 before that, which turns off the polling
     * calls.
     */
    protected int mFragmentType;
    /**
     * Created on the first type-0 item action and reused for later ones.
     */
    private FastHotShowDialog mHotDialog;

    /**
     * The share dialog opens only for a non-null article, but the analytics event is recorded in
     * both cases.
     */
    private void showShare(ArticleInfo shArticleInfo) {

        if (shArticleInfo != null) {
            mShareDialog = new ArticleShareDialog(activity, R.style.headdialog, shArticleInfo.getUrl(), shArticleInfo.getShare_image(), shArticleInfo.getShare_title(), shArticleInfo.getShare_digest());
            mShareDialog.showFullDialog();
        }
        /**
         * 友盟统计，分享统计
         */
        MobclickAgent.onEvent(activity, "nbd_share_rolling");


    }


    /**
     * Sizes and piece bitmaps written by createShareBitmap while it builds the share image.
     */
    private int contentHeight, headHeight, footHeight;
    private Bitmap contentBm, headBm, footBm;
    private int width;

    /**
     * 生成分享的图片
     * @param content
     * @param url
     * @return
     */
    private Bitmap createShareBitmap(String content, String url) {

        // Builds one image 300 dp wide: the logo at the top, the text below it and a QR code for
        // url at the bottom, 150 dp high. The pieces are drawn in order, at y 0, headHeight and
        // headHeight plus contentHeight. The result is saved to storage and returned.
        int padding = SimpleUtils.dp2px(activity, 10);
        int testSize = SimpleUtils.sp2px(activity, 14);
        width = SimpleUtils.dp2px(activity, 300);
        footHeight = SimpleUtils.dp2px(activity, 150);

        /**
         * 内容
         */
        TextView mtv = new TextView(activity);
        mtv.setBackgroundResource(R.color.nbd_custom_white_section);
        mtv.setText(content);
        mtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, testSize);
        mtv.setPadding(padding, padding, padding, padding);

        // An AT_MOST width lets the text wrap within the image width, and an UNSPECIFIED height
        // gives the full height of the wrapped text.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heigtMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mtv.measure(widthMeasureSpec, heigtMeasureSpec);
        contentHeight = mtv.getMeasuredHeight();
        SimpleUtils.layoutView(mtv, width, contentHeight);
        contentBm = SimpleUtils.getCacheBitmapFromView(mtv);

        /**
         * 头部分
         */
        Bitmap head = BitmapFactory.decodeResource(this.getResources(), R.drawable.nbd_title_logo_v4);
        if (head != null) {

            int w = head.getWidth();
            int h = head.getHeight();
            // The logo is scaled to fill the width: e.g. a 600 by 120 px logo at a 900 px width
            // gives a scale of 1.5 and a headHeight of 180.
            float scale = (float) width / (float) w;
            headHeight = (int) (h * scale);

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            headBm = Bitmap.createBitmap(head, 0, 0, w, h, matrix, true);
        }

        /**
         * 二维码
         */
        footBm = null;
        try {
            // Encodes url as the QR code.
            footBm = QrCodeUtil.createQrBitmap(activity, url);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        /**
         * 拼接生成图片
         */
        Bitmap gatherBm = Bitmap.createBitmap(width, headHeight + contentHeight + footHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(gatherBm);
        cv.drawBitmap(headBm, 0, 0, null);
        cv.drawBitmap(contentBm, 0, headHeight, null);
        cv.drawBitmap(footBm, 0, headHeight + contentHeight, null);

        cv.save(Canvas.ALL_SAVE_FLAG);

        cv.restore();

        // The pieces are recycled once they have been drawn into the combined bitmap, which keeps
        // its own pixels.
        headBm.recycle();
        contentBm.recycle();
        footBm.recycle();

        SimpleUtils.saveBitmapToSdCard(activity, gatherBm, "shareImg");

        return gatherBm;
    }

}

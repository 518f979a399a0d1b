/*
 * Shows one column's articles in a RecyclerView, with pull-to-refresh, load-more and tap actions
 * to open, share or read an article aloud. Loading starts from setUserVisibleHint or onCreateView
 * once the page is both visible and has a view. Each network request runs through ArticleManager,
 * and its callback writes the shared fields (contentList, loadMoreList, isCanLoadMore,
 * isNetOkShowNotice) and then posts a message code to the handler. The handler builds the adapter
 * if needed and pushes contentList to it. When the view is destroyed, the adapter is dropped and
 * the list is cut to its first 15 items, so a recreated view starts from those.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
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
import cn.com.talbetec.nbdmobile.adapter.RecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.SubTradeAdapter;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.utility.PollingManager;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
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
 * The arguments set by newInstance are read back in onCreateView, so they are re-read each time
 * the view is recreated.
 */
public class RecyleSubTradeFragment extends Fragment {
    private static final String TAG = "BaseRecyleFragment";
    /**
     * This is the list handed to the adapter. A refresh replaces it outright, load-more appends to
     * it, and onDestroyView trims it in place.
     */
    protected List<ArticleInfo> contentList = new LinkedList<>();
    /**
     * Nothing in this class assigns it, so here it stays null and setArticles always receives null
     * as the head list.
     */
    protected List<ArticleInfo> headList;
    /**
     * Holds only the latest load-more page. A failed load-more sets it to null, and the
     * LOAD_DATA_LOADMORE branch checks for that before appending.
     */
    protected List<ArticleInfo> loadMoreList = new LinkedList<>();
    /**
     * Key in the "FirstLoad" preferences, built as column plus "+fragment". For example, column 12
     * gives "12+fragment".
     */
    protected String firstTypeStr;
    protected View view;
    protected SubTradeAdapter mRecyleAdapter;
    protected Handler handler;
    protected Activity activity;
    protected SharedPreferences.Editor firstEditor;
    /**
     * isPos picks which field getMaxId reads. isVisible and isCreateView together gate loadData.
     * isCanLoadMore is copied onto the refresh layout by the handler.
     */
    protected boolean isPos, isVisible, isCanLoadMore, isDayTheme, isTextMode, isMainNewsSection;
    /**
     * Set true only when a refresh returns a non-null list. noticeRefresh returns early while it
     * is false.
     */
    private boolean isNetOkShowNotice;
    protected int mContentColumn, mFragmentType, mHeadColumn;
    /**
     * Message codes read from msg.what in the handler. Network callbacks send REFRESH and
     * LOADMORE, and preLoadView sends SHOW_DATA_TO_VIEW.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    public static final int SHOW_DATA_TO_VIEW = 3;
    /**
     * isCreateView is true only between onCreateView and onDestroyView. isDestroyView starts true
     * and is set back to true by onDestroyView.
     */
    protected boolean isDbContentReturn, isNetContentReturn, isDbHeadReturn, isNetHeadReturn, isDataClear, isCreateView = false, isDestroyView = true;
    protected SwipeToLoadLayout mRefreshLayout;
    protected RecyclerView mRecyleview;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected LoadingFlashView mLoadingView;
    protected LoadingDialog2 loadingDialog;
    protected RelativeLayout mNoticeLayout;
    protected SharedPreferences firstSp;
    protected String title;

    public String getTitle(){
        return title;
    }
    /**
     * The single column value is stored once under "content_column". onCreateView derives
     * mContentColumn, mFragmentType and firstTypeStr from it.
     */
    public static RecyleSubTradeFragment newInstance(boolean isDayTheme, boolean isTextMode, int column, boolean isPos, boolean isMainNewsSection, String title) {
        RecyleSubTradeFragment fragment = new RecyleSubTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putInt("content_column", column);
        bundle.putBoolean("is_pos", isPos);
        bundle.putBoolean("is_main_news", isMainNewsSection);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "Sign fragment onvisible");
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
     * The column is registered with PollingManager only for the main news section and only when
     * the column id is positive.
     */
    protected void onVisible() {
        if (isMainNewsSection && mFragmentType > 0) {
            PollingManager.getInstence().setColumnCheck(mFragmentType);
        }

        // 4096 is the same reading-column value that readArticle sets and that showVoicePlayIcon
        // compares against.
        NewsReadingManager.getInstence().setmNowColumn(4096);
        isVisible = true;
        // Every switch to visible triggers a fresh network refresh; nothing here checks whether
        // data is already loaded.
        loadData();
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        // The activity is kept because the network callbacks, toasts, adapter and click actions
        // all use it after attach. Mode 0 opens the preferences as private.
        this.activity = activity;
        firstSp = activity.getSharedPreferences("FirstLoad", 0);
        firstEditor = firstSp.edit();
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is returned unattached for the fragment
        // manager to place.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.recyleview_refresh_layout, null);
        mRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview = (RecyclerView) view.findViewById(R.id.swipe_target);
        mLoadingView= (LoadingFlashView) view.findViewById(R.id.recyle_refresh_loading_view);
        mNoticeLayout = (RelativeLayout) view.findViewById(R.id.refresh_notice_message_layout);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);

        // Each getter falls back to its default when the key is absent. For example, a missing
        // "day_theme" counts as day theme.
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        isPos = getArguments().getBoolean("is_pos");
        firstTypeStr = getArguments().getInt("content_column") + "+fragment";
        isMainNewsSection = getArguments().getBoolean("is_main_news", false);
        mHeadColumn = getArguments().getInt("head_column");
        mContentColumn = getArguments().getInt("content_column");
        title = getArguments().getString("title");
        mFragmentType = getArguments().getInt("content_column");
        // The handler must exist before loadData, because the network callbacks post to it.
        // setListener needs the views found above.
        initHandler();
        setListener();
        // This flag is set before loadData so that its gate passes when the page is already
        // visible.
        isCreateView = true;

        loadData();
        return view;
    }

    protected void preLoadView() {
        if (isDestroyView) {
            isDestroyView = false;
            if (contentList != null && contentList.size() > 0) {
                handler.obtainMessage(SHOW_DATA_TO_VIEW).sendToTarget();
            }
        }
    }


    protected void initHandler() {
        // A Handler built with no looper binds to the creating thread's looper. Since onCreateView
        // runs on the main thread, all list and view updates below happen there even when a
        // callback arrives elsewhere.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message code hides the full-screen loading view first, whether the load
                // succeeded or failed.
                if (mLoadingView != null) {
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                // The adapter is created lazily on the first message, and again after
                // onDestroyView has set it to null.
                if (mRecyleAdapter == null){
                    initAdapter();
                }

                switch (msg.what) {
                    case LOAD_DATA_REFRESH:
                        Log.e(TAG, "Load_Net_Refresh_Ok");
                        // The flag defaults to true, so a missing key counts as a first load. The
                        // first refresh reply for this column clears it, including a failed one,
                        // since the failure path sends this code too.
                        if (firstSp.getBoolean(firstTypeStr, true)){
                            firstEditor.putBoolean(firstTypeStr, false);
                            firstEditor.commit();
                        }
                        

                        // After a successful refresh this enables load-more. After a failed
                        // refresh it keeps whatever value the last request left.
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (mRecyleAdapter != null){
                            mRecyleAdapter.setArticles(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        // The banner appears only for refreshes that returned data; see
                        // isNetOkShowNotice.
                        noticeRefresh();
                        break;
                    case LOAD_DATA_LOADMORE:
                        Log.e(TAG, "Load_Net_More_Ok");
                        // When loadMoreList is null, nothing is appended, but the spinner still
                        // stops. isCanLoadMore stays true so the user can pull up to retry.
                        if (loadMoreList != null) {
                            contentList.addAll(loadMoreList);
                        }

                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.setArticles(contentList, headList);
                            mRecyleAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.setLoadingMore(false);
                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);

                        break;
                    case LOAD_DATABASE_COMPLETE:
                        Log.e(TAG, "Load_Db_Ok");

                        mRefreshLayout.setLoadMoreEnabled(isCanLoadMore);
                        mRecyleAdapter.setArticles(contentList, headList);
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.notifyDataSetChanged();
                        }

                        break;
                    case SHOW_DATA_TO_VIEW:
                        Log.d(TAG, "recreate view show data to view");

                        // Unlike the other branches, this one enables load-more unconditionally
                        // instead of using isCanLoadMore.
                        mRefreshLayout.setLoadMoreEnabled(true);
                        if (mRecyleAdapter != null) {
                            mRecyleAdapter.setArticles(contentList, headList);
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
        // A pull-down gesture runs the same network refresh as loadData, but without showing the
        // loading view.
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

    protected void loadData() {
        // Both conditions are required, so whichever of setUserVisibleHint or onCreateView happens
        // second is the one that starts the load.
        if (!isVisible || !isCreateView) {
            return;
        }
        Log.e(TAG, firstTypeStr + new String("____load data >>>>>>>"));
        if (mLoadingView != null){
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }

        loadDataFromNet(LOAD_DATA_REFRESH);
    }

    private void loadDataFromDatabase() {

        ArticleConfig contentConfig = new ArticleConfig();
        contentConfig.setLocalArticle(true);
        contentConfig.setType(RequestType.COLUMN_DATA);
        contentConfig.setColumnId(mContentColumn);
        if (contentConfig != null) {
            ArticleManager.getInstence().getArticleInfoByColumnId(contentConfig, new ArticleInfoCallback() {
                @Override
                public void onArticleInfoCallback(List<ArticleInfo> articleInfos, RequestType type) {
                    if (contentList == null || contentList.size() <= 0) {
                        if (articleInfos != null && articleInfos.size() > 0) {
                            contentList = articleInfos;
                        }
                        handler.obtainMessage(LOAD_DATABASE_COMPLETE).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * Both branches only start an asynchronous request. Results reach the UI solely through
     * handler messages, with the data passed via the shared fields rather than inside the message.
     */
    protected void loadDataFromNet(int loadType) {
        switch (loadType) {
            case LOAD_DATA_REFRESH:
                //下载content
                ArticleConfig refreshContentConfig = new ArticleConfig();
                refreshContentConfig.setLocalArticle(false);
                refreshContentConfig.setType(RequestType.COLUMN_DATA);
                refreshContentConfig.setColumnId(mContentColumn);
                ArticleManager.getInstence().getArticleInfoByColumnId(refreshContentConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> articleInfos, RequestType type) {
                        isNetContentReturn = true;
                        if (articleInfos != null) {
                            isNetOkShowNotice = true;
                            isCanLoadMore = true;
                            Message msg = new Message();
                            msg.what = LOAD_DATA_REFRESH;
                            // The reference is swapped instead of merged, so pages added by
                            // earlier load-mores are dropped on refresh.
                            contentList = (ArrayList<ArticleInfo>) articleInfos;
                            handler.sendMessage(msg);
                        } else {
                            // On failure, the notice banner is suppressed, but the message is
                            // still sent so the loading view and refresh spinner stop. contentList
                            // is left unchanged, so the old items stay on screen.
                            isNetOkShowNotice = false;
                            handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case LOAD_DATA_LOADMORE:

                ArticleConfig loadMoreConfig = new ArticleConfig();
                loadMoreConfig.setLocalArticle(false);
                loadMoreConfig.setType(RequestType.COLUMN_DATA);
                loadMoreConfig.setColumnId(mContentColumn);
                // Paging continues after the last shown item. For example, if the last item has
                // article id 1050, the request carries maxId 1050; when isPos is set, it carries
                // that item's pos instead.
                loadMoreConfig.setMaxId(getMaxId());
                ArticleManager.getInstence().getArticleInfoByColumnId(loadMoreConfig, new ArticleInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<ArticleInfo> articleInfos, RequestType type) {
                        if (articleInfos != null) {
                            // An empty page means the end of the column, so load-more is switched
                            // off. Any non-empty page keeps it on.
                            if (articleInfos.size() > 0) {
                                isCanLoadMore = true;
                            } else {
                                isCanLoadMore = false;
                            }
                            loadMoreList = (ArrayList<ArticleInfo>) articleInfos;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        } else {
                            //此处加载更多联网失败，不隐藏加载更多视图
                            loadMoreList = null;
                            isCanLoadMore = true;
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                            Toast.makeText(activity, "当前网络状况较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the notice layout for 2000 ms. The delayed runnable hides it and also hides the
     * loading view a second time.
     */
    protected void noticeRefresh() {
        if (!isNetOkShowNotice) {
            return;
        }

        mNoticeLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNoticeLayout.setVisibility(View.GONE);
                if (mLoadingView != null){
                    mLoadingView.hideLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
            }
        }, 2000);
    }


    protected void syncLocalTopNewsId() {
        long scrollMaxId = 0, newsMaxId = 0;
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
        if (mRecyleAdapter == null) {
            // The night flag passed in is the inverse of isDayTheme. The current contentList goes
            // in as the initial data, with a null head list.
            mRecyleAdapter = new SubTradeAdapter(activity, mFragmentType, contentList, null, !isDayTheme, isTextMode);
        }
        // The click listener is set on every call, even when the adapter already existed.
        mRecyleAdapter.setBaseNewsClickListener(new RecyleviewAdapter.OnNewsClickListener() {
            @Override
            public void onItemClick(int bgType, ArticleInfo articleInfo, int pos) {
                // 0: open article, 1: share, 2: read aloud
                switch (bgType){
                    case 0:
                        // Opening an article stops any read-aloud playback that is running.
                        ArticleJumpUtil.jumpToArticleDetal(activity, articleInfo, "",false);
                        NewsReadingManager.getInstence().stopPlay();
                        break;
                    case 1:
                        ShareUtile.showShare(activity,articleInfo,null);
                        break;
                    case 2:
                        readArticle(articleInfo);
                        break;
                }
            }
        });
        // The adapter is attached only when a view exists. If it does not, the adapter is kept but
        // unattached until later.
        if (mRecyleview != null) {
            mRecyleview.setAdapter(mRecyleAdapter);
        }
    }

    public void changeTheme(boolean isDayTheme) {
        // The field is stored even with no adapter, so an adapter created later by initAdapter
        // starts in the matching theme.
        this.isDayTheme = isDayTheme;
        if (mRefreshLayout!=null){
            ThemeUtil.setGapBackgroundColorRes(activity,isDayTheme,mRefreshLayout);
        }
        if (mRecyleAdapter != null){
            mRecyleAdapter.nightMode = !isDayTheme;
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    public void changeMode(boolean isTextMode) {
        // As with changeTheme, the stored flag reaches any adapter built afterwards through
        // initAdapter.
        this.isTextMode = isTextMode;
        if (mRecyleAdapter != null){
            mRecyleAdapter.noImageMode = isTextMode;
            mRecyleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestoryView____" + mFragmentType);

        // The adapter is dropped along with the view. The next handler message builds a new
        // adapter and binds it to the recreated RecyclerView.
        mRecyleAdapter = null;
        isCreateView = false;
        isDestroyView = true;
        dealDataWhileDestroy();
    }

    /**
     * Returns 0 when the list is empty. Otherwise it reads the last item, using pos or article id
     * according to isPos.
     */
    protected long getMaxId() {
        long mapMaxId = 0;
        if (contentList != null && contentList.size() > 0) {
            int newsListLen = contentList.size();
            ArticleInfo articleInfo = contentList.get(newsListLen - 1);
            if (isPos) {
                mapMaxId = articleInfo.getPos();
            } else {
                mapMaxId = articleInfo.getArticle_id();
            }
        }
        return mapMaxId;
    }

    // Keeps at most the first 15 articles once the view is gone
    private void dealDataWhileDestroy() {
        // For example, 40 items keep indices 0 to 14, and 8 items keep all 8. The list is rebuilt
        // in place, so any holder of the same list object sees the trimmed contents.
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
        contentList.clear();
        contentList.addAll(storeList);
    }

    public void stopVideoPlaying() {

    }
    public void handleToRefresh(){
    }

    /**
     * The reading queue is contentList itself. The playing index is reset to -1 before startPlay,
     * and a null item does nothing.
     */
    public void readArticle(ArticleInfo item) {
        if (item != null){
            NewsReadingManager.getInstence().setmNowColumn(4096);
            NewsReadingManager.getInstence().setArticleQueue(contentList);
            NewsReadingManager.getInstence().setmPlayingIndex(-1);
            NewsReadingManager.getInstence().startPlay(item, true);
        }
    }

    /**
     * The play icon is placed at the given position only when the current reading column is 4096.
     * Any other column passes -1, which clears the icon.
     */
    public void showVoicePlayIcon(int nowColumn, int position) {
        if (mRecyleAdapter != null){
            if (nowColumn == 4096){
                mRecyleAdapter.setmViocePlayPos(position);
            }else{
                mRecyleAdapter.setmViocePlayPos(-1);
            }
            mRecyleAdapter.notifyDataSetChanged();
        }
    }
}

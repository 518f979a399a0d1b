/*
 * Shows a pull-to-refresh list of bulletins whose pages come from ArticleManager. Each new view
 * first shows locally stored bulletins, a pull-down fetches page one from the network and replaces
 * the list, and a pull-up fetches the next page and appends it. Every callback posts a message to
 * the handler, which updates the adapter and the swipe layout. A SharedPreferences flag opens the
 * view in the refreshing state until a refresh completes. The day/night theme is stored before the
 * view exists and applied live later.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainBulletinAdapter;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.BulletinsCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects onAttach before onCreateView, since both the preferences and the activity reference used
 * there are set in onAttach.
 */
public class FeatureLeftFragment extends Fragment {
    private static final String TAG = "Activity";
    /**
     * A load-more page with fewer than this many bulletins is taken as the last page.
     */
    public static final int PAGE_COUNT = 15;
    /**
     * Message codes for the handler; the two load codes are also the loadData argument values.
     */
    public static final int LOAD_DATABASE_COMPLETE= 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;

    private final String mPageName = "FeatureFragment";
    private Activity activity;
    /**
     * View
     */
    private View rootView;
    private RecyclerView mRecyleview;
    private SwipeToLoadLayout mRefreshLayout;
    private RelativeLayout mMainLayout;
    private TextView mBottomGap;
    /**
     * LayoutManger
     */
    private RecyclerView.LayoutManager mLayoutmanger;
    /**
     * Adapter
     */
    private MainBulletinAdapter mAdapter;
    private boolean isDayTheme;
    private boolean isAddFooterListener;
    private boolean isTextMode;

    // ===========网络请求数据===============
    private ArrayList<Bulletin> newsList = new ArrayList<>();
    /**
     * Number of the last network page merged into newsList; load-more asks for the page after it.
     */
    private int mPage = 1;
    private boolean isCanLoadmore = true;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles the message that each load callback sends when it finishes. Because onDestroyView
     * nulls the adapter, it recreates one before use.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mAdapter == null) {
                initAdapter();
            }
            switch (msg.what) {
                case LOAD_DATABASE_COMPLETE:
                    mAdapter.setBulletins(newsList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case LOAD_DATA_REFRESH:
                    // The first refresh to finish clears the first-load flag, so later views no
                    // longer open in the refreshing state.
                    if (sp.getBoolean("LeftFeature", true)) {
                        editor.putBoolean("LeftFeature", false);
                        editor.commit();
                    }
                    // A refresh assigns a new list object to newsList, so the adapter is handed
                    // the new reference before being notified.
                    mAdapter.setBulletins(newsList);
                    mAdapter.notifyDataSetChanged();
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMoreEnabled(true);
                    if (mBottomGap != null) {
                        mBottomGap.setVisibility(View.GONE);
                    }
                    break;
                case LOAD_DATA_LOADMORE:
                    // Load-more appended to newsList in place instead of replacing it, so only a
                    // notify is issued here.
                    mAdapter.notifyDataSetChanged();
                    mRefreshLayout.setLoadingMore(false);
                    // For example, a 15-item page leaves load-more enabled and hides the bottom
                    // gap; a 9-item page disables it and shows the gap.
                    mRefreshLayout.setLoadMoreEnabled(isCanLoadmore);
                    if (mBottomGap != null) {
                        if (!isCanLoadmore) {
                            mBottomGap.setVisibility(View.VISIBLE);
                        } else {
                            mBottomGap.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);

        }
    };

    /**
     * Reads bulletins from local storage. Only a non-empty result replaces newsList, so with no
     * stored data the list stays empty until a network refresh.
     */
    private void loadDataFromDatabase() {
        ArticleConfig config = new ArticleConfig();
        config.setLocalArticle(true);
        config.setCustomFlag(false);
        config.setType(RequestType.BULLETINS);
        ArticleManager.getInstence().getBulletinsList(config, new BulletinsCallback() {
            @Override
            public void onBulletinsCallback(List<Bulletin> bulletins, String msg) {
                if (bulletins != null && bulletins.size() > 0) {
                    newsList = (ArrayList<Bulletin>) bulletins;
                    Message message = new Message();
                    message.what = LOAD_DATABASE_COMPLETE;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        sp = activity.getSharedPreferences("FirstLoad", 0);
        editor = sp.edit();
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is set on the activity before inflation so the new views pick up the matching
        // style.
        if (isDayTheme) {
            activity.setTheme(R.style.DayTheme);
        } else {
            activity.setTheme(R.style.NightTheme);
        }
        // The root view is kept across view destruction and only built once; onDestroyView
        // detaches it from its parent so it can be returned again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_section_feature_fragment, null);
            mMainLayout = (RelativeLayout) rootView.findViewById(R.id.main_feature_layout);
            mRecyleview = (RecyclerView) rootView.findViewById(R.id.swipe_target);
            mRefreshLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.recyle_refresh_layout);
            mBottomGap = (TextView) rootView.findViewById(R.id.refresh_bottom_gap);
            mLayoutmanger = new LinearLayoutManager(activity);
            mRecyleview.setLayoutManager(mLayoutmanger);
            changeThemeUi();
            setListener();
        }
        // Each new view starts from the first page with load-more allowed, whatever the last page
        // returned.
        isCanLoadmore = true;
        mPage = 1;
        initAdapter();
        loadDataFromDatabase();
        // The flag defaults to true, so the very first view opens in the refreshing state.
        if (sp.getBoolean("LeftFeature", true)) {
            mRefreshLayout.setRefreshing(true);
        }
        return rootView;
    }

    private void changeThemeUi() {
        if (isDayTheme) {
            ThemeUtil.setBackgroundDay(activity,mMainLayout);
        } else {
            ThemeUtil.setBackgroundNight(activity,mMainLayout);
        }
    }

    /**
     * Registered once per root view; both gestures go through loadData with their message code.
     */
    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e(TAG, "onRefresh");
                loadData(LOAD_DATA_REFRESH);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.e(TAG, "onLoad");
                loadData(LOAD_DATA_LOADMORE);
            }
        });
    }

    /**
     * Creates the adapter only when none exists but attaches it to the RecyclerView on every call,
     * so a reused RecyclerView gets the current adapter.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new MainBulletinAdapter(activity, newsList,
                    isDayTheme, false, false);
            mAdapter.setListener(new MainBulletinAdapter.OnBulletinClickListener() {
                @Override
                public void onItemAction(int position, int type) {
                    // The position is checked against newsList, which may have been replaced or
                    // cleared since the row was bound.
                    if (newsList!=null&&newsList.size()>position){
                        Bulletin bulletin = newsList.get(position);
                        if (null!=bulletin){
                            switch (type){
                                // Type 0 opens the bulletin's link in a web view activity, and
                                // only when the link is non-null and non-empty. Type 1 opens the
                                // share panel, which receives the title as both title and digest.
                                case 0:
                                    if(bulletin.getRedirect_to()!=null&&!bulletin.getRedirect_to().equals("")){
                                        Intent i=new Intent(activity,WebviewForLinkActivity.class);
                                        Bundle b=new Bundle();
                                        b.putString("link",bulletin.getRedirect_to());
                                        b.putString("title", bulletin.getTitle());
                                        b.putString("image",bulletin.getAvatar());
                                        b.putString("rewrite_url",bulletin.getRewrite_url());
                                        b.putString("share_img", bulletin.getShare_img());
                                        b.putString("share_title", bulletin.getTitle());
                                        b.putString("share_digest", bulletin.getTitle());
                                        i.putExtra("urlbundle", b);
                                        activity.startActivity(i);
                                    }
                                    break;
                                case 1:
                                    ShareUtile.showShareNormal(activity, bulletin.getRedirect_to(), bulletin.getShare_img(),
                                            bulletin.getTitle(), bulletin.getTitle(), null);
                                    break;
                            }
                        }
                    }
                }
            });
        }
        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * 网络数据加载.
     *
     * @param load_type 1下拉刷新,2上拉加载
     */
    private void loadData(int load_type) {
        // Each load sends an analytics event and then asks ArticleManager for network bulletins.
        switch (load_type) {
            case LOAD_DATA_REFRESH:
                MobclickAgent.onEvent(activity, "nbd_feature_refresh");
                ArticleConfig refreshConfig = new ArticleConfig();
                refreshConfig.setLocalArticle(false);
                refreshConfig.setCustomFlag(false);
                refreshConfig.setType(RequestType.BULLETINS);
                ArticleManager.getInstence().getBulletinsList(refreshConfig, new BulletinsCallback() {
                    @Override
                    public void onBulletinsCallback(List<Bulletin> bulletins, String msg) {
                        if (bulletins != null) {
                            Log.d(TAG, "kx content netdata==>" + bulletins.size());
                            // A refresh always returns paging to page one, so a later load-more
                            // asks for page two.
                            mPage = 1;
                            Message message = new Message();
                            message.what = LOAD_DATA_REFRESH;
                            newsList = (ArrayList<Bulletin>) bulletins;
                            handler.sendMessage(message);
                            // The network result is passed to clearBulletinData after the handler
                            // message has been sent.
                            clearDbData(bulletins);
                        } else {
                            // On a null result the handler message is still sent so the spinner
                            // stops. It re-applies the list as it was.
                            handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            Toast.makeText(activity, "当前网络较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case LOAD_DATA_LOADMORE:
                MobclickAgent.onEvent(activity, "nbd_feature_more");
                ArticleConfig config1 = new ArticleConfig();
                config1.setLocalArticle(false);
                config1.setCustomFlag(false);
                config1.setType(RequestType.BULLETINS);
                // Example: with mPage at 1 this requests page 2; if the result is non-null, mPage
                // becomes 2.
                config1.setPageCount(mPage + 1);
                ArticleManager.getInstence().getBulletinsList(config1, new BulletinsCallback() {
                    @Override
                    public void onBulletinsCallback(List<Bulletin> bulletins, String msg) {
                        if (bulletins != null) {
                            Log.d(TAG, "Feature content netdata==>" + bulletins.size());
                            mPage++;
                            newsList.addAll(bulletins);
                            if (bulletins.size() < PAGE_COUNT) {
                                isCanLoadmore = false;
                            } else {
                                isCanLoadmore = true;
                            }
                            // The handler reads isCanLoadmore, so it is set before the message is
                            // sent.
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        } else {
                            // On a null result mPage and isCanLoadmore keep their values, so the
                            // same page is requested next time.
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdapter = null;
        isAddFooterListener = false;
        if (newsList != null) {
            newsList.clear();
        }
        if (rootView != null) {
            ViewGroup parentView = (ViewGroup) rootView.getParent();
            if (parentView != null) {
                parentView.removeView(rootView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only records the theme; it takes effect at the next onCreateView, when the activity theme
     * and the adapter are set up.
     */
    public void setTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    public void setMode(boolean isText) {
        isTextMode = isText;
    }

    /**
     * Applies a theme change to an existing view: it recolours the background and, if an adapter
     * exists, refreshes its rows.
     */
    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
        changeThemeUi();
        if (mAdapter != null) {
            mAdapter.changeTheme(isDay);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the text mode and passes it to an existing adapter, redrawing its rows.
     */
    public void changeMode(boolean isText) {
        isTextMode = isText;
        if (mAdapter != null) {
            mAdapter.changeMode(isTextMode);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hands the freshly refreshed bulletins to ArticleManager.clearBulletinData.
     */
    private void clearDbData(List<Bulletin> recentList) {
        ArticleManager.getInstence().clearBulletinData(recentList);
    }

    /**
     * Ends the analytics page timing begun in onResume under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }
}

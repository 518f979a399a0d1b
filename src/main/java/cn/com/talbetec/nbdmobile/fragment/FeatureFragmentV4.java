/*
 * Shows a scrolling list of features inside a pull-to-refresh layout, with a cached copy first and
 * live network data after. onCreateView builds the views once, attaches the adapter and asks
 * ArticleManager for locally stored features. A non-empty result is posted to the handler, which
 * shows it and then starts the refresh spinner; that spinner fires onRefresh, which requests
 * network data. Network results for refresh and load-more return through the same handler, so all
 * list and spinner changes happen on the handler's thread. The shared newsList is replaced on
 * cache load and refresh, appended on load-more, and cleared when the view is destroyed.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainFeatureAdapter;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.FeatureInfoCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FeatureFragmentV4 extends Fragment {

    private RelativeLayout mMainLayout;
    private RecyclerView mRecyleview;
    private SwipeToLoadLayout mRefreshLayout;

    // handler 的不同状态
    // 刷新是1， 加载更多是2
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    public static final int PAGE_COUNT = 15;//15条一页

    private MainFeatureAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutmanger;
    private Activity activity;
    private boolean isDayTheme;
    private boolean isTextMode;
    private boolean isAddFooterListener;

    private View rootView;
    private final String mPageName = "FeatureFragment";

    private static final String TAG = "Activity";

    /**
     * The one list shown by the adapter. Cache loads and refreshes swap in a new list, load-more
     * appends to it, and onDestroyView empties it.
     */
    private ArrayList<FeatureInfo> newsList = new ArrayList<>();

    // 是否能够load more数据， 网络返回数据==0 则false 否则true
    private boolean isCanLoadmore = true;
    /**
     * Opened in onAttach from the "FirstLoad" preferences file, so it is set before any handler
     * message can read it.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Created without a Looper, so it posts to the thread that builds the fragment. Each case
     * applies newsList to the adapter and stops or starts the matching spinner.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // After onDestroyView sets mAdapter to null, a late callback would otherwise hit a
            // null adapter, so one is rebuilt here first.
            if (mAdapter == null)
                initAdapter();
            switch (msg.what) {
                case LOAD_DATABASE_COMPLETE:
                    mAdapter.setFeatures(newsList);
                    mAdapter.notifyDataSetChanged();
                    // Starting the spinner on purpose makes SwipeToLoadLayout call onRefresh, so
                    // cached data is shown first and a network refresh follows.
                    mRefreshLayout.setRefreshing(true);
                    break;
                case LOAD_DATA_REFRESH:
                    // Sets "LeftFeature" to false after the first refresh. A failed refresh sends
                    // this message too, so the flag is cleared even when no data came back.
                    if (sp.getBoolean("LeftFeature", true)) {
                        editor.putBoolean("LeftFeature", false);
                        editor.commit();
                    }
                    Log.e("hff", " 加载数据完成了");
                    mAdapter.setFeatures(newsList);
                    mAdapter.notifyDataSetChanged();
                    mRefreshLayout.setRefreshing(false);
                    // Applies the flag from the refresh callback, which sets it to true whenever
                    // data arrived.
                    mRefreshLayout.setLoadMoreEnabled(isCanLoadmore);
                    break;
                case LOAD_DATA_LOADMORE:
                    // The load-more callback has already appended to newsList in place, so this
                    // only redraws. It does not call setFeatures.
                    mAdapter.notifyDataSetChanged();
                    mRefreshLayout.setLoadingMore(false);
                    mRefreshLayout.setLoadMoreEnabled(isCanLoadmore);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public FeatureFragmentV4() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 读取数据库数据（第一次展现数据）
     */
    private void loadDataFromDatabase() {
        // Setting local article to true asks for the saved copy instead of the network. The
        // refresh and load-more configs differ from this one only by that flag.
        ArticleConfig fromDbConfig = new ArticleConfig();
        fromDbConfig.setLocalArticle(true);
        fromDbConfig.setCustomFlag(false);
        fromDbConfig.setType(RequestType.FEATURE);
        ArticleManager.getInstence().getFeatureList(fromDbConfig, new FeatureInfoCallback() {
            @Override
            public void onArticleInfoCallback(List<FeatureInfo> data, RequestType type) {
                // An empty or null cache skips the handler and starts the spinner directly, so a
                // first launch goes straight to a network refresh.
                if (data != null && data.size() > 0) {
                    newsList = (ArrayList) data;
                    Message msg = new Message();
                    msg.what = LOAD_DATABASE_COMPLETE;
                    handler.sendMessage(msg);
                } else {
                    //触发一次刷新手势，自动调用onRefresh和setRefreshing回调
                    mRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        sp = activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        editor = sp.edit();
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The theme is applied to the activity before inflation, so it styles the new views.
        // isDayTheme starts false, so the night theme is used unless setTheme was called earlier.
        if (isDayTheme) {
            activity.setTheme(R.style.DayTheme);
        } else {
            activity.setTheme(R.style.NightTheme);
        }
        // The view tree is kept across onDestroyView, so inflation, lookups and listener setup run
        // only once per fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.activity_section_feature_fragment, null);

            mMainLayout = (RelativeLayout) rootView.findViewById(R.id.main_feature_layout);
            mRecyleview = (RecyclerView) rootView.findViewById(R.id.swipe_target);
            mRefreshLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.recyle_refresh_layout);
            mLayoutmanger = new LinearLayoutManager(activity);
            mRecyleview.setLayoutManager(mLayoutmanger);
            changeThemeUi();

            setListener();
        }

        // 状态复原
        isCanLoadmore = true;
        initAdapter();
        loadDataFromDatabase();
        return rootView;
    }


    private void changeThemeUi() {

        if (isDayTheme) {
            ThemeUtil.setBackgroundDay(activity, mMainLayout);
        } else {
            ThemeUtil.setBackgroundNight(activity, mMainLayout);
        }
    }

    /**
     * Both listeners only pick the flag for loadData. The spinner state is ended later by the
     * handler case with the same constant.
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
     * Builds the adapter only when none exists, using the current theme and mode flags. It always
     * reattaches it, so a reused RecyclerView gets the adapter again after onCreateView.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new MainFeatureAdapter(activity, newsList,
                    isDayTheme, isTextMode, false);
            mAdapter.setNewsClickListener(new MainFeatureAdapter.OnFeatureClickListener() {
                @Override
                public void onFeatureClick(int position, FeatureInfo news) {
                    // The position comes from the adapter, and the list may have been replaced or
                    // cleared since the row was drawn. So it is checked against the current
                    // newsList.
                    if (newsList == null || newsList.size() <= position) {
                        return;
                    }
                    FeatureInfo feature = newsList.get(position);
                    if (feature != null) {
                        // A feature with a non-empty redirect link opens in a web view, with
                        // title, image and lead passed for sharing. Any other feature opens the
                        // detail screen by its id.
                        if (feature.getRedirect_to() != null && !feature.getRedirect_to().equals("")) {
                            // 跳转
                            Intent i = new Intent(activity, WebviewForLinkActivity.class);
                            Bundle b = new Bundle();
                            b.putString("link", feature.getRedirect_to());
                            b.putString("title", feature.getTitle());
                            b.putString("share_img", feature.getAvatar());
                            b.putString("share_title", feature.getTitle());
                            b.putString("share_digest", feature.getLead());
                            i.putExtra("urlbundle", b);
                            activity.startActivity(i);
                        } else {
                            Intent i = new Intent(activity, FeatureDetailActivity.class);
                            i.putExtra("featureId", feature.getFeature_id());

                            startActivity(i);
                        }
                    }

                }
            });
        }
        mRecyleview.setAdapter(mAdapter);
    }

    /**
     * 作用    加载网络数据
     */
    private void loadData(final int flag) {
        // The flag picks both the request shape and the handler message sent back when the call
        // finishes.
        switch (flag) {
            case LOAD_DATA_REFRESH:
                // 友盟统计
                MobclickAgent.onEvent(activity, "nbd_feature_refresh");
                ArticleConfig refreshConfig = new ArticleConfig();
                refreshConfig.setLocalArticle(false);
                refreshConfig.setCustomFlag(false);
                refreshConfig.setType(RequestType.FEATURE);
                ArticleManager.getInstence().getFeatureList(refreshConfig, new FeatureInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<FeatureInfo> data, RequestType type) {
                        // A non-null result, even an empty one, replaces the whole list and
                        // re-enables load-more.
                        if (data != null) {
                            Log.d(TAG, "kx content netdata==>" + data.size());
                            Message msg = new Message();
                            msg.what = LOAD_DATA_REFRESH;
                            newsList = (ArrayList) data;
                            isCanLoadmore = true;
                            handler.sendMessage(msg);
                            // Hands the fresh list to ArticleManager.clearFeatureData after the
                            // display message is queued.
                            clearDbData(data);
                        } else {
                            // The message is still sent on failure, so the spinner stops. The old
                            // list and load-more flag are left unchanged.
                            handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
                            Toast.makeText(activity, "当前网络较差，请检查后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case LOAD_DATA_LOADMORE:
                // 友盟统计
                MobclickAgent.onEvent(activity, "nbd_feature_more");
                ArticleConfig loadMoreConfig = new ArticleConfig();
                loadMoreConfig.setLocalArticle(false);
                loadMoreConfig.setCustomFlag(false);
                loadMoreConfig.setType(RequestType.FEATURE);

                //loadmore时，maxID要设置为其中list的最后一个pos
                if (newsList != null && newsList.size() > 0) {
                    int newsListLen = newsList.size();
                    FeatureInfo lastArticle = newsList.get(newsListLen-1);
                    loadMoreConfig.setMaxId(lastArticle.getPos());
                }

                ArticleManager.getInstence().getFeatureList(loadMoreConfig, new FeatureInfoCallback() {
                    @Override
                    public void onArticleInfoCallback(List<FeatureInfo> data, RequestType type) {
                        if (data != null) {
                            Log.d(TAG, "Feature content netdata==>" + data.size());
                            newsList.addAll(data);
                            // An empty page means nothing more is available. The handler then
                            // turns load-more off until the next refresh or a new view.
                            if (data.size() > 0) {
                                isCanLoadmore = true;
                            } else {
                                // 已全部加载
                                isCanLoadmore = false;
                            }
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();

                        } else {
                            // 网络有问题
                            handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
                        }

                    }
                });
                break;
        }
    }

    /**
     * 清理本地保存的专题数据
     */
    private void clearDbData(List<FeatureInfo> list) {
        ArticleManager.getInstence().clearFeatureData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next onCreateView build a new one, which picks up theme
        // or mode changes made in between.
        mAdapter = null;
        isAddFooterListener = false;

        if (newsList != null) {
            newsList.clear();
        }

        // A view can have only one parent. The kept rootView is detached here so it can be
        // returned and added again by the next onCreateView.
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
     * Stores the flag only. It takes effect at the next onCreateView or adapter creation, while
     * changeTheme updates the views that are already shown.
     */
    public void setTheme(boolean dayTheme) {
        this.isDayTheme = dayTheme;
    }

    public void setMode(boolean textMode) {
        this.isTextMode = textMode;
    }

    /**
     * Repaints the background and, if an adapter exists, switches its theme and redraws every row.
     */
    public void changeTheme(boolean dayTheme) {
        this.isDayTheme = dayTheme;
        changeThemeUi();
        if (mAdapter != null) {
            mAdapter.changeTheme(dayTheme);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like changeTheme but for the text-mode flag. There is no background change.
     */
    public void changeMode(boolean textMode) {
        this.isTextMode = textMode;
        if (mAdapter != null) {
            mAdapter.changeMode(isTextMode);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts under the same page name, so each visible
        // period is recorded once.
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }


}

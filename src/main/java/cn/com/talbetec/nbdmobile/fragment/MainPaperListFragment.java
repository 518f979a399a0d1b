/*
 * Shows one day's newspaper as a flat list of articles grouped under section headings, and opens
 * an article's detail screen on tap. A pull-to-refresh requests that day's sections through
 * ArticleManager. Its callback stores them in mNewsDailyList and posts a message to handler.
 * handleMessage builds the adapter on first use. dealDataToView then either shows the empty-day
 * text or flattens the sections into mShowDailyArticles and refreshes the list. checkData must
 * hold the wanted date before a load runs, and a local-store result is applied only after a
 * network result has arrived.
 */
package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.NewspaperListAdapter;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.CalendarDate;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.s.LoadingDialog2;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyArticle;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.NewspaperDailyCallback;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 每日报纸，筛选日期。
 * @注意事项 无
 */
public class MainPaperListFragment extends BaseLazyFragment {
    private static final String TAG = "DAILY_NEWS";
    SharedPreferences sp;
    /**
     * 判断按钮切换文章或者缩略图文章
     */
    private boolean isTextMode;
    /**
     * Set when a network result arrives and cleared by checkoutOtherDay; the callback in
     * getDataFromDatabase applies local data only while it is true.
     */
    private boolean isNetReturn;
    SharedPreferences.Editor editor;
    /**
     * 是否白天模式
     */
    private boolean isDayTheme;
    private final String mPageName = "DailyFragment";

    /**
     * Sections from the last callback; each callback replaces the whole list rather than merging
     * into it.
     */
    private List<NewspaperDailyBean> mNewsDailyList = new ArrayList<>();
    /**
     * Flattened rows shown by the list. This same list object is handed to the adapter's
     * constructor, and dealDataToShowlist clears and refills it in place rather than assigning a
     * new list.
     */
    private List<NewspaperDailyArticle> mShowDailyArticles = new ArrayList<>();
    private NewspaperListAdapter mAdapter;
    private LoadingDialog2 mLoading;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<String> titleList = new ArrayList<>();
    private List<String> titleListDatabase = new ArrayList<>();
    private boolean isEmptyData;
    private CalendarDate checkData;

    @BindView(R.id.custom_listview_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.paper_list_empty_textview)
    TextView emptyTv;
    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    SwipeMenuRecyclerView mRecyleview;

    private long requestMaxId;

    /**
     * Message codes for handler: 0 means local-store data loaded, 2 means network data loaded, 3
     * means the network returned null and the day is shown as empty.
     */
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int CHANGE_DATA_COMPLETE = 2;
    public static final int CHANGE_DATA_EMPTY = 3;

    /**
     * Arguments survive fragment re-creation; initBundle reads them back under the same keys
     * "check_data" and "day_theme".
     */
    public static MainPaperListFragment newInstance(CalendarDate data, boolean dayTheme) {
        MainPaperListFragment fragment = new MainPaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("check_data", data);
        bundle.putBoolean("day_theme", dayTheme);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_layout_with_section;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        // Only pull-to-refresh is enabled, so the list never pages.
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void initBundle() {
        // Day theme is assumed when the argument is absent.
        isDayTheme = getArguments().getBoolean("day_theme", true);
        checkData = (CalendarDate) getArguments().getSerializable("check_data");
    }

    @Override
    protected void initData() {
        // With no date argument, a new CalendarDate is used so the date-building code never reads
        // a null checkData.
        if (checkData == null) {
            checkData = new CalendarDate();
        }
        // In SwipeToLoadLayout, entering the refreshing state runs the OnRefreshListener
        // registered in setListener. That listener is the only caller of loadDataFromNet, so this
        // is how the first load starts.
        mRefreshLayout.setRefreshing(true);

    }

    @Override
    protected void setListener() {
        super.setListener();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh() {
        loadDataFromNet();
        }
        });
    }

    private void changeThemeUi() {
        ThemeUtil.setMainBackgroundColorRes(mActivity, isDayTheme, mainLayout);
    }

    private void initAdapter() {
        // Flattens before the adapter is created so the adapter starts with the current rows.
        dealDataToShowlist();
        if (mAdapter == null) {
            mAdapter = new NewspaperListAdapter(mActivity, mShowDailyArticles, isDayTheme);
            mAdapter.setListener(new NewspaperListAdapter.OnPaperListClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Guards a stale position, for example a tap that lands after the rows were
                    // refilled with fewer entries.
                    if (mShowDailyArticles == null || mShowDailyArticles.size() <= position) {
                        return;
                    }
					// Extras go inside a nested Bundle under "urlbundle". The article id travels
					// under "url", and the fixed column value 666 is passed both here and to
					// addClickCount.
					Intent i = new Intent(mActivity, ArticleDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putLong("url", mShowDailyArticles.get(position).getArticleId());
                    b.putString("title", "每经报纸");
                    b.putBoolean("comment", mShowDailyArticles.get(position).isAllowReview());//检测有无评论功能
                    b.putLong("commentNum", mShowDailyArticles.get(position).getReviewCount());
                    b.putBoolean("Jpush", false);
                    b.putLong("column", 666);
                    i.putExtra("urlbundle", b);
                    startActivity(i);

                    // Click counts are recorded only for positive article ids.
                    if (mShowDailyArticles.get(position).getArticleId()>0){
                        ArticleJumpUtil.addClickCount(mShowDailyArticles.get(position).getArticleId(), 666, "", false);
                    }

                }
            });
        }
        // mRecyleview is null once the view bindings are cleared, so the adapter is attached only
        // while the view exists.
        if (mRecyleview != null) {
            mRecyleview.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }


    private void dealDataToShowlist() {
        if (mNewsDailyList != null) {
            if (mShowDailyArticles != null) {
                mShowDailyArticles.clear();
            }
            for (int i = 0; i < mNewsDailyList.size(); i++) {
                List<ArticleInfo> sectionArticles = mNewsDailyList.get(i).getArticles();
                if (sectionArticles != null) {
                    for (int j = 0; j < sectionArticles.size(); j++) {
                        // Each article becomes one row. The section name goes only on a section's
                        // first row and the tail flag only on its last. With section A of 2
                        // articles and B of 1, the rows are A0 titled A, then A1 as tail, then B0
                        // both titled B and tail. A section whose article list is null adds no
                        // rows.
                        NewspaperDailyArticle article = new NewspaperDailyArticle();
                        article.setArticleId(sectionArticles.get(j).getArticle_id());
                        article.setArticleTitle(sectionArticles.get(j).getTitle());
                        article.setAllowReview(sectionArticles.get(j).isAllow_review());
                        article.setReviewCount(sectionArticles.get(j).getReview_count());
                        if (j == 0) {
                            article.setPageTitle(mNewsDailyList.get(i).getSection());
                        }
                        if (j == sectionArticles.size() - 1) {
                            article.setTail(true);
                        }

                        mShowDailyArticles.add(article);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter dropped, the next handleMessage calls initAdapter again and attaches a
        // fresh adapter to the re-created view.
        mAdapter = null;
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
    }

    private void getDataFromDatabase() {
        MobclickAgent.onEvent(mActivity, "nbd_daily_new_check_day");
        ArticleConfig localConfig = new ArticleConfig();
        localConfig.setLocalArticle(true);
        localConfig.setType(RequestType.NEWSPAPER_DAILY);
        // The date is built from the raw fields without zero padding, so month 3 and day 7 give
        // "Y-3-7". loadDataFromNet uses the same format, so both queries name the same day.
        localConfig.setPaperDate(checkData.year+"-"+checkData.month+"-"+checkData.day);
        ArticleManager.getInstence().getDailyNewspaper(localConfig, new NewspaperDailyCallback() {
            @Override
            public void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews) {
                // A local result is ignored when it is null or empty, or when no network result
                // has come back since the last date change.
                if (dailyNews != null && dailyNews.size() > 0 && isNetReturn) {
                    mNewsDailyList = dailyNews;
                    Message msg = new Message();
                    msg.what = LOAD_DATABASE_COMPLETE;
                    handler.sendMessage(msg);

                }
            }
        });
    }

    /**
     * Public entry for switching days. It sets the date, resets isNetReturn, and starts a refresh
     * if the view is bound. That refresh then loads the new date.
     */
    public void checkoutOtherDay(CalendarDate checkdate) {
        checkData = checkdate;
        isNetReturn = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * Zero-pads month and day to two digits. With month 3 and day 7 it returns "Y-03" when isMonth
     * is true and "Y-03-07" otherwise, where Y is the unpadded year.
     */
    private String getMonthString(CalendarDate requestData, boolean isMonth) {
        String monthString;
        if (requestData.getMonth() < 10) {
            monthString = "0" + requestData.getMonth();
        } else {
            monthString = "" + requestData.getMonth();
        }
        String dayString;
        if (requestData.getDay() < 10) {
            dayString = "0" + requestData.getDay();
        } else {
            dayString = "" + requestData.getDay();
        }

        return isMonth ? requestData.getYear() + "-" + monthString : requestData.getYear() + "-" + monthString + "-" + dayString;
    }

    private void loadDataFromNet() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.NEWSPAPER_DAILY);
        config.setPaperDate(checkData.year+"-"+checkData.month+"-"+checkData.day);
        config.setLocalArticle(false);
        // The callback does not touch views. It stores the result and hands off through handler,
        // so the view updates run in handleMessage.
        ArticleManager.getInstence().getDailyNewspaper(config, new NewspaperDailyCallback() {
            @Override
            public void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews) {
                    // A non-null list, even an empty one, counts as loaded and sends code 2; only
                    // null leads to the empty-day view with code 3.
                    if (dailyNews != null){
                        isNetReturn = true;
                        mNewsDailyList = dailyNews;
                        Message msg = new Message();
                        msg.what = CHANGE_DATA_COMPLETE;
                        handler.sendMessage(msg);

                    }else {
                        handler.obtainMessage(CHANGE_DATA_EMPTY).sendToTarget();
                    }
            }
        });
    }

    /**
     * setTheme and setMode only store the flag, while changeTheme also repaints the background.
     */
    public void setTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    public void setMode(boolean isText) {
        isTextMode = isText;
    }

    public void changeTheme(boolean isDay) {
        this.isDayTheme = isDay;
        changeThemeUi();
    }

    public void changeMode(boolean isText) {
        this.isTextMode = isText;

    }

    /**
     * Either hides the refresh layout and shows the empty-day text, or reverses that. In the
     * second case it re-flattens mNewsDailyList into the shown rows and scrolls back to the top.
     */
    private void dealDataToView(boolean isTextMode, boolean isEmptyDay) {
        if (isEmptyDay) {
            mRefreshLayout.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
            dealDataToShowlist();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mRecyleview != null) {
                mRecyleview.smoothScrollToPosition(0);
            }
        }

    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * messages are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // isDestroyed comes from the base class. Once it is set, pending messages are dropped
            // and no view is touched.
            if (!isDestroyed) {
                if (mAdapter == null) {
                    // The first delivery after creation or after onDestroyView builds and attaches
                    // the adapter before the view is updated.
                    initAdapter();
                }
                switch (msg.what) {
                    case LOAD_DATABASE_COMPLETE:
                        isEmptyData = false;
                        dealDataToView(isTextMode, isEmptyData);
                        break;

                    case CHANGE_DATA_COMPLETE:
                        // Both network outcomes end the refresh spinner; the local-store code 0
                        // leaves it as it is.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        isEmptyData = false;
                        dealDataToView(isTextMode, isEmptyData);
                        break;
                    case CHANGE_DATA_EMPTY:
                        Log.e("DAILY_NEWS", "empty data day");
                        isEmptyData = true;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        dealDataToView(isTextMode, isEmptyData);
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume pair the analytics page end and start under mPageName.
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }

}

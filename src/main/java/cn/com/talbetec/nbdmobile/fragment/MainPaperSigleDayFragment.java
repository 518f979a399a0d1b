/*
 * Shows one section of a single day's newspaper as a list of article rows. onCreateView builds the
 * views and adapter, then asks ArticleManager for locally stored data for checkData; a pull to
 * refresh asks for the same day from the network. Both callbacks replace mNewsDailyList and post a
 * message to handler, which rebuilds mShowDailyArticles from the section at mCheckPagePostion and
 * refreshes the adapter or shows the empty-day text. mShowDailyArticles is the list the adapter
 * holds, so it is always refilled in place. A tapped row opens ArticleDetailActivity with that
 * article's id and review data.
 */
package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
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
 *  首页的每经报纸的单日fragment
 */

public class MainPaperSigleDayFragment extends Fragment {


    // 展示的页面
    private final String mPageName = "DailyFragment";

    private NewspaperListAdapter        mAdapter;
    private SwipeMenuRecyclerView       mRecyleview;
    private RelativeLayout              mainLayout;
    private RecyclerView.LayoutManager  mLayoutManager;
    private LoadingDialog2               mLoading;
    private boolean                     isDayTheme;//当前模式
    private TextView                    emptyTv;//面空数据显示

    // 数据部分
    private List<NewspaperDailyBean>      mNewsDailyList = new ArrayList<>();
    /**
     * The adapter is built with this exact list instance, so it is cleared and refilled, never
     * reassigned; a new list would leave the adapter drawing the old one.
     */
    private List<NewspaperDailyArticle>   mShowDailyArticles = new ArrayList<>();
    private long                          requestMaxId;
    private List<String>                  titleList = new ArrayList<String>();
    private List<String>                  titleListDatabase = new ArrayList<String>();
    /**
     * Reset to false when the view is created or the day changes, and set to true only when a
     * network callback delivers a non-null list.
     */
    private boolean                       isNetReturn;//网络是否返回来了数据
    private boolean                       isEmptyData;
    private boolean                       isTextMode;
    private SwipeToLoadLayout             mRefreshLayout;
    /**
     * Index into mNewsDailyList of the section this page shows; if it is at or past the list size,
     * no rows are built.
     */
    private int                           mCheckPagePostion;
    /**
     * The day to load; its year, month and day fields are joined with "-" to form the paper date
     * for both requests.
     */
    private CalendarDate                  checkData;//改屏界面对应的数据源;
    private LayoutInflater                mInflater;

    /**
     * Editor and preferences for the "FirstLoad" file, opened in onAttach.
     */
    SharedPreferences.Editor editor;
    SharedPreferences        sp;
    private Activity           activity;

    // 内存通知类型
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int CHANGE_DATA_COMPLETE = 2;
    public static final int CHANGE_DATA_EMPTY = 3;

    /*
    MainPaperSigleDayFragment的构造函数
     */
    public MainPaperSigleDayFragment(CalendarDate data,boolean isDay,int position) {

        // data may be null here; onCreateView replaces a null date with a new CalendarDate before
        // any request is made.
        isDayTheme = isDay;
        mCheckPagePostion = position;
        checkData = data;
    }

    /*
    log部分
     */
    private static final String TAG = "DAILY_NEWS";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.d(TAG, ">>on creat");
        super.onCreate(savedInstanceState);
    }

    // 用于保存SharedPreferences
    @Override
    public void onAttach(Activity activity) {

        Log.d(TAG, ">>>>>>>>>gxfrg onAttach");
        // The stored activity is used for theming, the adapter, intents and analytics, so onAttach
        // must run before onCreateView, which the fragment lifecycle ensures.
        this.activity = activity;
        sp = activity.getSharedPreferences("FirstLoad",0);
        editor = sp.edit();
        mInflater = activity.getLayoutInflater();
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so the root takes no layout params from the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_layout_with_section, null);
        mainLayout = (RelativeLayout)view.findViewById(R.id.custom_listview_layout);
        mRefreshLayout = (SwipeToLoadLayout)view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview = (SwipeMenuRecyclerView) view.findViewById(R.id.swipe_target);

        mLayoutManager=new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);


        emptyTv = (TextView)view.findViewById(R.id.paper_list_empty_textview);
        if (checkData == null) {

            checkData = new CalendarDate();
        }

        // Order matters: theming needs mainLayout, initAdapter needs mRecyleview, setListener
        // needs mRefreshLayout, and the database load goes last because its result may be applied
        // to all three.
        changeThemeUi();//改变主题
        initAdapter();//新闻列表的控制
        setListener();//设置数据监听
        isNetReturn = false;
        getDataFromDatabase();
        return view;
    }


    // 切换主题
    private void changeThemeUi() {

        ThemeUtil.setMainBackgroundColorRes(activity,isDayTheme,mainLayout);
    }


    // 监听的添加的
    private void setListener() {

        // A pull to refresh always goes to the network for the current checkData, never to the
        // local store.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadDataFromNet();
            }
        });
    }


    // adapter的初始化和使用
    private void   initAdapter() {

        // On a fresh view mNewsDailyList may still be empty, so the adapter starts with no rows
        // until a handler message arrives.
        dealDataToShowlist();

        // onDestroyView clears mAdapter, so a recreated view gets a new adapter, while repeat
        // calls on a live view reuse the existing one.
        if (mAdapter == null) {
            mAdapter = new NewspaperListAdapter(activity, mShowDailyArticles, isDayTheme);
            //跳转到详情页的监听处理
            mAdapter.setListener(new NewspaperListAdapter.OnPaperListClickListener() {
                @Override
                public void onItemClick(int position) {
                    //添加点击监听代码
                    if (mShowDailyArticles != null && mShowDailyArticles.size() > position) {
                        Intent i = new Intent(activity, ArticleDetailActivity.class);
                        Bundle b = new Bundle();
                        // The "url" key carries the numeric article id, not a text address; all
                        // extras travel inside the "urlbundle" bundle.
                        b.putLong("url", mShowDailyArticles.get(position).getArticleId());
                        b.putString("title", "每经报纸");
                        b.putBoolean("comment", mShowDailyArticles.get(position).isAllowReview());
                        b.putLong("commentNum", mShowDailyArticles.get(position).getReviewCount());
                        b.putBoolean("Jpush",false);
                        i.putExtra("urlbundle", b);
                        startActivity(i);

                        // 处理点击列表文章的内容
                        if (mShowDailyArticles.get(position).getArticleId() > 0) {
                            ArticleJumpUtil.addClickCount(mShowDailyArticles.get(position).getArticleId(), -2,"",false);
                        }
                    }
                }
            });
        }


        mRecyleview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    // 解析后的数据处理为显示列表
    private void  dealDataToShowlist() {

        // Flattens one section into rows. Example: three sections with mCheckPagePostion 1 and two
        // articles in section 1 give two rows; the first carries the section name as its page
        // title and the second is marked as the tail. A one-article section gives one row with
        // both.
        if (mNewsDailyList != null) {

            // 对需要显示的list进行设置
            if (mShowDailyArticles != null) {

                mShowDailyArticles.clear();
            }

            // 设置需要显示的
            for (int i = 0; i < mNewsDailyList.size(); i++) {

                // The loop visits every section but copies only the one matching the page
                // position.
                if (i == mCheckPagePostion) {

                    List<ArticleInfo> sectionArticles = mNewsDailyList.get(i).getArticles();
                    if (sectionArticles != null) {

                        for (int j = 0; j < sectionArticles.size(); j ++) {

                            //设置section的时候给第一个title
                            NewspaperDailyArticle article = new NewspaperDailyArticle();
                            article.setArticleId(sectionArticles.get(j).getArticle_id());
                            article.setArticleTitle(sectionArticles.get(j).getTitle());
                            article.setAllowReview(sectionArticles.get(j).isAllow_review());
                            article.setReviewCount(sectionArticles.get(j).getReview_count());
                            if (j == 0) {

                                article.setPageTitle(mNewsDailyList.get(i).getSection());
                            }

                            if (j == (sectionArticles.size() - 1)) {

                                article.setTail(true);
                            }
                            mShowDailyArticles.add(article);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next initAdapter, from onCreateView or the handler, build
        // a fresh one.
        mAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // 处理内存数据
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            // If a message arrives after onDestroyView, a new adapter is built and attached to the
            // last recycler view before the message is handled.
            if(mAdapter == null) {

                initAdapter();//新闻列表的控制
            }

            switch (msg.what) {

                case LOAD_DATABASE_COMPLETE:
                    isEmptyData = false;
                    dealDataToView(isTextMode,isEmptyData);
                    break;
                case CHANGE_DATA_COMPLETE:

                    // Network results stop the refresh spinner, while a database result leaves it
                    // as it is.
                    mRefreshLayout.setRefreshing(false);
                    isEmptyData = false;
                    dealDataToView(isTextMode,isEmptyData);
                    break;
                case CHANGE_DATA_EMPTY:
                    // 添加空数据的支持
                    Log.e(TAG,"empty data day");
                    // Marks the day as empty so dealDataToView hides the list and shows the empty
                    // text.
                    isEmptyData = true;
                    mRefreshLayout.setRefreshing(false);
                    dealDataToView(isTextMode,isEmptyData);
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    // 从本地数据库获取数据
    private void getDataFromDatabase() {

        // 添加log
        MobclickAgent.onEvent(activity,"nbd_daily_new_check_day");

        // 获取本地数据
        ArticleConfig localConfig = new ArticleConfig();
        // Local request: reads stored articles for the day rather than calling the network.
        localConfig.setLocalArticle(true);
        localConfig.setType(RequestType.NEWSPAPER_DAILY);
        // Fields are joined as they are, with no zero padding, so a single-digit month or day
        // stays one digit.
        localConfig.setPaperDate(checkData.year+"-"+checkData.month+"-"+checkData.day);
        ArticleManager.getInstence().getDailyNewspaper(localConfig, new NewspaperDailyCallback() {
            @Override
            public void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews) {

                // An empty local result sends no message, so the list keeps its current rows while
                // the spinner is shown.
                if (dailyNews != null && dailyNews.size() > 0) {

                    // The new list is stored here, but it is only turned into rows when handler
                    // processes the message on its own looper thread.
                    mNewsDailyList = dailyNews;
                    Message msg = new Message();
                    msg.what = LOAD_DATABASE_COMPLETE;
                    handler.sendMessage(msg);
                } else {
                    // 表示没有数据正在去请求网络
                    if (mRefreshLayout != null) {

                        mRefreshLayout.setRefreshing(true);
                    }
                }
            }
        });
    }

    /*
    每经报纸的点击后来切换日期
    */
    public void checkoutOtherDay(CalendarDate checkdate) {

        // The view may not exist yet; onCreateView then loads the day set here.
        checkData = checkdate;
        // A new day has no network result yet.
        isNetReturn = false;
        // mRefreshLayout is only set once the view exists, so before that only the date is stored.
        if(mRefreshLayout != null) {

            getDataFromDatabase();
            // The spinner is shown even when the database already had data for the day.
            mRefreshLayout.setRefreshing(true);
        }
    }

    // 获取日期数据
    private String   getMonthString(CalendarDate requestData,boolean isMonth) {

        // Pads month and day to two digits. Example: month 3 and day 7 give "03" and "07"; with
        // isMonth true only year and month are returned.
        String monthString;
        if (requestData.getMonth() < 10) {

            monthString = "0"+requestData.getMonth();
        } else {

            monthString = "" + requestData.getMonth();
        }

        String dayString;
        if (requestData.getDay() < 10) {

            dayString = "0" + requestData.getDay();
        } else {

            dayString = "" + requestData.getDay();
        }

        if (isMonth) {

            return requestData.getYear()+"-"+monthString;
        } else {

            return requestData.getYear()+"-"+monthString+"-"+dayString;
        }


    }

    // 从网络获取数据
    private void loadDataFromNet() {

        // Network request for the same paper date string as the local request.
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.NEWSPAPER_DAILY);
        config.setPaperDate(checkData.year + "-" + checkData.month + "-" + checkData.day);
        config.setLocalArticle(false);

        ArticleManager.getInstence().getDailyNewspaper(config, new NewspaperDailyCallback() {
            @Override
            public void onDailyNewsCallback(List<NewspaperDailyBean> dailyNews) {

                // An empty but non-null list also takes this branch, so the page shows no rows
                // instead of the empty-day text.
                if (dailyNews != null) {

                    // 正确的数据处理
                    isNetReturn = true;
                    mNewsDailyList = dailyNews;
                    Message msg = new Message();
                    msg.what = CHANGE_DATA_COMPLETE;
                    handler.sendMessage(msg);
                } else {

                    // 空数据处理部分
                    handler.obtainMessage(CHANGE_DATA_EMPTY).sendToTarget();
                }
            }
        });
    }


    /**
     * Only stores the flag; changeTheme also repaints the background.
     */
    public void setTheme(boolean isDay){
        isDayTheme = isDay;
    }

    /**
     * Only stores the flag; it is passed to dealDataToView on the next handler message.
     */
    public void setMode(boolean isText){
        isTextMode = isText;
    }


    /**
     * Calls changeThemeUi, which uses mainLayout and activity, so it needs the view to exist.
     */
    public void changeTheme(boolean isDay){
        isDayTheme = isDay;
        changeThemeUi();
    }

    public void changeMode(boolean isText){

        isTextMode = isText;
    }


    // 处理需要显示的数据和新闻列表
    private void dealDataToView(boolean isTextMode,boolean isEmptyDay) {

        // Empty days hide the whole refresh layout, so pull to refresh is not reachable until
        // another day is loaded.
        if (isEmptyDay) {

            mRefreshLayout.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
            // Rows are rebuilt from mNewsDailyList first, then the adapter is told and the list
            // scrolls back to the top.
            dealDataToShowlist();
            if (mAdapter != null) {

                mAdapter.notifyDataSetChanged();
            }

            if (mRecyleview != null) {

                mRecyleview.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page session that onResume opens under the same page name.
        MobclickAgent.onPageEnd(mPageName); //统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName); //统计页面
    }
}

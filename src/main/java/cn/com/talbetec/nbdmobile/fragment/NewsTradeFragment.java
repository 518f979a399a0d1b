/*
 * Shows trade news columns in a pull-to-refresh list and opens a tapped column in its own screen.
 * Columns, text mode, day theme and title arrive through the constructor. Mode, theme and title
 * are written to the saved state and read back in onCreate, but the column list is not. Each
 * onCreateView builds a fresh adapter over the column list and wires the column click listener,
 * reusing an already inflated view when one is held. Theme changes from outside reach the
 * background layout, list view and adapter when they exist, and analytics page timing brackets
 * onResume and onPause.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.NewsTradeAdapter;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import cn.com.talbetec.nbdmobile.view.RefreshListview;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppSubConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewsTradeFragment extends Fragment{
    /**
     * Log tag used by onDestroyView.
     */
    private final static String TAG = "FAST_NEWS";
    public static final int LOAD_DATABASE_COMPLETE = 0;
    public static final int LOAD_DATA_REFRESH = 1;
    public static final int LOAD_DATA_LOADMORE = 2;
    private static final int PAGE_COUNT = 15;
    private Activity activity;
    private RelativeLayout mainLayout;
    private RefreshListview mListView;
    private int page = 0;
    private boolean isCanloamore = true;
    private boolean isTextMode;
    private boolean isPre_Create_View;
    private SharedPreferences firstLoadSp;
    private boolean isNotFirstLoad;
    private RelativeLayout mNoticeLayout;
    private View view;
    /**
     * Page name reported to the analytics agent; onResume and onPause pass the same string so each
     * page start pairs with an end.
     */
    private final String mPageName = "FastFragmet";
    private boolean isLoadMoreNotify;
    private boolean isAddFooterListener;
    private boolean isHintVisibleFirst;
    /**
     * Cached articles, cut to at most the first 15 entries by reStoreData when the view is
     * destroyed.
     */
    private ArrayList<ArticleInfo> newsList = new ArrayList<ArticleInfo>();
    private ArrayList<ArticleInfo> returnList = new ArrayList<ArticleInfo>();
    private boolean isClearData;
    private boolean isDayTheme;
    /**
     * Rebuilt in every onCreateView and set to null in onDestroyView, so the theme code
     * null-checks it.
     */
    private NewsTradeAdapter mAdapter;
    private List<MixedAppSubConfig> mNewsColumnBeans;
    private String title;

    /**
     * Required by the system to recreate the fragment. The columns start empty; mode, theme and
     * title come back from the saved state in onCreate.
     */
    public NewsTradeFragment(){
        this.mNewsColumnBeans = new ArrayList<MixedAppSubConfig>();
    }

    /**
     * State arrives through this constructor, not through setArguments. Mode, theme and title are
     * also kept in the saved instance state.
     */
    public NewsTradeFragment(List<MixedAppSubConfig> newsColumns, boolean isText, boolean isDay, String title){
        this.isTextMode = isText;
        this.isDayTheme = isDay;
        this.mNewsColumnBeans = newsColumns;
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Only records the flag and touches no views; it takes effect when onCreateView next passes
     * isDayTheme to the list view and the adapter.
     */
    public void initTheme(boolean isDay){
        isDayTheme = isDay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values replace the constructor values, and the constructor values are the defaults
        // when a key is missing.
        if (savedInstanceState != null) {
            isTextMode = savedInstanceState.getBoolean("isTextMode", isTextMode);
            isDayTheme = savedInstanceState.getBoolean("isDayTheme", isDayTheme);
            title = savedInstanceState.getString("title", title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isTextMode", isTextMode);
        outState.putBoolean("isDayTheme", isDayTheme);
        outState.putString("title", title);
    }
    @Override
    public void onAttach(Activity activity) {
        // The preferences handle needs an Activity, so it is fetched here, before super.onAttach
        // runs.
        this.activity = activity;
        firstLoadSp = activity.getSharedPreferences("FirstLoad", Activity.MODE_PRIVATE);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view outlives onDestroyView, so a recreated view reuses the same hierarchy
        // and only the child lookups, adapter and listener are redone.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_refresh_layout, null);
        }
        mListView = ((RefreshListview) view.findViewById(R.id.mListView));
        mainLayout = ((RelativeLayout)view.findViewById(R.id.nosection_custom_layout));
        mNoticeLayout = ((RelativeLayout)view.findViewById(R.id.refresh_notice_message_layout));
        mListView.setTheme(isDayTheme);
        // A new adapter is built on every view creation, over the same column list and the current
        // theme flag.
        mAdapter = new NewsTradeAdapter(activity, mNewsColumnBeans, isDayTheme);
        mListView.setAdapter(mAdapter);
        setListener();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * A tapped column starts SigleFragmentActivity with fragmentType 1 and the column's title and
     * id as extras; a null column is ignored.
     */
    private void setListener(){
        if (mAdapter != null){
            mAdapter.setOnTradeClickListener(new NewsTradeAdapter.onTradeColumnClick() {
                @Override
                public void onTradeColumnClick(MixedAppSubConfig columnBean) {
                    if (columnBean != null){
                        Intent i = new Intent(activity, SigleFragmentActivity.class);
                        i.putExtra("fragmentType", 1);
                        i.putExtra("title", columnBean.getTitle());
                        i.putExtra("column", columnBean.getColumn_id());
                        startActivity(i);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, "==>onDestroyView");
        mAdapter = null;
        isPre_Create_View = false;
        isAddFooterListener = false;
        if (newsList != null){
            reStoreData();
        }
        super.onDestroyView();
    }

    /**
     * Keeps the first 15 articles, or all of them if there are fewer, by copying them into a
     * temporary list and refilling newsList. For example, 20 cached articles become the first 15
     * and 8 stay as 8. isClearData is set in both cases.
     */
    private void reStoreData(){
        List<ArticleInfo> storeList = new ArrayList<ArticleInfo>();
        if (newsList.size() < 15){
            for (int i = 0; i < newsList.size(); i++) {
                storeList.add(newsList.get(i));
            }
        } else {
            for (int i = 0; i < 15; i++) {
                storeList.add(newsList.get(i));
            }
        }
        newsList.clear();
        newsList.addAll(storeList);
        isClearData = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a one-key share panel from the article's title, url and digest. When the image is
     * null or empty it falls back to a fixed icon url. A share event is logged to analytics after
     * the panel is shown.
     */
    private void showShare(ArticleInfo shArticleInfo) {
        ShareSDK.initSDK(activity);
        OnekeyShare oks = new OnekeyShare();
// 关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题
        oks.setTitle(shArticleInfo.getTitle());
// titleUrl 标题跳转链接
        oks.setTitleUrl(shArticleInfo.getUrl());
// text是分享文本
        oks.setText(shArticleInfo.getDigest());
// 分享图片，无图时使用默认图标
        if (shArticleInfo.getImage()!=null&&!shArticleInfo.getImage().equals("")) {
            oks.setImageUrl(shArticleInfo.getImage());
        }else {
            oks.setImageUrl("http://static.news.example/images/app_icon.png");
        }

// url分享链接
        oks.setUrl(shArticleInfo.getUrl());
// comment是我对这条分享的评论
        oks.setComment("我是测试评论文本");
// site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shArticleInfo.getUrl());

// 启动分享GUI
        oks.show(activity);
        MobclickAgent.onEvent(activity, "nbd_share_rolling");

    }

    public void changeTheme(boolean isDay) {
        // The update is skipped only when the theme is already day and day is requested again.
        // Every other combination reapplies, so night to night still repaints.
        if (!(isDayTheme & isDay)){
            isDayTheme = isDay;
            if (mainLayout != null) {
                if (isDayTheme) {
                    ThemeUtil.setBackgroundDay(activity, mainLayout);
                } else {
                    ThemeUtil.setBackgroundNight(activity, mainLayout);
                }
            }
            if (mListView != null) {
                mListView.setTheme(isDay);
            }
            if (mAdapter != null) {
                mAdapter.changeTheme(isDayTheme);
                // Redraws the visible rows in the adapter's new colours.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void changeMode(boolean isText) {
        // Stores the flag, which is saved with the instance state.
        isTextMode = isText;
        if (mAdapter != null){
        }
    }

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

    public void handleToRefresh() {
        if (mListView != null){
            // Refreshes only when the list exists and is not loading more at the footer, so a
            // scroll-to-top refresh never starts during a footer load.
            if (!mListView.isFootLoading()) {
                mListView.setSelection(0);
                mListView.handSetToRefresh();
            }
        }
    }
}

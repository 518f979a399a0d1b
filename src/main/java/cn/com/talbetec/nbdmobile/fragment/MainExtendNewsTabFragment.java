/*
 * Shows news columns as pages in a ViewPager with a tab navigator above it. It loads the column
 * list in two stages: first the locally stored list, then the list from the network. Each list
 * goes through setupPager, which splits it into selected and unselected columns and builds the
 * adapter, and then through setupTabNavigator, which builds the tabs. A throttled edit button
 * opens a dialog that works on copies of both lists; its callback writes the result back, rebuilds
 * the pager and tabs, and saves the new order through the presenter. Alongside this, a player
 * listener drives a voice bar, and a one-time permission flow may store the last known
 * coordinates.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import shared.mobile.app.core.event.ColumnChangeListener;
import shared.mobile.app.core.event.ColumnManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ServerTimeUtils;
import shared.mobile.app.core.util.LocationUtils;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.s.ConfirmDialog;
import shared.mobile.app.core.dialog.ColumnDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.ColumnPagerAdapter;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.model.bean.AppColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.MainAiSubColumns;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsSubColumn;
import cn.com.talbetec.nbdmobile.view.TabTextview;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * initListeners uses the bound views right away, so they must already be bound when initFragment
 * runs; presenter, activity, context and addDisposable come from the base class.
 */
public class MainExtendNewsTabFragment extends BaseStatusFragment {
    @BindView(R.id.rl_search_layout)
    public RelativeLayout mSearchLayout;
    @BindView(R.id.rl_all_qr)
    public RelativeLayout mQrLayout;

    @BindView(R.id.main_column_edit)
    public TextView mColumnEditLayout;

    @BindView(R.id.title_layout)
    public RelativeLayout mTitleLayout;

    //导航栏及容器
    @BindView(R.id.main_tablayout_news)
    public SkinIndicator mTabLayout;
    @BindView(R.id.main_viewpager_news)
    public ViewPager mPager;


    //语音条
    @BindView(R.id.voice_play_background)
    public LinearLayout mVoicePlayLayout;
    @BindView(R.id.voice_play_title)
    public TextView mVoiceTitle;
    @BindView(R.id.voice_play_close)
    public RelativeLayout mVoiceClose;

    @BindView(R.id.paper_layout)
    public RelativeLayout mPaperLayout;

    /**
     * Replaced on every setupPager call and null until the first column list arrives, which is why
     * the helper methods null-check it.
     */
    public ColumnPagerAdapter pagerAdapter;                // pager 适配器
    /**
     * Once created, this list and unselectedColumns are cleared and refilled in place rather than
     * replaced.
     */
    public List<MainNewsColumn> selectedColumns;        // 已选列表
    public List<MainNewsColumn> unselectedColumns;      // 未选列表
    /**
     * Set by whichever load displays columns; saveColumnOrder clears it and rebuilds it with
     * selected columns first.
     */
    public List<MainNewsColumn> allColumns;             // 所有栏目（包括未选）
    public int currentPosition;                            // 当前页位置

    /**
     * Becomes true only when the local read emitted a non-empty list; it decides whether the
     * network result is only stored or also displayed.
     */
    public boolean columnsLoaded;                          // 是否已加载本地栏目列表
    /**
     * Compared with the md5 the network returns, to decide whether the stored columns are
     * rewritten.
     */
    public String md5 = "";//栏目MD5

    // 编辑窗相关临时列表
    public List<MainNewsColumn> editSelectedColumns;
    /**
     * Read back in onDataChanged as the new unselected list, which picks up whatever the dialog
     * did to it.
     */
    public List<MainNewsColumn> editUnselectedColumns;

    // 打开编辑窗时的当前栏目
    public MainNewsColumn currentColumn;
    /**
     * Comma-joined ids of the selected columns in list order; for selected ids 5 and 8 it becomes
     * "5,8".
     */
    public String columnIds;

    //栏目变化监听
    public ColumnChangeListener columnChangeListener;

    /**
     * Passed to the adapter constructor on every rebuild.
     */
    public boolean showColumnTitles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_news_tab_fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The bundle is ignored; both values come from the presenter and must be set before
        // initPagerAdapter reads showColumnTitles.
        md5 = presenter.getColumnMd5();
        showColumnTitles = presenter.isShowColumnTitles();
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initFragment() {
        // Listeners are wired before the column load starts, so the edit button and voice bar work
        // as soon as data shows up.
        initListeners();
        loadColumns();

    }

    /**
     * 初始化适配器
     */
    public final void initPagerAdapter() {
        // Builds a fresh adapter over the current selectedColumns instance.
        pagerAdapter = new ColumnPagerAdapter(getChildFragmentManager(), selectedColumns, true, showColumnTitles);
    }

    /**
     * Nothing is deferred; columns load eagerly from initFragment.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * 加载内容
     */
    public final void loadColumns() {
        // The local read runs on subscription and always completes, so the network fetch follows
        // whether or not anything was stored.
        Flowable observable = Flowable.create(new io.reactivex.FlowableOnSubscribe<List<MainNewsColumn>>() {

            @Override
            public void subscribe(FlowableEmitter<List<MainNewsColumn>> e) throws Exception {
                List<MainNewsColumn> columns = presenter.getLocalColumns();
                // A null or empty stored list emits nothing, so columnsLoaded stays false and the
                // network list will be displayed.
                if (columns != null && columns.size() > 0) {
                    e.onNext(columns);
                }
                e.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER).compose(RxSchedulers.applySchedulers());
        // By the Rx contract only one of onComplete and onError ends the stream, so
        // fetchColumnsFromNet runs exactly once per load.
        ActivityObserver observer = new ActivityObserver<List<MainNewsColumn>>(activity) {
            @Override
            public void onNext(List<MainNewsColumn> mainNewsColumns) {
                allColumns = mainNewsColumns;
                columnsLoaded = true;
                setupPager();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                fetchColumnsFromNet();
            }

            @Override
            public void onError(Throwable e) {
                fetchColumnsFromNet();
            }
        };
        observable.subscribeWith(observer);
        // Registered so the subscription is disposed with the fragment.
        addDisposable((Disposable) observer);


        //获取位置
        if (presenter.isPermissionRefused(3)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, neither the dialog nor the system
            // request is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return;
            } else {
                // The app's own dialog is shown before any system prompt; declining here, or
                // denying in the system prompt, stores the refusal so later loads return early.
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.loading_dialog, "权限申请", "授权定位权限，可以提供更相关的本地新闻推荐", "残忍拒绝", "好的没问题");
                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(ShareChannel channel) {
                        if (channel == ShareChannel.OK) {
                            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
                            // Only the OK choice leads to the system request; a grant reads the
                            // location at once.
                            addDisposable(rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                requestLocation();
                                            } else {
                                                presenter.setPermissionRefused(3);
                                            }
                                        }
                                    }));
                        } else if (channel == ShareChannel.CANCLE) {
                            presenter.setPermissionRefused(3);
                        }
                    }
                });
                confirmDialog.show();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * Uses only the last known location and requests no new fix; a null result leaves the stored
     * coordinates as they were.
     */
    public final void requestLocation() {
        Location location = LocationUtils.getLastLocation(activity);
        if (location != null) {
            ServerTimeUtils.setLatitude(location.getLatitude());
            ServerTimeUtils.setLongitude(location.getLongitude());
        }
    }

    /**
     * 加载界面
     */
    public final void setupPager() {

        // With no list, selection and adapter are left untouched, but the offscreen limit and tab
        // setup still run.
        if (allColumns != null) {
            if (selectedColumns == null) {
                selectedColumns = new ArrayList<>();
            } else {
                selectedColumns.clear();
            }
            if (unselectedColumns == null) {
                unselectedColumns = new ArrayList<>();
            } else {
                unselectedColumns.clear();
            }
            String selectedIds = "";
            // Keeps allColumns order. For example A(is_choosed 1), B(0), C(1) gives selected [A,
            // C], unselected [B] and columnIds "A,C"; any value other than 1 counts as unselected.
            for (int i = 0; i < allColumns.size(); i++) {
                MainNewsColumn column = allColumns.get(i);
                if (column.getIs_choosed() == 1) {
                    selectedColumns.add(column);
                    // Resetting on the first selected column stops a rebuild from appending to the
                    // previous string.
                    if (selectedColumns.size() == 1) {
                        columnIds = "" + column.getColumn_id();
                    } else {
                        columnIds = columnIds + "," + column.getColumn_id();
                    }
                    if (null == selectedIds || selectedIds.equals("")) {
                        selectedIds = selectedIds + column.getColumn_id();
                    } else {
                        selectedIds = selectedIds + "," + column.getColumn_id();
                    }
                } else {
                    unselectedColumns.add(column);
                }

            }

            // A new adapter is set on every rebuild instead of updating the old one.
            initPagerAdapter();
            mPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();

            // Replaces any earlier listener; only currentPosition is tracked on page changes.
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // While dragging, parent views are asked not to intercept touches so the
                    // horizontal swipe stays with the pager; the request is lifted once the page
                    // settles.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mPager.requestDisallowInterceptTouchEvent(true);
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        mPager.requestDisallowInterceptTouchEvent(false);
                    }
                }
            });
        }

        // Keeps three pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(3);
        setupTabNavigator();
    }

    /**
     * 加载导航的指示器
     */
    public final void setupTabNavigator() {
        // With no selected columns the method returns and the existing navigator stays.
        if (selectedColumns != null && selectedColumns.size() > 0) {
            int selectedColumnsSize = selectedColumns.size();
            boolean needPadding = true;
            // Picks padded, scrollable tabs or evenly stretched tabs. One to three columns never
            // pad; with four, five or six columns a title longer than 4, 3 or 2 characters turns
            // padding on; seven or more keep the default of true. For example, five titles of
            // lengths 2, 2, 4, 2, 2 pad, because 4 is greater than 3.
            switch (selectedColumnsSize) {
                case 1:
                case 2:
                case 3:
                    needPadding = false;
                    break;
                case 4:
                    needPadding = false;
                    for (int i = 0; i < selectedColumnsSize; i++) {
                        if (selectedColumns.get(i).getTitle().length() > 4) {
                            needPadding = true;
                        }
                    }
                    break;
                case 5:
                    needPadding = false;
                    for (int i = 0; i < selectedColumnsSize; i++) {
                        if (selectedColumns.get(i).getTitle().length() > 3) {
                            needPadding = true;
                        }
                    }
                    break;
                case 6:
                    needPadding = false;
                    for (int i = 0; i < selectedColumnsSize; i++) {
                        if (selectedColumns.get(i).getTitle().length() > 2) {
                            needPadding = true;
                        }
                    }
                    break;
            }
            int columnsSize = selectedColumns.size();
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            // Final copy so the anonymous adapter can read it.
            final boolean finalNeedPadding = needPadding;
            commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the live list, so the count is the list size at the moment the
                    // navigator asks.
                    return selectedColumns.size();
                }

                @Override
                public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                    indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                    indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    // The indicator colour is read from skin resources when the indicator is
                    // created.
                    indicator.setColors(skin.support.content.res.SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_checked));
                    return indicator;
                }

                @Override
                public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                    TabTextview titleView = new TabTextview(context);
                    if (finalNeedPadding) {
                        // Only in padded mode, 15dp converted to pixels with the fragment's
                        // context is added on both sides.
                        int horizontalPadding = DensityUtil.dp2px(MainExtendNewsTabFragment.this.context, 15.0f);
                        titleView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                    }
                    titleView.setText(selectedColumns.get(index).getTitle());
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns
                    // pixels.
                    titleView.setTextSize(0, activity.getResources().getDimension(R.dimen.font_text_size_28));
                    titleView.setNormalColor(skin.support.content.res.SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_unchecked));
                    titleView.setSelectedColor(skin.support.content.res.SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_checked));
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a tab moves the pager; the bind below makes the indicator
                            // follow it.
                            mPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            });
            // Adjust mode stretches the tabs to fill the width, used only when no padding is
            // needed.
            if (needPadding) {
                commonNavigator.setAdjustMode(false);
            } else {
                commonNavigator.setAdjustMode(true);
            }
            mTabLayout.setNavigator(commonNavigator);
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mTabLayout, mPager);
        }
    }

    /**
     * 从网络获取栏目列表
     */
    public final void fetchColumnsFromNet() {
        // The response is mapped by ResponseTransformer before scheduling, and the subscription is
        // added to the disposables.
        Disposable disposable = presenter.getAppColumns()
                .map(new ResponseTransformer<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ActivityObserver<AppColumnNetRespon>(activity) {
                    @Override
                    public void onNext(AppColumnNetRespon response) {
                        if (response != null) {
                            if (response.getColumns() != null) {
                                List<MainNewsColumn> allColumn = response.getColumns();
                                // Serialises the sub columns of type 3 columns to JSON in
                                // subColumnsStr before either branch, so both the stored and the
                                // displayed lists carry the string; null or empty sub lists are
                                // skipped.
                                for (int i = 0; i < allColumn.size(); i++) {
                                    if (allColumn.get(i).getType() == 3) {
                                        List<MainAiSubColumns> mainSubColumns = allColumn.get(i).getSub_columns();
                                        if (mainSubColumns != null && mainSubColumns.size() > 0) {
                                            String result = new Gson().toJson(mainSubColumns);
                                            if (result != null) {
                                                allColumn.get(i).setSubColumnsStr(result);
                                            }
                                        }
                                    }
                                }
                                // If the local list is already shown, the network list is not
                                // displayed now; it is stored only when the md5 values differ or
                                // either is null. For example, local "a" and network "b" trigger
                                // all three saves.
                                if (columnsLoaded) {
                                    //本地栏目MD5值与网络返回值不同，更新本地内容
                                    if (response.getMd5() == null || md5 == null || !response.getMd5().equals(md5)) {
                                        presenter.saveColumns(response.getColumns());
                                        presenter.saveColumnMd5(response.getMd5());
                                        presenter.saveRobotUrl(response.getRobot_url());
                                    }
                                } else {
                                    // With no local list the network list is adopted, stored
                                    // without an md5 check, and displayed.
                                    allColumns = response.getColumns();
                                    presenter.saveColumns(response.getColumns());
                                    presenter.saveColumnMd5(response.getMd5());
                                    presenter.saveRobotUrl(response.getRobot_url());
                                    setupPager();
                                }
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Delegates to the adapter only once a setupPager has created it.
     */
    public void pauseAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshAinewsFragments();
        }
    }

    public void onPageShown() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the player and then calls resumeAdapter and suspendAdapter in that order; used before
     * leaving for search or the activity list.
     */
    public void stopAllPlayback() {
        PlayerManager.getInstance().stop();
        resumeAdapter();
        suspendAdapter();
    }

    /**
     * Kept in a field so onDestroy can remove the same instance.
     */
    public PlayListener voicePlayListener;

    /**
     * 更新当前音频进度
     */
    public void updateVoiceProgress(int upTime, long duration) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyFragmentsOfUpdate(upTime, duration);
        }
    }

    /**
     * 初始化监听
     */
    public final void initListeners() {
        mPager.setCurrentItem(0);
        // Playback is stopped before SearchActivity opens.
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopAllPlayback();
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        });

        mQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAllPlayback();
                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                // The extras pick the page that SigleFragmentActivity shows.
                intent.putExtra("fragmentType", 13);
                intent.putExtra("title", "活动列表");
                startActivity(intent);

                // The analytics event is recorded after the activity is started.
                com.umeng.analytics.MobclickAgent.onEvent(activity, "nbd_participation_activity");
            }
        });

        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only stops the player; the bar is hidden in the listener's onStop, not here.
                PlayerManager.getInstance().stop();
            }
        });

        voicePlayListener = new PlayListener() {
            @Override
            public void onPlay(String title, int upTime, long duration) {
                // An upTime of 9106 is ignored; any other value shows the bar with the title and
                // forwards the progress.
                if (upTime != 9106) {
                    String desc = "续播" + title + "---" + duration;
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    mVoiceTitle.setText(title);
                    updateVoiceProgress(upTime, duration);
                }
            }

            @Override
            public void onStop(int upTime) {
                String desc = "续播完成" + upTime;
                // On 9106 only resumeAdapter runs and the bar stays; any other value hides the
                // bar, with a null check in case the view is not bound.
                if(upTime == 9106){
                    resumeAdapter();
                }else{
                    if(null != mVoicePlayLayout){
                        mVoicePlayLayout.setVisibility(View.GONE);
                        // 播放结束，通知适配器
                        updateVoiceProgress(-1, -1L);
                    }
                }
            }
        };

        // Registered on every initListeners call and removed in onDestroy.
        PlayerManager.getInstance().registerListener(voicePlayListener);
        // throttleFirst drops taps within 400 ms of an accepted one, so a quick double tap opens a
        // single dialog.
        com.jakewharton.rxbinding2.view.RxView.clicks(mColumnEditLayout)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // 记录当前栏目
                        if (selectedColumns == null) {
                            // No dialog before columns have loaded.
                            return;
                        }
                        int index = mPager.getCurrentItem();
                        // If the pager index is past the list end, currentColumn keeps its earlier
                        // value.
                        if (selectedColumns.size() > index) {
                            currentColumn = selectedColumns.get(index);
                        }

                        // 整理编辑列表数据
                        if (editSelectedColumns == null) {
                            editSelectedColumns = new ArrayList<>();
                        } else {
                            editSelectedColumns.clear();
                        }
                        if (selectedColumns != null) {
                            editSelectedColumns.addAll(selectedColumns);
                        }
                        if (editUnselectedColumns == null) {
                            editUnselectedColumns = new ArrayList<>();
                        } else {
                            editUnselectedColumns.clear();
                        }
                        if (unselectedColumns != null) {
                            editUnselectedColumns.addAll(unselectedColumns);
                        }

                        // 显示编辑窗
                        ColumnDialog columnDialog = new ColumnDialog(activity, R.style.column_dialog, editSelectedColumns, editUnselectedColumns);
                        columnDialog.setListener(new ColumnDialog.ColumnDialogListener() {

                            //编辑栏目，频道点击进入设置页
                            @Override
                            public void onItemClick(MainNewsColumn column) {
                                // Opens the settings page for the tapped column; head_column is
                                // the id of its first sub column, and pos is true only when
                                // is_channel is 0.
                                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                                intent.putExtra("fragmentType", 22);
                                intent.putExtra("title", column.getTitle());
                                intent.putExtra("column", column.getColumn_id());
                                if (null != column.getSubColumn() && column.getSubColumn().size() > 0) {
                                    intent.putExtra("head_column", ((MainNewsSubColumn) column.getSubColumn().get(0)).getColumn_id());
                                }
                                if (column.getIs_channel() == 0) {
                                    intent.putExtra("pos", true);
                                } else {
                                    intent.putExtra("pos", false);
                                }
                                activity.startActivity(intent);

                            }

                            /**
                             * 调用拖拽排序器后回调方法
                             *
                             * @param isChanged      是否有数据变化
                             * @param selectedList   已选择
                             * @param holdingColumn  当前选中栏目
                             */
                            @Override
                            public void onDataChanged(boolean isChanged, List<MainNewsColumn> selectedList, MainNewsColumn holdingColumn) {

                                // Runs the full rebuild on every callback; fixPosition falls back
                                // to page 0 when no title matches.
                                int fixPosition = 0;

                                // 调换数据列表项
                                if (selectedColumns != null) {
                                    selectedColumns.clear();
                                } else {
                                    selectedColumns = new ArrayList<>();
                                }

                                if (unselectedColumns != null) {
                                    unselectedColumns.clear();
                                } else {
                                    unselectedColumns = new ArrayList<>();
                                }

                                if (selectedList != null) {
                                    // Selected columns come from the dialog's list and unselected
                                    // ones from editUnselectedColumns.
                                    selectedColumns.addAll(selectedList);
                                }

                                if (editUnselectedColumns != null) {
                                    unselectedColumns.addAll(editUnselectedColumns);
                                }

                                // 刷新适配器
                                if (null != pagerAdapter) {
                                    // The adapter is given the same selectedColumns instance
                                    // before it is notified.
                                    pagerAdapter.setColumns(selectedColumns);
                                    pagerAdapter.notifyDataSetChanged();
                                }

                                // 刷新Tab
                                setupTabNavigator();

                                // 保存栏目列表
                                saveColumnOrder();

                                // 重置位置
                                if (null != selectedColumns) {
                                    // The holding column wins over currentColumn, and matching is
                                    // by title. If the title occurs more than once, the last match
                                    // wins; for example, a holding "Tech" now at index 2 restores
                                    // page 2.
                                    if (holdingColumn != null) {
                                        for (int i = 0; i < selectedColumns.size(); i++) {
                                            if (holdingColumn.getTitle() != null && selectedColumns.get(i).getTitle() != null && holdingColumn.getTitle().equals(selectedColumns.get(i).getTitle())) {
                                                fixPosition = i;
                                            }
                                        }
                                    } else if (currentColumn != null) {
                                        for (int i = 0; i < selectedColumns.size(); i++) {
                                            if (currentColumn.getTitle() != null && selectedColumns.get(i).getTitle() != null && currentColumn.getTitle().equals(selectedColumns.get(i).getTitle())) {
                                                fixPosition = i;
                                            }
                                        }
                                    }
                                }
                                mPager.setCurrentItem(fixPosition);
                                // Also tells the indicator directly, so the highlighted tab
                                // matches even when the pager does not move.
                                mTabLayout.onPageSelected(fixPosition);
                            }
                        });
                        columnDialog.show();

                    }
                });

        // Registered with the column manager and removed in onDestroy.
        ColumnManager.getInstance().addListener(columnChangeListener);

    }

    /**
     * 保存栏目列表
     */
    public final void saveColumnOrder() {
        // Rebuilds allColumns in place, selected columns first. For example, selected [A, B] and
        // unselected [C] give A order 1, B order 2 with is_choosed 1, and C order -1 with
        // is_choosed -1. A later setupPager therefore splits them the same way.
        if (allColumns != null) {
            allColumns.clear();
        }
        String selectedIds = "";
        for (int i = 0; i < selectedColumns.size(); i++) {
            MainNewsColumn column = selectedColumns.get(i);
            column.setUser_order(i + 1);
            column.setIs_choosed(1);
            allColumns.add(column);
            if (i == 0) {
                selectedIds = "" + column.getColumn_id();
            } else {
                selectedIds = selectedIds + "," + column.getColumn_id();
            }
        }
        for (int i = 0; i < unselectedColumns.size(); i++) {
            MainNewsColumn column = unselectedColumns.get(i);
            column.setUser_order(-1);
            column.setIs_choosed(-1);
            allColumns.add(column);
        }
        // Saved through the presenter's saveUserColumns, not the saveColumns call used for network
        // lists.
        presenter.saveUserColumns(allColumns);
    }

    /**
     * Null check because the adapter exists only after a setupPager.
     */
    public final void resumeAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshMainNewsFragments();
        }
    }

    /**
     * Null check because the adapter exists only after a setupPager.
     */
    public final void suspendAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.reloadMainNewsFragments();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener instances that initListeners registered.
        PlayerManager.getInstance().removeListener(voicePlayListener);
        ColumnManager.getInstance().removeListener(columnChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

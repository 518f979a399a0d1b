/*
 * Runs the app's main screen, where five bottom tab sections swap fragments inside one container.
 * A created fragment is hidden rather than removed, except the invest fragment, which is removed
 * whenever another tab is picked. onCreate wires injection, the fragment manager and listeners,
 * shows the news tab, then starts background work: server time offset and skin choice, update
 * check and APK download, device id and push setup, delayed statistics and user refresh, the
 * college dialog and a notice poll. The poll posts MessagePointEvent on RxBus, and
 * subscribeMessagePoint turns that into the message dot's visibility.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.app.SkinAppCompatDelegateImpl;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.shared.lib.core.data.contract.ServerTimeListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import app.shared.lib.core.dialog.UpdateDialog;
import app.shared.lib.core.infra.bus.MessagePointEvent;
import app.shared.lib.core.infra.bus.RxBus;
import shared.news.app.core.di.component.ActivityComponentFactory;
import app.shared.lib.core.infra.module.ActivityModule;
import cn.com.talbetec.nbdmobile.manager.OnTextModeChangeListener;
import cn.com.talbetec.nbdmobile.manager.OnThemeChangeListener;
import cn.com.talbetec.nbdmobile.manager.ThemeChangeManager;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import app.shared.lib.core.manager.lifecycle.ActivityLifecycleTracker;
import app.shared.lib.core.report.params.ReportParams;
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import cn.com.talbetec.nbdmobile.utility.StartAdvManager;
import app.shared.lib.core.util.StorageUtils;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.NbdNewsApp;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.dialog.MainPageCollegeDialog;
import cn.com.talbetec.nbdmobile.edu.activity.EduMainActivity;
import cn.com.talbetec.nbdmobile.fragment.MainExtendInvestTabFragment;
import cn.com.talbetec.nbdmobile.fragment.MainExtendNewsTabFragment;
import cn.com.talbetec.nbdmobile.fragment.MainExtendPaperFragment;
import cn.com.talbetec.nbdmobile.fragment.MainExtendSelfFragment;
import cn.com.talbetec.nbdmobile.fragment.MainExtendVideoFragment;
import cn.com.talbetec.nbdmobile.model.bean.NotificaBean;
import cn.com.talbetec.nbdmobile.model.bean.ServerTime;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.model.bean.VersionInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduEnterCover;
import cn.com.talbetec.nbdmobile.widget.TabImageView;
import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.xiaomi.mipush.sdk.MiPushClient;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 主界面，底部tab切换对应的fragment
 */

@SuppressLint("NewApi")
public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Clickable area for tab index 2; onClick maps the other sections as one to 0, two to 1, three
     * to 3 and four to 4.
     */
    @BindView(R.id.main_bottom_section_invest)
    public TextView sectionInvest;

    /**
     * Tab labels turn nbd_custom_red when their tab is selected and go back to grey in
     * resetTabColors.
     */
    @BindView(R.id.tv_tab_home)
    public TextView tvNews;
    @BindView(R.id.tv_tab_find)
    public TextView tvTalk;
    @BindView(R.id.tv_tab_message)
    public TextView tvInvest;
    @BindView(R.id.tv_tab_hudong)
    public TextView tvJoin;
    @BindView(R.id.tv_tab_profile)
    public TextView tvSelf;

    /**
     * Tab icons; initDefaultTab pairs each one with its label through setmNameText before any tab
     * is checked.
     */
    @BindView(R.id.iv_tab_home)
    public TabImageView iconNews;
    @BindView(R.id.iv_tab_find)
    public TabImageView iconTalk;
    @BindView(R.id.iv_tab_message)
    public TabImageView iconInvest;
    @BindView(R.id.iv_tab_hudong)
    public TabImageView iconJoin;
    @BindView(R.id.iv_tab_profile)
    public TabImageView iconSelf;

    @BindView(R.id.main_bottom_section_one)
    public TextView sectionNews;
    @BindView(R.id.main_bottom_section_two)
    public TextView sectionTalk;

    @BindView(R.id.main_bottom_section_three)
    public TextView sectionJoin;
    @BindView(R.id.main_bottom_section_four)
    public TextView sectionSelf;

    /**
     * Hidden by setupWidgets.
     */
    @BindView(R.id.iv_notice_in_news)
    public ImageView mNewsNoticeIcon;
    @BindView(R.id.status_bar)
    public View statusBar;
    /**
     * Made visible by the user-info refresh or a showing MessagePointEvent, and hidden only by a
     * non-showing event in subscribeMessagePoint.
     */
    @BindView(R.id.main_msg_point)
    public TextView messagePoint;

    /**
     * The "FirstLoad" preferences file, emptied on every onCreate by clearFirstLoadPrefs.
     */
    public SharedPreferences firstLoadPrefs;
    /**
     * Created in onCreate; onStart, onStop and onActivityResult forward to it, so onCreate must
     * run before them.
     */
    public JPluginPlatformInterface pluginPlatform;
    /**
     * Set by initFragmentManager; initDefaultTab, selectTab, switchFragment and
     * destroyInvestFragment all need it non-null.
     */
    public FragmentManager fragmentManager;

    /**
     * Tab fragments are created lazily in selectTab, except news, which initDefaultTab creates
     * first.
     */
    public MainExtendNewsTabFragment newsFragment;
    public MainExtendVideoFragment videoFragment;
    public MainExtendInvestTabFragment investFragment;
    public MainExtendPaperFragment paperFragment;
    public MainExtendSelfFragment selfFragment;

    /**
     * The fragment now shown; switchFragment hides it and needs it non-null.
     */
    public Fragment currentFragment;
    /**
     * Target of the next switchFragment call, which then becomes currentFragment.
     */
    public Fragment pendingFragment;

    /**
     * Index of the selected tab, 0 to 4, the same numbering selectTab uses; onClick compares
     * against it to skip reselecting.
     */
    public int currentTabIndex;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    public long lastBackPressTime = 0;

    /**
     * Hex MD5 device id built by generateDeviceId, or the value already stored by apiService.
     */
    public String deviceId;
    public String deviceModel;
    public String sdkVersion;

    /**
     * True when the latest VersionInfo has force_update equal to 1; read by the update dialog's
     * button listener.
     */
    public boolean forceUpdate;
    /**
     * Set once by startNoticePolling so a second call starts no second poll.
     */
    public boolean isCheckingNotice;
    /**
     * Handle of the notice polling interval, also passed to addDisposable.
     */
    public Disposable noticeSubscription;
    /**
     * Shared with downloadApk, whose listener updates progress on it and dismisses it.
     */
    public UpdateDialog updateDialog;
    public MainPageCollegeDialog collegeDialog;

    /**
     * Both listeners have empty bodies and are only registered with ThemeChangeManager.
     */
    public OnThemeChangeListener themeChangeListener;
    public OnTextModeChangeListener textModeListener;
    /**
     * Told the server time offset when one is found, if non-null.
     */
    public ServerTimeListener serverTimeListener;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_constraint;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    /**
     * Hands back the skin library's delegate in place of the default AppCompat one.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }


    /**
     * Clears the FirstLoad preferences, then caches the support fragment manager that every later
     * transaction uses.
     */
    public final void initFragmentManager() {

        clearFirstLoadPrefs();

        fragmentManager = getSupportFragmentManager();

    }

    /**
     * Adds the news fragment directly instead of through switchFragment, because switchFragment
     * hides currentFragment and none exists yet; setting currentFragment here is what lets later
     * tab switches work.
     */
    public final void initDefaultTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        newsFragment = new MainExtendNewsTabFragment();
        transaction.add(R.id.fragment_layout, newsFragment);
        transaction.commit();
        // Mirrors what switchFragment does for a newly shown tab, so the news fragment starts
        // marked visible.
        newsFragment.setUserVisibleHint(true);
        currentFragment = newsFragment;
        currentTabIndex = 0;

        // Each icon is tied to its label before setChecked is called on any of them.
        iconNews.setmNameText(tvNews);
        iconTalk.setmNameText(tvTalk);
        iconInvest.setmNameText(tvInvest);
        iconJoin.setmNameText(tvJoin);
        iconSelf.setmNameText(tvSelf);


        iconNews.setChecked(true);
        tvNews.setTextColor(getResources().getColor(R.color.nbd_custom_red));
    }


    /**
     * Routes all five section clicks to onClick and registers the two listeners with the
     * ThemeChangeManager singleton.
     */
    public final void initListeners()

    {

        themeChangeListener = new OnThemeChangeListener() {
        };

        textModeListener = new OnTextModeChangeListener() {
        };

        sectionNews.setOnClickListener(this);
        sectionTalk.setOnClickListener(this);
        sectionJoin.setOnClickListener(this);
        sectionSelf.setOnClickListener(this);
        sectionInvest.setOnClickListener(this);

        ThemeChangeManager themeChangeObservable = ThemeChangeManager.getInstance();

        themeChangeObservable.registerThemeChangeListener(themeChangeListener);

        themeChangeObservable.registerTextModeChangeListener(textModeListener);

    }


    /**
     * Injects through the component from BaseActivity; onCreate also injects through a component
     * it builds itself.
     */
    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }


    /**
     * Starts the startup network and timer work; each subscription goes to addDisposable so it is
     * tracked with the activity's others.
     */
    public final void initServerData() {
        Flowable<ServerTime> serverTimeObservable = apiService.getServerTime()

                .compose(RxSchedulers.applySchedulers())

                .map(new ResponseTransformer<ServerTime>());

        // Builds an observer whose onNext both syncs the clock offset and picks the skin from one
        // server response.
        ActivityObserver<ServerTime> activityObserver = new ActivityObserver<ServerTime>(activity) {
            @Override
            public void onNext(ServerTime serverTime) {

                // The server timestamp is in seconds, so local milliseconds are divided by 1000 to
                // match; e.g. server 1000 and local 995000 ms give 995, a diff of 5.
                long timestamp = serverTime.getTimestamp();

                // A timestamp of 0 or less, or a zero diff, stores no offset and tells no
                // listener.
                if (timestamp > 0) {
                    long diff = timestamp - System.currentTimeMillis() / 1000;
                    if (diff != 0) {
                        ServerTimeUtils.setTimeOffset(diff);
                        ServerTimeUtils.setTimeOffset(diff);
                        if (serverTimeListener != null) {
                            serverTimeListener.onServerTimeOffset(diff);
                        }
                    }
                }

                // Skin value 1 or 2 loads a named skin file; any other value goes back to the
                // default theme.
                switch (serverTime.getSkin()) {
                    case 1:
                        skin.support.SkinCompatManager.getInstance().loadSkin("101skin.skin", 0);
                        break;
                    case 2:
                        skin.support.SkinCompatManager.getInstance().loadSkin("newyearskin.skin", 0);
                        break;
                    default:
                        skin.support.SkinCompatManager.getInstance().restoreDefaultTheme();
                        break;
                }
            }

        };

        serverTimeObservable.subscribeWith(activityObserver);
        addDisposable(activityObserver);


        // Asks the start-ad manager for its data.
        StartAdvManager.getInstence().requestAdvData();

        checkAppUpdate();

        initPushRegistration();

        // Startup time in seconds, recorded as a single statistics action.
        final long startTime = System.currentTimeMillis() / 1000;
        StatisticInterface.onSingleAction(1, "startTime", JsonStrUtil.createLongJsonStr("startTime", startTime));



        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        // After 10 seconds, on an io thread, flushes the collected statistics.
        addDisposable(Observable.timer(10000, milliseconds).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

                StatisticInterface.report();

            }
        }));

        // The profile refresh runs only when a token is stored, 5 seconds after start.
        if (userInfo.getAccess_token() != null) {

            addDisposable(Observable.timer(5000, milliseconds).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // No applySchedulers here: the request is built on the timer's io thread, and
                    // results are moved to the main thread because onNext touches a view.
                    Flowable<UserInfo> userInfoObservable = apiService.getUserInfo(userInfo.getAccess_token())

                            .map(new ResponseTransformer<UserInfo>())

                            .observeOn(AndroidSchedulers.mainThread());

                    ActivityObserver<UserInfo> userObserver = new ActivityObserver<UserInfo>(activity) {
                        // This parameter shadows the userInfo field; the stored copy is replaced
                        // through saveUserInfo.
                        @Override
                        public void onNext(UserInfo userInfo) {
                            if (userInfo != null) {

                                apiService.saveUserInfo(userInfo);

                                // The counts are read from the object just fetched.
                                // The point is only ever shown here, never hidden; hiding happens
                                // in subscribeMessagePoint.
                                if (userInfo.getNotifications().getMy_msg() + userInfo.getNotifications().getSys_msg() > 0) {
                                    messagePoint.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    };

                    userInfoObservable.subscribeWith(userObserver);
                    addDisposable(userObserver);
                }
            }));
        }


        // Copies the stored user id and token into the report parameters and the points assistant.
        if (userInfo != null && userInfo.getAccess_token() != null) {
            // The user id is narrowed to int for ReportParams but passed to PointsAssistantManager without
            // the cast.
            ReportParams.setUserId((int) userInfo.getUser_id());
            ReportParams.setAccessToken(userInfo.getAccess_token());
            PointsAssistantManager.getInstance().setUserId(userInfo.getUser_id());
            PointsAssistantManager.getInstance().setAccessToken(userInfo.getAccess_token());
        }

    }

    /**
     * Called when the video tab (index 1) is selected; sets the video adapter not visible.
     */
    public final void pauseVideoFragment() {
        if (videoFragment != null) {
            videoFragment.setAdapterVisible(false);
        }
    }

    /**
     * Called when tabs 1 to 4 are selected; stops all playback in the news fragment if it exists.
     */
    public final void refreshNewsFragment() {
        if (newsFragment != null) {
            newsFragment.stopAllPlayback();
        }
    }

    /**
     * Called when tabs 0, 2, 3 and 4 are selected; pauses video playback, then marks the video
     * adapter visible.
     */
    public final void resumeVideoFragment() {
        if (videoFragment != null) {
            videoFragment.pauseVideos();
            videoFragment.setAdapterVisible(true);
        }
    }


    /**
     * Removes it from the fragment manager and drops the reference. It does nothing when the fragment is null,
     * so every tab switch can call it.
     */
    public final void destroyInvestFragment() {
        if (investFragment != null) {

            fragmentManager.beginTransaction().remove(investFragment).commitAllowingStateLoss();
            investFragment = null;
        }
    }

    public final void clearFirstLoadPrefs() {

        // commit writes synchronously, so the file is already empty when initFragmentManager goes
        // on.
        firstLoadPrefs = getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = firstLoadPrefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Push mode 0 or 3 stops push; mode 1 or 2 sets a single tag with sequence 510; any other
     * value leaves push unchanged. The registration id is reported in every case.
     */
    public final void updatePushTags() {
        int i = apiService.getPushMode();
        if (i == 0) {
            JPushInterface.stopPush(getApplicationContext());
        } else if (i == 1) {
            Set<String> set = new HashSet<>();
            set.add("compatible_hw_mutiple_push_type");
            JPushInterface.setTags(this, 510, set);
        } else if (i == 2) {
            Set<String> set = new HashSet<>();
            set.add("compatible_hw_important_push_type");
            JPushInterface.setTags(this, 510, set);
        } else if (i == 3) {
            JPushInterface.stopPush(getApplicationContext());
        }

        ReportParams.setRegistrationId(JPushInterface.getRegistrationID(this));
    }

    /**
     * Order matters: fragmentManager before initDefaultTab, initDefaultTab before any selectTab,
     * pluginPlatform before onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("主界面oncreat......");

        // Builds the activity component from the app's API component and a module bound to this
        // activity, then injects this activity.
        ActivityComponentFactory.Builder componentBuilder = ActivityComponentFactory.builder();
        componentBuilder.apiComponent(NbdNewsApp.getApiComponent());
        componentBuilder.activityModule(new ActivityModule(this));
        componentBuilder.build().inject(this);


        this.initFragmentManager();
        this.initListeners();
        initDefaultTab();
        this.initServerData();
        showCollegeDialog();
        pluginPlatform = new JPluginPlatformInterface(getApplicationContext());
        // Requests the MiPush registration id; the return value is not used.
        MiPushClient.getRegId(getApplicationContext());
        subscribeMessagePoint();
        startNoticePolling();

        // Attaches this activity to the lifecycle tracker, which onResume, onPause and onStop then
        // notify.
        ActivityLifecycleTracker.getInstance().attach(MainActivity.this);

        this.updatePushTags();
    }

    @Override
    public void onStart() {
        super.onStart();
        pluginPlatform.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pluginPlatform.onStop(this);
        ActivityLifecycleTracker.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("主界面ondestroy......");

    }


    /**
     * Request code 10001 is forwarded to the push plugin. The invest refresh runs when either
     * check passes, so request code 5 with result code 4 still refreshes, but only if the invest
     * fragment exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001) {
            LogUtil.d("push", "huawei result code>>" + requestCode);
            pluginPlatform.onActivityResult(this, requestCode, resultCode, data);
        }
        if (requestCode == 69 || resultCode == 4) {
            if (investFragment != null) {
                investFragment.refreshAdapter();
            }
        }
    }

    /**
     * Tapping the news section while on news calls onPageShown instead of switching tabs; the
     * other sections act only when their tab is not already current.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_bottom_section_one:
                if (currentTabIndex != 0) {
                    currentTabIndex = 0;
                    selectTab(0);
                } else {
                    if (newsFragment != null) {
                        newsFragment.onPageShown();
                    }
                }
                break;

            case R.id.main_bottom_section_two:
                if (currentTabIndex != 1) {
                    currentTabIndex = 1;
                    selectTab(1);
                }
                break;

            case R.id.main_bottom_section_three:
                if (currentTabIndex != 3) {
                    currentTabIndex = 3;
                    selectTab(3);
                }
                break;
            case R.id.main_bottom_section_four:
                if (currentTabIndex != 4) {
                    currentTabIndex = 4;
                    selectTab(4);

                }
                break;
            case R.id.main_bottom_section_invest:// 投资tab
                if (currentTabIndex != 2) {
                    currentTabIndex = 2;
                    selectTab(2);
                }

                break;
            default:

        }

    }


    /**
     * Resets all tabs to grey, then shows the target fragment, creating it if needed, colors that
     * tab red and adjusts video, news and invest state for the new tab.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 先将所有tab选中状态置为false
        resetTabColors();

        // 根据index显示fragment，更新index处于选中状态

        switch (index) {
            case 0:

                // The news fragment may be null again only if it was never created, because only
                // the invest fragment is ever dropped.
                if (newsFragment == null) {
                    newsFragment = new MainExtendNewsTabFragment();
                }

                pendingFragment = newsFragment;
                switchFragment();

                iconNews.setChecked(true);
                tvNews.setTextColor(getResources().getColor(R.color.nbd_custom_red));

                // Going back to news resumes the video adapter, removes the invest fragment and
                // calls pauseAdapter on news.
                resumeVideoFragment();
                destroyInvestFragment();
                newsFragment.pauseAdapter();
                break;

            case 1:

                // The video tab removes the invest fragment and stops news playback; its analytics
                // event id differs from those of tabs 2 and 3.
                if (videoFragment == null) {
                    videoFragment = new MainExtendVideoFragment();
                }

                pendingFragment = videoFragment;
                switchFragment();

                iconTalk.setChecked(true);
                tvTalk.setTextColor(getResources().getColor(R.color.nbd_custom_red));

                refreshNewsFragment();
                pauseVideoFragment();
                destroyInvestFragment();

                com.umeng.analytics.MobclickAgent.onEvent(activity, "nbd_tab_qa");
                break;


            case 2:

                // 投资

                if (investFragment == null) {
                    // Recreated on each visit after another tab removed it, so the invest tab is
                    // the only one that does not keep its state.
                    investFragment = new MainExtendInvestTabFragment();
                }

                pendingFragment = investFragment;
                switchFragment();

                iconInvest.setChecked(true);
                tvInvest.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                refreshNewsFragment();
                resumeVideoFragment();
                com.umeng.analytics.MobclickAgent.onEvent(activity, "nbd_tab_my");
                break;

            case 3:
                // The paper tab gets the same cleanup as the self tab: news playback stopped,
                // video resumed, invest removed.
                if (paperFragment == null) {
                    paperFragment = new MainExtendPaperFragment();
                }

                pendingFragment = paperFragment;
                switchFragment();

                iconJoin.setChecked(true);
                tvJoin.setTextColor(getResources().getColor(R.color.nbd_custom_red));

                refreshNewsFragment();
                resumeVideoFragment();
                destroyInvestFragment();
                com.umeng.analytics.MobclickAgent.onEvent(activity, "nbd_tab_my");
                break;

            case 4:

                // The page callbacks run only on first creation, with the activity's isNightMode
                // and isLoggedIn values.
                if (selfFragment == null) {
                    selfFragment = new MainExtendSelfFragment();
                    selfFragment.onPageDeselected(isNightMode);
                    selfFragment.onPageSelected(isLoggedIn);
                }

                pendingFragment = selfFragment;
                switchFragment();

                iconSelf.setChecked(true);
                tvSelf.setTextColor(getResources().getColor(R.color.nbd_custom_red));

                refreshNewsFragment();
                resumeVideoFragment();
                destroyInvestFragment();

                com.umeng.analytics.MobclickAgent.onEvent(activity, "nbd_tab_participation");

                break;


        }
    }

    /**
     * Precondition: currentFragment and pendingFragment are both non-null, because both visibility
     * hints are set outside the null check.
     */
    public final void switchFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment instanceof MainExtendNewsTabFragment) {

        }
        if (pendingFragment != null) {
            // 如果fragment没有被add
            if (!pendingFragment.isAdded()) {
                // First display of this fragment: it is added to the shared container while the
                // current one is hidden.
                transaction.hide(currentFragment).add(R.id.fragment_layout, pendingFragment).commitAllowingStateLoss();
            }
            // 如果被add了就只需要隐藏当前并显示目标
            else {
                // Already added: only visibility changes, so the fragment keeps its views and
                // state.
                transaction.hide(currentFragment).show(pendingFragment).commitAllowingStateLoss();
            }
        }

        // Visibility hints move together with the swap, then the target becomes current for the
        // next call.
        currentFragment.setUserVisibleHint(false);
        pendingFragment.setUserVisibleHint(true);
        currentFragment = pendingFragment;
    }

    /**
     * Unchecks every icon and greys every label; selectTab calls it first so only the new tab ends
     * up red.
     */
    public final void resetTabColors() {
        iconNews.setChecked(false);
        tvNews.setTextColor(getResources().getColor(R.color.nbd_custom_grey_light_ingore));

        iconTalk.setChecked(false);
        tvTalk.setTextColor(getResources().getColor(R.color.nbd_custom_grey_light_ingore));

        iconInvest.setChecked(false);
        tvInvest.setTextColor(getResources().getColor(R.color.nbd_custom_grey_light_ingore));

        iconJoin.setChecked(false);
        tvJoin.setTextColor(getResources().getColor(R.color.nbd_custom_grey_light_ingore));

        iconSelf.setChecked(false);
        tvSelf.setTextColor(getResources().getColor(R.color.nbd_custom_grey_light_ingore));
    }


    /**
     * Two back presses within 2000 ms exit. E.g. a press at 10000 ms after an older one shows the
     * toast; a press at 11500 ms (1500 apart) finishes and exits; a press at 13000 ms (3000 apart)
     * shows the toast again and resets the time.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再次点击退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                MainActivity.this.finish();
                System.exit(0);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hashes ANDROID_ID, or a random UUID when it is null or empty, with MD5 into 32 upper-case
     * hex characters, and stores it with the device model and SDK string.
     */
    public final void generateDeviceId() {
        String deviceShare = Settings.System.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceShare == null || deviceShare.equals("")) {
            deviceShare = UUID.randomUUID().toString();
        }

        MessageDigest localMessageDigest = null;

        try {
            localMessageDigest = MessageDigest.getInstance("MD5");
            // Byte count is taken from the string's character count.
            localMessageDigest.update(deviceShare.getBytes(), 0, deviceShare.length());
            byte[] tempByte = localMessageDigest.digest();
            deviceId = new String();

            // 每处理一个字节都会把当前结果转为大写并保存
            for (int i = 0; i < tempByte.length; i++) {
                int tmp = tempByte[i];

                // Turns the signed byte into 0 to 255; e.g. -1 becomes 255, which gives "ff".
                if (tmp < 0) {
                    tmp += 256;
                }

                // Pads one-digit values so each byte is two characters; e.g. 10 becomes "0" plus
                // "a", then "0A".
                if (tmp <= 15) {
                    deviceId += "0";
                }

                deviceId += Integer.toHexString(tmp);

                deviceId = deviceId.toUpperCase();

                deviceModel = Build.MODEL;
                sdkVersion = Build.VERSION.SDK;

                apiService.saveDeviceId(deviceId);
                apiService.saveSdkVersion(sdkVersion);
                apiService.saveDeviceModel(deviceModel);
            }

        } catch (Exception e) {
            // A digest failure is only printed, so deviceId can stay empty.
            e.printStackTrace();
        }
    }

    /**
     * Uses the stored device id and generates one only when none is stored, so one install reports
     * the same id each launch.
     */
    public final void initPushRegistration() {
        deviceId = apiService.getDeviceId();
        if (deviceId == null || deviceId.equals("")) {
            generateDeviceId();
        }
        String rid = JPushInterface.getRegistrationID(activity);
        System.out.print("jpush rid = " + rid);
        ReportParams.setDeviceId(deviceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        ActivityLifecycleTracker.getInstance().onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
        ActivityLifecycleTracker.getInstance().onPause();

    }

    /**
     * A null event or one with isShow false hides the message dot; otherwise it is shown.
     */
    public final void subscribeMessagePoint() {
        Flowable<MessagePointEvent> observable = RxBus.getInstance().toFlowable(MessagePointEvent.class)

                .compose(RxSchedulers.applySchedulers());

        ActivityObserver<MessagePointEvent> messageObserver = new ActivityObserver<MessagePointEvent>(activity) {
            @Override
            public void onNext(MessagePointEvent messageEvent) {
                if (messageEvent != null && messageEvent.isShow()) {
                    messagePoint.setVisibility(View.VISIBLE);
                } else {
                    messagePoint.setVisibility(View.GONE);
                }
            }
        };

        observable.subscribeWith(messageObserver);
        addDisposable(messageObserver);

    }

    /**
     * Deletes any earlier downloaded APK, then compares the installed versionName with the
     * server's version and shows the update dialog when the server's is newer and not ignored.
     */
    public final void checkAppUpdate() {

        File file = new File(StorageUtils.getDownloadDir(activity), "nbd_install.apk");
        if (file.exists()) {
            file.delete();
        }

        PackageManager packageManager = getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {

                // Appending "" turns a null versionName into the text "null".
                final String currentVersion = info.versionName + "";

                Flowable<VersionInfo> versionInfoObservable

                        = apiService.getVersionInfo()

                        .compose(RxSchedulers.applySchedulers())

                        .map(new ResponseTransformer<VersionInfo>());

                ActivityObserver<VersionInfo> versionObserver = new ActivityObserver<VersionInfo>(activity) {


                    @Override
                    public void onNext(final VersionInfo versionInfo) {

                        String latestVersion = versionInfo.getVer();

                        // Both versions need at least three dot-separated parts; e.g. "5.2" has
                        // only two, so no dialog appears.
                        String[] latestVersions = latestVersion.split("\\.");
                        String[] currentVersions = currentVersion.split("\\.");
                        if (latestVersions == null || currentVersions == null || latestVersions.length <= 2 || currentVersions.length <= 2) {

                        } else {
                            String localMainVersion = currentVersions[0];
                            String localSubVersion = currentVersions[1];
                            String localtinyVersion = currentVersions[2];
                            String mainVersion = latestVersions[0];
                            String subVersion = latestVersions[1];
                            String tinyVersion = latestVersions[2];
                            boolean hasUpdate = false;

                            // 依次比较主版本、次版本、修订号
                            if (Integer.parseInt(mainVersion) > Integer.parseInt(localMainVersion))
                                hasUpdate = true;
                            else if ((Integer.parseInt(mainVersion) == Integer.parseInt(localMainVersion))

                                    && (Integer.parseInt(subVersion) > Integer.parseInt(localSubVersion)

                                    || Integer.parseInt(subVersion) == Integer.parseInt(localSubVersion)

                                    && Integer.parseInt(tinyVersion) > Integer.parseInt(localtinyVersion))) {
                                hasUpdate = true;
                            }


                            if (hasUpdate) {
                                // A version the user chose to ignore suppresses the dialog only if
                                // it matches the server's version exactly.
                                String ignore = apiService.getIgnoredVersion();
                                if (ignore != null && ignore.equals(versionInfo.getVer())) {
                                    hasUpdate = false;
                                }
                            }

                            // Set before the hasUpdate check, so it reflects the latest response
                            // even when no dialog is shown.
                            forceUpdate = versionInfo.getForce_update() == 1;
                            if (hasUpdate) {
                                updateDialog = new UpdateDialog(MainActivity.this, R.style.dialog, "检测到新版本上线了", versionInfo.getDesc(), forceUpdate);

                                if (forceUpdate) {

                                    // A forced update cannot be cancelled away.
                                    updateDialog.setCancelable(false);

                                }

                                updateDialog.setOnButtonClickListener(new UpdateDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick(int result) {

                                        // Result 1 stores this version as ignored; 2 dismisses and
                                        // exits the app on a forced update; 3 starts the download.
                                        switch (result) {
                                            case 1:
                                                apiService.setIgnoredVersion(versionInfo.getVer());
                                                break;
                                            case 2:
                                                if (updateDialog != null) {
                                                    updateDialog.dismiss();
                                                }
                                                if (forceUpdate) {
                                                    MainActivity.this.finish();
                                                    System.exit(0);
                                                }
                                                break;
                                            case 3:

                                                // Stays non-cancellable during the download;
                                                // downloadApk's completed and error callbacks make
                                                // it cancellable again.
                                                updateDialog.setCancelable(false);
                                                updateDialog.startDownloading();
                                                downloadApk();


                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });


                                updateDialog.showDialog();
                            }
                        }
                    }
                };

                versionInfoObservable.subscribeWith(versionObserver);
                addDisposable(versionObserver);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks a download path from the UMENG_CHANNEL metadata, downloads to nbd_install.apk and
     * opens the installer on completion, reporting progress to updateDialog.
     */
    public final void downloadApk() {
        String brand = null;
        String url = null;

        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            brand = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // An empty channel and any channel outside the fixed list both use the default "nbdpc"
        // path; "baidu" has its own capitalized path; the others use their own name.
        if (brand == null || brand.equals("")) {
            brand = "nbdpc";
            url = "https://apk-download.example/" + brand + "/" + brand;
        } else {
            if (brand.equals("baidu")) {
                url = "https://apk-download.example/Baidu/Baidu";
            } else if (brand.equals("chuizi") || brand.equals("huawei") || brand.equals("lenovo") || brand.equals("m360") || brand.equals("meizu") || brand.equals("yingyonghui") || brand.equals("huawei") || brand.equals("nbdpc") || brand.equals("oppo") || brand.equals("samsung") || brand.equals("tengxun") || brand.equals("vivo") || brand.equals("xiaomi")) {
                url = "https://apk-download.example/" + brand + "/" + brand;
            } else {
                url = "https://apk-download.example/nbdpc/nbdpc";
            }
        }

        // FileDownloader must be set up with a context before getImpl is used.
        FileDownloader.setup(activity);

        // The same file name checkAppUpdate deletes, so only one installer file exists at a time.
        final File file = new File(StorageUtils.getDownloadDir(activity), "nbd_install.apk");
        if (file.exists()) {
            file.delete();
        }
        final String path = file.getAbsolutePath();
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(path);
        task.setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

                // Percentage of bytes received; e.g. 512 of 2048 bytes gives 0.25, rounded to 25.
                float rate = Float.valueOf(soFarBytes) / Float.valueOf(totalBytes);
                int progress = Math.round(rate * 100);
                updateDialog.updateProgress(progress);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // Shows the error text and lets the dialog close again.
                Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                updateDialog.setCancelable(true);
                updateDialog.dismiss();
            }

            @Override
            public void completed(BaseDownloadTask task) {
                updateDialog.setCancelable(true);
                updateDialog.dismiss();

                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri;

                // On API 24 and above the file goes out as a FileProvider content URI with read
                // permission granted; the authority, the package name plus ".provider", must match
                // a provider declared for the app.
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(MainActivity.this, MainActivity.this.getApplicationContext().getPackageName() + ".provider", new File(path));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(new File(path));
                }

                // The package-archive MIME type routes the intent to the system package installer.
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                MainActivity.this.startActivity(intent);

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        });
        task.start();
    }

    /**
     * Hides the news notice icon.
     */
    @Override
    public void setupWidgets() {
        mNewsNoticeIcon.setVisibility(View.GONE);
        onNoticeHidden();
    }

    public final void onNoticeHidden() {
    }

    @Override
    public void initStatusBar() {

        if (statusBar != null) {
            // The status bar view is handed to ImmersionBar, which styles it for this activity.
            ColorDrawable drawable = (ColorDrawable) statusBar.getBackground();
            com.gyf.barlibrary.ImmersionBar builder = com.gyf.barlibrary.ImmersionBar.with(this);
            builder.statusBarView(statusBar);
            builder.init();
        }

    }


    /**
     * With a cached cover URL, shows the dialog after 2 seconds and refreshes the cache in the
     * background for the next launch; without one, fetches the cover and shows the dialog as soon
     * as a non-empty URL arrives.
     */
    public final void showCollegeDialog() {

        final String currentUrl = apiService.getCollegeCoverUrl();

        if (currentUrl != null && !currentUrl.equals("")) {

            collegeDialog = new MainPageCollegeDialog();

            collegeDialog.setImageUrl(currentUrl);

            collegeDialog.setListener(new MainPageCollegeDialog.CollegeActionListener() {
                @Override
                public void onSelected(int index) {
                    // Choosing any item opens the education main screen.
                    Intent intent = new Intent(MainActivity.this, EduMainActivity.class);
                    startActivity(intent);
                }
            });

            // The 2 second delay is observed on the main thread because showing a dialog fragment
            // needs it.
            addDisposable(Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    collegeDialog.showDialog(getSupportFragmentManager());
                }
            }));


            Flowable<EduEnterCover> enterCoverObservable =

                    apiService.getEduEnterCover()

                            .compose(RxSchedulers.applySchedulers())

                            .map(new ResponseTransformer<EduEnterCover>());

            ActivityObserver<EduEnterCover> coverObserver = new ActivityObserver<EduEnterCover>(activity) {

                @Override
                public void onNext(EduEnterCover eduEnterCover) {

                    if (eduEnterCover != null) {
                        if (eduEnterCover.getUrl() != null) {

                            // Saves only a changed URL; the dialog already built keeps the old
                            // image until the next launch.
                            if (!eduEnterCover.getUrl().equals(currentUrl)) {

                                apiService.saveCollegeCoverUrl(eduEnterCover.getUrl());

                            }

                        }
                    }

                }

            };

            enterCoverObservable.subscribeWith(coverObserver);

            addDisposable(coverObserver);
        } else {
            Flowable<EduEnterCover> enterCoverObservable =

                    apiService.getEduEnterCover()

                            .compose(RxSchedulers.applySchedulers())

                            .map(new ResponseTransformer<EduEnterCover>());

            ActivityObserver<EduEnterCover> coverObserver = new ActivityObserver<EduEnterCover>(activity) {

                @Override
                public void onNext(EduEnterCover eduEnterCover) {

                    if (eduEnterCover != null) {

                        if (eduEnterCover.getUrl() != null) {

                            // An empty URL shows no dialog and caches nothing, so the next launch
                            // fetches again.
                            if (!eduEnterCover.getUrl().equals("")) {
                                apiService.saveCollegeCoverUrl(eduEnterCover.getUrl());

                                collegeDialog = new MainPageCollegeDialog();

                                collegeDialog.setImageUrl(eduEnterCover.getUrl());

                                collegeDialog.setListener(new MainPageCollegeDialog.CollegeActionListener() {
                                    @Override
                                    public void onSelected(int index) {
                                        Intent intent = new Intent(MainActivity.this, EduMainActivity.class);
                                        startActivity(intent);
                                    }
                                });

                                collegeDialog.showDialog(getSupportFragmentManager());

                            }
                        }

                    }

                }

            };

            enterCoverObservable.subscribeWith(coverObserver);

            addDisposable(coverObserver);

        }

    }

    /**
     * First tick comes after 10 seconds, then every 60 seconds; each tick sends a separate notice
     * request whose result goes out on RxBus rather than to a view.
     */
    public final void startNoticePolling() {
        if (isCheckingNotice) {
            return;
        }

        isCheckingNotice = true;

        Observable.interval(10, 60, TimeUnit.SECONDS)

                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Flowable<NotificaBean> observable
                                = apiService.getNotificationInfo()
                                .compose(RxSchedulers.applySchedulers())
                                .map(new ResponseTransformer<NotificaBean>());

                        ActivityObserver<NotificaBean> noticeBeanActivityObserver = new ActivityObserver<NotificaBean>(activity) {
                            @Override
                            public void onNext(NotificaBean notificaBean) {

                                // A count above 0 posts a showing event with that count; a null
                                // bean or zero count posts -1 with show false, which hides the
                                // dot.
                                if (notificaBean != null && notificaBean.getNotification_counts() > 0) {

                                    RxBus.getInstance().post(new MessagePointEvent(notificaBean.getNotification_counts(), true));

                                } else {
                                    RxBus.getInstance().post(new MessagePointEvent(-1, false));

                                }
                            }

                            // A failed request is swallowed here, so the interval keeps ticking
                            // and the next request still runs.
                            @Override
                            public void onError(Throwable e) {

                            }

                        };

                        observable.subscribeWith(noticeBeanActivityObserver);

                        addDisposable(noticeBeanActivityObserver);
                    }
                })

                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the handle and passing it to addDisposable ties the interval to
                        // the activity's other subscriptions.
                        noticeSubscription = d;
                        addDisposable(noticeSubscription);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

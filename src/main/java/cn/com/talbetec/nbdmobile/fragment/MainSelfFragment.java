/*
 * Shows the personal-center tab: on attach it reads the theme, text-mode and push flags from the
 * "NativeSetting" preferences, and on view creation it loads the stored user from "AppConfig",
 * then builds, colors and wires the layout. Login state comes from the stored user's access token.
 * onResume reloads the user and switches the item titles between fixed captions and that user's
 * counts. Item taps either open the matching screen with the token or start the login screen for a
 * result, which onActivityResult uses to refresh the header. Toggle changes are written back to
 * preferences and passed on to ThemeChangeManager or JPush, and theme changes made elsewhere
 * arrive through a listener registered with ThemeChangeManager.
 */
package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.user.ui.activity.UserCenterActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.CreditActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.PointsActivity;
import cn.com.talbetec.nbdmobile.activity.SelfCommentActivity;
import cn.com.talbetec.nbdmobile.activity.SignInActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.manager.OnThemeChangeListener;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import cn.com.talbetec.nbdmobile.manager.ThemeChangeManager;
import cn.com.talbetec.nbdmobile.utility.Options;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.jpush.android.api.JPushInterface;

import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.PointDataCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

public class MainSelfFragment extends Fragment implements OnClickListener {
    /**
     * These three flags mirror the "theme", "textMode" and "jpush" keys of the "NativeSetting"
     * preferences; isDayTheme true means the day palette, so the night toggle is shown checked
     * when it is false.
     */
    private boolean isDayTheme;
    private boolean isTextMode;
    private boolean isPushOpen;
    /**
     * Created in setListener and handed to the ThemeChangeManager singleton so theme switches made
     * on other screens recolor this one.
     */
    private OnThemeChangeListener mThemeChangeListener;

    private Activity activity;
    private static final String TAG = "Self_Center";
    private final String mPageName = "SelfFragment";

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a login return (0) from a user-center return (1).
     */
    private static int LOGIN_REQUEST = 0;
    private static int SELF_SETTING_REQUEST = 1;

    private RelativeLayout mMainLayout;
    private RelativeLayout mFirstGap;
    private RelativeLayout mSecondGap;
    private RelativeLayout mThirdGap;
    private RelativeLayout mScLayout;
    private RelativeLayout mPlLayout;
    private RelativeLayout mYdLayout;
    private RelativeLayout mPointLayout;
    private RelativeLayout mSettingLayout;
    private RelativeLayout mMessageLayout;
    private RelativeLayout mSignInLayout;
    private RelativeLayout mFeedbacksLayout;
    private RelativeLayout mBigSetLayout;
    private RelativeLayout mNightLayout;
    private RelativeLayout mTextLayout;
    private RelativeLayout mPushLayout;
    private RelativeLayout mPointStoreLayout;
    private LinearLayout mTopFourLayout;
    private TextView mCover;
    private TextView mScTitleText;
    private TextView mPlTitleText;
    private TextView mYdTitleText;
    private TextView mPointTitleText;
    private TextView mNightTitle;
    private TextView mTextTitle;
    private TextView mPushTitle;
    private TextView mPointStoreTv;
    private TextView mFeedbacksTitle;
    private TextView mSettingTitle;
    private TextView mBigSetTitle;
    private TextView mLoginText;
    private TextView mMessageText;
    private TextView mMessagePoint;
    private TextView mSignInTv;
    private ToggleButton mNightToggle;
    private ToggleButton mTextToggle;
    private ToggleButton mPushToggle;
    // user icon
    private ImageButton mHeadImg;
    /**
     * One editor shared by all three toggle handlers; each handler puts one key and commits at
     * once, so the write is finished before the new mode is broadcast.
     */
    private SharedPreferences.Editor mNativeEditor;
    private SharedPreferences mNativeShare;

    /**
     * Holds the persisted user record that UserConfigUtile reads back into mUserInfo; it is reread
     * on every resume and after each activity result.
     */
    private SharedPreferences mConfigShare;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Head-image display options from Options.getHeadOptions, set in onAttach and reused for every
     * avatar load.
     */
    DisplayImageOptions options;

    /**
     * Current user snapshot; a null access token is treated as logged out throughout, and some
     * handlers also treat a null object or an empty token the same way.
     */
    private UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("hff", ">>>>>>>>>gxfrg creat");
        getArguments();
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads all preferences here, before super, because onCreateView and initUi depend on
     * isDayTheme, isTextMode and isPushOpen, and attach always precedes view creation.
     */
    @Override
    public void onAttach(final Activity activity) {
        Log.d("hff", ">>>>>>>>>gxfrg onAttach");
        this.activity = activity;
        mConfigShare = activity.getSharedPreferences("AppConfig",
                activity.MODE_PRIVATE);
        mNativeShare = activity.getSharedPreferences("NativeSetting",
                Activity.MODE_PRIVATE);
        mNativeEditor = mNativeShare.edit();
        // Defaults when a key is absent: day theme, text mode off, push on.
        isDayTheme = mNativeShare.getBoolean("theme", true);
        isTextMode = mNativeShare.getBoolean("textMode", false);
        isPushOpen = mNativeShare.getBoolean("jpush", true);
        options = Options.getHeadOptions(activity);
        super.onAttach(activity);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            Log.d("hff", ">>>>>>>>>gxfrg isVisibleToUser");

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds the view in a fixed order: activity theme, inflation, user data, view lookups and
     * coloring, then listeners.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The activity theme is set before inflating so the layout picks up the day or night style
        // attributes.
        if (isDayTheme) {
            activity.setTheme(R.style.DayTheme);
        } else {
            activity.setTheme(R.style.NightTheme);
        }
        // 对应主页fragment_self_center
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_self_center, null);
        // 获取用户信息
        initData();
        // initData must run before setListener because the click handlers read mUserInfo; initUi
        // must run before setListener so setChecked on the toggles happens while no change
        // listener is attached and nothing is persisted or broadcast.
        initUi(view);
        setListener();
        return view;
    }

    /**
     * Replaces mUserInfo with the record stored in AppConfig; called again from onResume so
     * changes made on other screens show up.
     */
    private void initData() {
        mUserInfo = UserConfigUtile.getUserinfoFormNative(mConfigShare);
        // Logs only whether a token is present, printing a mask instead of the token, plus
        // nickname and avatar.
        Log.e("INIT-DATA==>", "token=" + (mUserInfo.getAccess_token() == null ? "null" : "***")
                + "nickname==" + mUserInfo.getNickname() + "img=="
                + mUserInfo.getAvatar());
    }

    /**
     * Looks up every view by id into the fields, then syncs the three toggles with the saved flags
     * and applies the theme colors.
     */
    private void initUi(View view) {

        mCover = (TextView) view.findViewById(R.id.self_center_cover);
        mMainLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_main_layout);
        mHeadImg = (ImageButton) view.findViewById(R.id.self_center_head_img);
        mLoginText = (TextView) view.findViewById(R.id.self_center_login_text);
        mTopFourLayout = (LinearLayout) view
                .findViewById(R.id.self_center_top_four_layout);
        mScLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_sc_layout);
        mPlLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_pl_layout);
        mYdLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_yd_layout);
        mPointLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_jb_layout);
        mSettingLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_set_layout);
        mMessageLayout = (RelativeLayout) view
                .findViewById(R.id.slef_center_message_layout);
        mMessageText = (TextView) view
                .findViewById(R.id.self_center_message_text);
        mMessagePoint = (TextView) view
                .findViewById(R.id.self_center_message_point);
        mSignInLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_sign_layout);
        mSignInTv = (TextView) view.findViewById(R.id.self_center_sign_text);
        mFeedbacksLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_feedbacks_layout);
        mBigSetLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_seeting_layout);
        mNightLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_night_mode_layout);
        mTextLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_text_mode_layout);
        mPushLayout = (RelativeLayout) view
                .findViewById(R.id.self_center_push_layout);
        mNightToggle = (ToggleButton) view
                .findViewById(R.id.self_center_night_toggle);
        mTextToggle = (ToggleButton) view
                .findViewById(R.id.self_center_text_toggle);
        mPushToggle = (ToggleButton) view
                .findViewById(R.id.self_center_push_toggle);
        mScTitleText = (TextView) view.findViewById(R.id.sc_title);
        mPlTitleText = (TextView) view.findViewById(R.id.pl_title);
        mYdTitleText = (TextView) view.findViewById(R.id.yd_title);
        mPointTitleText = (TextView) view.findViewById(R.id.jb_title);
        mPointStoreTv = (TextView) view.findViewById(R.id.point_store_text);
        
        mNightTitle = (TextView) view.findViewById(R.id.night_title);
        mTextTitle = (TextView) view.findViewById(R.id.text_title);
        mPushTitle = (TextView) view.findViewById(R.id.push_title);
        mFeedbacksTitle = (TextView) view.findViewById(R.id.feedbacks_title);
        mSettingTitle = (TextView) view.findViewById(R.id.setting_title);

        mFirstGap = (RelativeLayout) view
                .findViewById(R.id.self_center_message_gap);
        mSecondGap = (RelativeLayout) view
                .findViewById(R.id.self_center_top_four_gap);
        mThirdGap = (RelativeLayout) view.findViewById(R.id.point_store_gap_line);
        mPointStoreLayout = (RelativeLayout) view.findViewById(R.id.self_center_point_store_layout);

        // The night toggle is the inverse of isDayTheme: day gives unchecked and night gives
        // checked, while text and push toggles follow their flags directly.
        if (isDayTheme) {
            mNightToggle.setChecked(false);
        } else {
            mNightToggle.setChecked(true);
        }
        if (isTextMode) {
            mTextToggle.setChecked(true);
        } else {
            mTextToggle.setChecked(false);
        }
        if (isPushOpen) {
            mPushToggle.setChecked(true);
        } else {
            mPushToggle.setChecked(false);
        }
        setThemeColor();
    }

    /**
     * Pushes the current isDayTheme into the main background, the three gap separators and every
     * title label; call it after any change to isDayTheme.
     */
    private void setThemeColor() {
        ThemeUtil.setMainBackgroundColorRes(activity, isDayTheme, mMainLayout);
        ThemeUtil.setGapBackgroundColorRes(activity, isDayTheme, mFirstGap,
                mSecondGap, mThirdGap);
       
        ThemeUtil.setTextColorRes(activity, isDayTheme, mLoginText,
                mMessageText, mSignInTv, mScTitleText, mYdTitleText,
                mPlTitleText, mPointTitleText, mPointStoreTv, mNightTitle, mTextTitle, mPushTitle,
                mFeedbacksTitle, mSettingTitle);
    }

    /**
     * Wires every handler; items that need a login fall back to login(), and the five top and list
     * items without their own listener route to this fragment's onClick.
     */
    private void setListener() {
        mThemeChangeListener = new OnThemeChangeListener() {
            @Override
            public void onNightThemeChange(boolean isNowTheme) {
                // The update is skipped only when both the current and the new value are day; for
                // example day then night, night then day, and night then night all flip the toggle
                // and recolor.
                if (!(isDayTheme & isNowTheme)) {
                    isDayTheme = isNowTheme;

                    if (isDayTheme) {
                        mNightToggle.setChecked(false);
                    } else {
                        mNightToggle.setChecked(true);
                    }
                    setThemeColor();
                }
            }

        };
        mPointStoreLayout.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // A null user, a null token and an empty token all count as logged out here;
                // otherwise the token goes to CreditActivity under "accessToken".
                if (mUserInfo == null || mUserInfo.getAccess_token() == null || mUserInfo.getAccess_token().equals("")) {
                    login();
                } else {
                    Intent storeIntent = new Intent(activity, CreditActivity.class);
                    storeIntent.putExtra("accessToken", mUserInfo.getAccess_token());
                    startActivity(storeIntent);
                }
            }
        });
        // The settings, feedback and big-settings rows all open UserCenterActivity with no extras.
        mSettingLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, UserCenterActivity.class);
                startActivity(i);
            }
        });
        mFeedbacksLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutIntent = new Intent(activity,
                        UserCenterActivity.class);
                startActivity(aboutIntent);
            }
        });

        mBigSetLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, UserCenterActivity.class);
                startActivity(i);
            }
        });

        // 注册主题切换监听
        ThemeChangeManager.getInstance().registerThemeChangeListener(
                mThemeChangeListener);

        mHeadImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null token sends the user to login here; an empty token opens the user
                // center.
                if (mUserInfo.getAccess_token() == null) {
                    login();
                } else {
                    Intent i = new Intent(activity, UserCenterActivity.class);
                    Bundle b = new Bundle();
                    b.putString("headImg", mUserInfo.getAvatar());
                    b.putString("nickName", mUserInfo.getNickname());
                    b.putString("token", mUserInfo.getAccess_token());
                    i.putExtra("self", b);
                    // Avatar, nickname and token travel in a "self" bundle; the result code
                    // returned comes back as SELF_SETTING_REQUEST and is handled in
                    // onActivityResult.
                    startActivityForResult(i, SELF_SETTING_REQUEST);

                }
            }
        });
        // Records the analytics event, persists the new theme, then broadcasts it and recolors
        // locally; setChecked from other code fires this only when the checked state really
        // changes.
        mNightToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                // 友盟--日夜模式
                MobclickAgent.onEvent(activity, "nbd_night_mode");
                // Stored and kept inverted: checked (night) saves theme=false, so isDayTheme
                // becomes false.
                mNativeEditor.putBoolean("theme", !isChecked);
                mNativeEditor.commit();
                isDayTheme = !isChecked;

                // The save comes before the broadcast so listeners that read the preference see
                // the new value.
                ThemeChangeManager.getInstance().changeTheme(isDayTheme);
                setThemeColor();
            }

        });

        // Saves the flag and forwards it through ThemeChangeManager; this screen's own layout is
        // not changed for text mode.
        mTextToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                mNativeEditor.putBoolean("textMode", isChecked);
                mNativeEditor.commit();
                isTextMode = isChecked;

                ThemeChangeManager.getInstance().changeTextMode(isTextMode);
            }
        });

        // Saves the push flag, then starts or stops the JPush service through the application
        // context so the call does not depend on this activity's lifetime.
        mPushToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                mNativeEditor.putBoolean("jpush", isChecked);
                mNativeEditor.commit();
                isPushOpen = isChecked;
                if (isPushOpen) {
                    // After resuming, the state is checked with isPushStopped and resume is called
                    // a second time only if JPush still reports stopped.
                    JPushInterface.resumePush(activity
                            .getApplicationContext());
                    if (JPushInterface.isPushStopped(activity
                            .getApplicationContext()) == true) {
                        JPushInterface.resumePush(activity
                                .getApplicationContext());
                    }
                } else {
                    // Mirrors the enable branch: stop, then stop again only if JPush does not yet
                    // report stopped.
                    JPushInterface.stopPush(activity.getApplicationContext());
                    if (JPushInterface.isPushStopped(activity
                            .getApplicationContext()) != true) {
                        JPushInterface.stopPush(activity
                                .getApplicationContext());
                    }
                }
            }

        });

        // Requires a non-null token; otherwise login() is started instead of the user center.
        mMessageLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mUserInfo.getAccess_token() == null) {
                    login();
                } else {
                    Intent i = new Intent(activity, UserCenterActivity.class);
                    // The user center holds the messages; "activityType" 0 asks for them with the
                    // token, while 1 from the collection item sends no token.
                    i.putExtra("activityType", 0);
                    i.putExtra("token", mUserInfo.getAccess_token());
                    startActivity(i);
                }
            }
        });

        // These five items share the switch in onClick, keyed on view id.
        mScLayout.setOnClickListener(this);
        mPlLayout.setOnClickListener(this);
        mYdLayout.setOnClickListener(this);
        mPointLayout.setOnClickListener(this);
        mSignInLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only stores the flag; the UI picks it up the next time the view is built. changeTheme also
     * updates a live view.
     */
    public void setTheme(boolean isDay) {
        this.isDayTheme = isDay;
    }

    public void setMode(boolean isText) {
        this.isTextMode = isText;
    }

    /**
     * Same skip rule as the registered listener: nothing happens only when both old and new values
     * are day. It can run before the view exists, so the toggle is null-checked, and setThemeColor
     * then hands null views to ThemeUtil.
     */
    public void changeTheme(boolean isDay) {
        if (!(isDayTheme & isDay)) {
            isDayTheme = isDay;
            if (isDayTheme) {
                if (mNightToggle != null) {
                    mNightToggle.setChecked(false);
                }
            } else {
                if (mNightToggle != null) {
                    mNightToggle.setChecked(true);
                }
            }
            setThemeColor();
        }
    }

    /**
     * Only records the flag, like setMode; nothing on screen is updated.
     */
    public void changeMode(boolean isText) {
        this.isTextMode = isText;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    /**
     * Reloads the user before setItemState so a login or logout done on another screen is shown,
     * then marks the analytics page start, paired with onPageEnd in onPause.
     */
    @Override
    public void onResume() {
        initData();
        setItemState();
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }

    /**
     * Dispatches on view id; each case that needs an account returns early through login() when
     * the user is null or the token is null or empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.self_center_sign_layout: {
            if (mUserInfo == null || mUserInfo.getAccess_token() == null
                    || mUserInfo.getAccess_token().equals("")) {
                login();
                return;
            }
            Intent signIntent = new Intent(activity, SignInActivity.class);
            // SignInActivity receives both the user id and the token.
            signIntent.putExtra("userId", mUserInfo.getUser_id());
            signIntent.putExtra("accessToken", mUserInfo.getAccess_token());
            startActivity(signIntent);
            break;
        }
        // The collection item opens without any login check and without a token, and is counted as
        // an analytics event.
        case R.id.self_center_sc_layout: {
            Intent scIntent = new Intent(activity, UserCenterActivity.class);
            scIntent.putExtra("activityType", 1);
            startActivity(scIntent);
            // 友盟---详情页收藏
            MobclickAgent.onEvent(activity, "nbd_detail_collection");
            break;
        }
        case R.id.self_center_yd_layout: {
            if (mUserInfo == null || mUserInfo.getAccess_token() == null
                    || mUserInfo.getAccess_token().equals("")) {
                login();
                return;
            }
            Intent ydIntent = new Intent(activity, UserCenterActivity.class);
            ydIntent.putExtra("token", mUserInfo.getAccess_token());
            startActivity(ydIntent);
            break;
        }
        case R.id.self_center_pl_layout: {
            if (mUserInfo == null || mUserInfo.getAccess_token() == null
                    || mUserInfo.getAccess_token().equals("")) {
                login();
                return;
            }
            Intent plIntent = new Intent(activity, SelfCommentActivity.class);
            startActivity(plIntent);
            break;
        }
        case R.id.self_center_jb_layout: {
            if (mUserInfo == null || mUserInfo.getAccess_token() == null
                    || mUserInfo.getAccess_token().equals("")) {
                login();
                return;
            }
            Intent jbIntent = new Intent(activity, PointsActivity.class);
            // PointsActivity reads the token under the key "access_token", not "accessToken" as
            // used for the sign-in and store screens.
            jbIntent.putExtra("access_token", mUserInfo.getAccess_token());
            startActivity(jbIntent);
            break;
        }
        case R.id.self_center_point_store_layout: {
            Intent i = new Intent(activity, WebviewForLinkActivity.class);
            Bundle b = new Bundle();
            b.putString("link", "http://www.news-portal.example");
            b.putString("title", "积分商城");
            i.putExtra("urlbundle", b);
            startActivity(i);
            break;
        }
        }
    }

    /**
     * Every login prompt goes through here so onActivityResult can recognize the return by
     * LOGIN_REQUEST.
     */
    private void login() {
        Intent i = new Intent(activity, LoginActivity.class);
        startActivityForResult(i, LOGIN_REQUEST);
    }

    /**
     * A null token shows the logged-out captions. Otherwise it loads the avatar and nickname, sets
     * the message dot and fills the titles with the user's numbers.
     */
    private void setItemState() {
        if (mUserInfo.getAccess_token() == null) {
            changeLayoutByLoginState(0);
        } else {
            imageLoader.displayImage(mUserInfo.getAvatar(), mHeadImg, options);
            mLoginText.setText(mUserInfo.getNickname()); // 昵称
            // The dot shows when personal plus system messages exceed zero, for example 2 + 0
            // gives visible and 0 + 0 gives gone; with no notifications object its visibility is
            // left as it was.
            if (mUserInfo.getNotifications() != null) {
                Log.e("MESSGAE==>", mUserInfo.getNotifications().getMy_msg()
                        + "==" + mUserInfo.getNotifications().getSys_msg());
                // 消息
                if ((mUserInfo.getNotifications().getMy_msg() + mUserInfo
                        .getNotifications().getSys_msg()) > 0) {
                    mMessagePoint.setVisibility(View.VISIBLE);
                } else {
                    mMessagePoint.setVisibility(View.GONE);
                }
            }
            // changeLayoutByLoginState(1) recomputes the same message dot and then sets the counts
            // and points.
            changeLayoutByLoginState(1);
        }
    }

    /**
     * State 0 puts fixed captions on the message, collection, reading, comment and points titles;
     * state 1 replaces them with the user's counts. Any other value does nothing.
     */
    private void changeLayoutByLoginState(int loginState) { // 0-logout,1-login
        switch (loginState) {
        case 0: // logout
            mMessageText.setText("消息");
            mScTitleText.setText("收藏");
            mYdTitleText.setText("阅读");
            mPlTitleText.setText("评论");
            mPointTitleText.setText("积分");

            break;
        case 1: // login
            // Same dot rule as in setItemState; the login path reaches this method directly from
            // onActivityResult, so the dot is also set here.
            if (mUserInfo.getNotifications() != null) {
                if ((mUserInfo.getNotifications().getMy_msg() + mUserInfo
                        .getNotifications().getSys_msg()) > 0) {
                    mMessagePoint.setVisibility(View.VISIBLE);
                } else {
                    mMessagePoint.setVisibility(View.GONE);
                }
            }
            mScTitleText.setText(mUserInfo.getCollection() + "");
            mYdTitleText.setText(mUserInfo.getReading() + "");
            mPlTitleText.setText(mUserInfo.getReview() + "");
            // A negative cached total is treated as not yet known: a daily-points request is sent
            // with the token, and the callback caches the total so later calls show it without a
            // request.
            if (PointsAssistantManager.getInstance().getTotalPoints() < 0) {
                ArticleConfig config = new ArticleConfig();
                config.setAccessToken(mUserInfo.getAccess_token());
                ArticleManager.getInstence().requestPointDaily(config,
                        new PointDataCallback() {

                            @Override
                            public void onPointRuleCallback(PointRule rule) {
                            }

                            @Override
                            public void onPointDailyCallback(PointDaily daily) {
                                // A null daily result leaves both the cache and the label
                                // unchanged, so the cache stays negative and the next state-1 call
                                // requests again.
                                if (daily != null) {
                                    int mTotalPoint = daily.getTotal_credits();
                                    PointsAssistantManager.getInstance()
                                            .setTotalPoints(mTotalPoint);
                                    mPointTitleText.setText(mTotalPoint + "");
                                }
                            }
                        });
            } else {
                mPointTitleText.setText(PointsAssistantManager.getInstance()
                        .getTotalPoints() + "");
            }
            break;
        }
    }

    /**
     * Handles returns from login() and from the head-image user center; other request codes are
     * ignored after super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST) {
            // Any login return with data reloads the user and switches to state 1; resultCode is
            // not examined, and a null data intent leaves the screen as it was.
            if (data != null) {
                mUserInfo = UserConfigUtile.getUserinfoFormNative(mConfigShare);
                if (mUserInfo != null) {
                    imageLoader.displayImage(mUserInfo.getAvatar(), mHeadImg,
                            options);
                    mLoginText.setText(mUserInfo.getNickname());
                    // 消息
                    if (mUserInfo.getNotifications() != null && (mUserInfo.getNotifications().getMy_msg() + mUserInfo
                            .getNotifications().getSys_msg()) > 0) {
                        mMessagePoint.setVisibility(View.VISIBLE);
                    } else {
                        mMessagePoint.setVisibility(View.GONE);
                    }

                }
                changeLayoutByLoginState(1);
            }
        } else if (requestCode == SELF_SETTING_REQUEST) {
            // Result code 1 is handled as a logout: the user is reloaded, the header is reset to
            // the fixed prompt and the titles go back to state 0.
            if (resultCode == 1) {
                mUserInfo = UserConfigUtile.getUserinfoFormNative(mConfigShare);
                imageLoader.displayImage("", mHeadImg, options);
                mLoginText.setText("点击登录");
                changeLayoutByLoginState(0);
            } else if (resultCode == 2) {
                // Result code 2 refreshes only the avatar and nickname; counts, points and the
                // message dot keep their values until the next onResume.
                mUserInfo = UserConfigUtile.getUserinfoFormNative(mConfigShare);
                imageLoader.displayImage(mUserInfo.getAvatar(), mHeadImg,
                        options);
                mLoginText.setText(mUserInfo.getNickname());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}

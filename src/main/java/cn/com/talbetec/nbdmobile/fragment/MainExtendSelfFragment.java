/*
 * Drives the personal-center tab. It binds header, counters and menu rows, reads the cached user
 * from the presenter, and switches the page between logged-out and logged-in layouts depending on
 * whether userInfo carries an access token. onResume re-reads userInfo, asks the server for the
 * notification count and then redraws the header. The message dot is changed only through RxBus
 * MessagePointEvents, which several methods post and observeMessageBadge consumes. Point totals
 * and today's sign-in flag are cached in PointsAssistantManager and fetched again only when the
 * total is unset or the user has not signed in today.
 */
package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.user.ui.activity.UserCenterActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.shared.lib.core.infra.bus.MessagePointEvent;
import app.shared.lib.core.infra.bus.RxBus;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.InviteActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.PointsActivity;
import cn.com.talbetec.nbdmobile.activity.PushSettingActivity;
import cn.com.talbetec.nbdmobile.activity.SelfCommentActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.SignInActivity;
import cn.com.talbetec.nbdmobile.activity.TabSectionActivity;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.NotificaBean;
import cn.com.talbetec.nbdmobile.model.bean.PointBean;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.utility.Constants;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import skin.support.content.res.SkinCompatResources;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Six rows are bound to this class's own onClick, which dispatches by view id; the other rows use
 * anonymous listeners set in bindClickListeners.
 */
public class MainExtendSelfFragment extends BaseStatusFragment implements View.OnClickListener {

    @BindView(R.id.self_center_head_click_layout)
    public TextView headClickLayout;

    @BindView(R.id.feedbacks_go_layout)
    public RelativeLayout mFeedbacksLayout;

    @BindView(R.id.reading_go_layout)
    public RelativeLayout mReadingHisLayout;

    @BindView(R.id.setting_go_layout)
    public RelativeLayout mBigSetLayout;

    @BindView(R.id.self_center_head_image)
    public ImageView mHeadImg;

    @BindView(R.id.self_center_go_info)
    public TextView mLoginText;

    @BindView(R.id.self_center_app_push_image)
    public RelativeLayout mPushLayout;

    @BindView(R.id.self_center_app_share_image)
    public RelativeLayout mShareLayout;

    @BindView(R.id.self_center_message_image)
    public TextView mMessageLayout;

    @BindView(R.id.self_center_message_point)
    public TextView mMessagePoint;

    @BindView(R.id.self_center_go_login_info)
    public TextView mLoginMoreText;

    @BindView(R.id.self_center_follow_layout)
    public TextView mFollowLayout;

    @BindView(R.id.self_center_invite_layout)
    public RelativeLayout mInviteLayout;

    /**
     * Request code for the user center (profile settings). In onActivityResult, resultCode 1 resets the page to
     * the logged-out state and 2 reloads avatar and nickname.
     */
    public static int selfSettingRequestCode = 1;

    @BindView(R.id.coffe_code_image)
    public ImageView qrCode;

    @BindView(R.id.self_center_jb_layout)
    public TextView mPointLayout;

    @BindView(R.id.self_center_point_jb_icon)
    public ImageView mPointIcon;

    @BindView(R.id.point_title_text)
    public TextView mPointTitleText;

    @BindView(R.id.self_center_sign_layout)
    public ImageView mSignInLayout;

    @BindView(R.id.self_center_sc_layout)
    public TextView mScLayout;

    @BindView(R.id.self_center_pl_layout)
    public TextView mPlLayout;

    /**
     * Set from presenter.getUserInfo() in refreshUserInfo and onActivityResult. refreshHeader,
     * postSysMessageBadge, and the head and message click handlers dereference it directly, so
     * they assume it has been loaded.
     */
    public UserInfo userInfo;
    /**
     * Built on the first share click and then reused; every share outcome in shareToPlatform
     * dismisses it.
     */
    public NbdShareDialog shareDialog;
    public boolean firstLoad = true;
    /**
     * Created on the first invite click by a user without a phone number, then reused for later
     * clicks.
     */
    public ConfirmDialog verifyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_center_v5;
    }

    @Override
    public void initArguments(Bundle bundle) {
        presenter.reloadUserInfo();
        presenter.reloadUserInfo();
        presenter.reloadUserInfo();
    }

    @Override
    public void initFragment() {
        // The click handlers read userInfo at click time rather than at bind time, so they can be
        // attached before refreshUserInfo loads the user.
        this.setupViews();
        this.bindClickListeners();
        this.refreshUserInfo();
        this.observeMessageBadge();
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void lazyLoad() {
    }

    public void setupViews() {
    }

    public void onPageSelected(boolean firstTime) {
    }

    public void onPageDeselected(boolean isDestroyed) {
    }

    /**
     * Keeps the message dot in step with every MessagePointEvent posted on the bus. A null event, or one
     * with isShow() false, hides it. The subscription is registered with addDisposable so it is
     * released with the fragment.
     */
    public final void observeMessageBadge() {
        Observable<MessagePointEvent> observable = RxBus.getInstance()
                .toObservable(MessagePointEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        ActivityObserver<MessagePointEvent> observer = new ActivityObserver<MessagePointEvent>(activity) {
            @Override
            public void onNext(MessagePointEvent event) {
                // Example: an event with count 3 and isShow() true shows the dot with "3". The
                // (-1, false) events posted on logout, after opening the message screen or for a
                // zero count hide it.
                if (event != null && event.isShow()) {
                    mMessagePoint.setVisibility(View.VISIBLE);
                    mMessagePoint.setText(event.getCount() + "");
                } else {
                    mMessagePoint.setVisibility(View.GONE);
                }
            }
        };
        observable.subscribe(observer);
        this.addDisposable(observer);
    }

    /**
     * Needs userInfo to be loaded, which onResume does by calling refreshUserInfo first. With no
     * token the whole page is reset through updateUiForLoginState(0). Otherwise the avatar and
     * nickname are drawn here, and updateUiForLoginState(1) handles points and the sign-in icon.
     */
    public final void refreshHeader() {
        if (userInfo.getAccess_token() == null) {
            this.updateUiForLoginState(0);
        } else {
            Glide.with(activity)
                    .load(userInfo.getAvatar())
                    .apply(ImageOptions.avatarOptions())
                    .into(mHeadImg);
            mLoginText.setText(userInfo.getNickname());

            qrCode.setVisibility(View.VISIBLE);

            // postSysMessageBadge reads getNotifications() without a null check, so the call is
            // guarded here.
            if (userInfo.getNotifications() != null) {
                postSysMessageBadge();
            }

            updateUiForLoginState(1);
        }
    }

    /**
     * 用户登录状态发生改变，更新对应的UI状态
     *
     * @param loginStatus 0 未登录，1 已登录
     */
    public final void updateUiForLoginState(int loginStatus) {
        if (loginStatus == 0) {
            // Logged-out branch: the prompt text is shown, and the points counter, icon, title and
            // QR image are hidden.
            mPointTitleText.setText(R.string.user_point);
            mLoginMoreText.setVisibility(View.VISIBLE);
            mPointLayout.setVisibility(View.GONE);
            mPointIcon.setVisibility(View.GONE);
            mPointTitleText.setVisibility(View.GONE);

            qrCode.setVisibility(View.GONE);

            // Posting (-1, false) makes observeMessageBadge hide the dot.
            RxBus.getInstance()
                    .post(new MessagePointEvent(-1, false));

            // -1 marks the cached total as unset. The next logged-in pass then meets total < 0 and
            // fetches the points again instead of showing a stale value.
            PointsAssistantManager.getInstance().setTotalPoints(-1);
            PointsAssistantManager.getInstance().setTodaySign(false);

            updateSignInIcon(false);

            Glide.with(activity)
                    .load("")
                    .apply(ImageOptions.avatarOptions())
                    .into(mHeadImg);
            mLoginText.setText("点击登录");
        } else if (loginStatus == 1) {
            // INVISIBLE keeps the space of the login prompt in the layout, whereas the logged-out
            // branch uses GONE for the points views.
            qrCode.setVisibility(View.VISIBLE);
            mLoginMoreText.setVisibility(View.INVISIBLE);
            mPointLayout.setVisibility(View.VISIBLE);
            mPointIcon.setVisibility(View.VISIBLE);
            mPointTitleText.setVisibility(View.VISIBLE);

            if (userInfo.getNotifications() != null) {
                postSysMessageBadge();
            }

            // 积分未缓存或今日未签到时重新拉取积分
            if (PointsAssistantManager.getInstance().getTotalPoints() < 0 || !PointsAssistantManager.getInstance().isTodaySign()) {
                // The request runs on the io scheduler and delivers on the main thread, because
                // onNext writes to views.
                Flowable<PointDaily> observable = presenter.getDailyPoints(userInfo.getAccess_token())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(new ResponseTransformer<>());
                ActivityObserver<PointDaily> observer = new ActivityObserver<PointDaily>(activity) {
                    @Override
                    public void onNext(PointDaily object) {
                        // The total is cached first, so a later pass where today's flag is also
                        // true can skip the request.
                        int totalPoint = object.getTotal_credits();

                        PointsAssistantManager.getInstance().setTotalPoints(totalPoint);

                        // Only an entry named 签到 decides today's sign-in flag: a today_credit
                        // above 0 means signed. If several entries match, the last one wins. If
                        // none matches, the flag and icon keep their previous state.
                        if (object.getDaily_credits() != null) {
                            for (int i = 0; i < object.getDaily_credits().size(); i++) {
                                PointBean pointBean = object.getDaily_credits().get(i);
                                if (pointBean != null && pointBean.getName() != null && pointBean.getName().equals("签到")) {
                                    if (pointBean.getToday_credit() > 0) {
                                        PointsAssistantManager.getInstance().setTodaySign(true);
                                        updateSignInIcon(true);
                                    } else {
                                        PointsAssistantManager.getInstance().setTodaySign(false);
                                        updateSignInIcon(false);
                                    }
                                }
                            }
                        }

                        // Example: total_credits 120 makes the title read "120".
                        mPointTitleText.setText(totalPoint + "");
                    }

                    // A failed request leaves the cache untouched, so the fetch condition still
                    // holds on the next logged-in pass and the request is retried.
                    @Override
                    public void onError(Throwable t) {
                    }
                };
                observable.subscribe(observer);
                addDisposable(observer);
            } else {
                mPointTitleText.setText(PointsAssistantManager.getInstance().getTotalPoints() + "");
                updateSignInIcon(PointsAssistantManager.getInstance().isTodaySign());
            }
        }
    }

    /**
     * Drawables are resolved through SkinCompatResources so that the icon follows the active skin.
     */
    public final void updateSignInIcon(boolean isSigned) {
        if (isSigned) {
            mSignInLayout.setBackground(SkinCompatResources.getInstance().getDrawable(activity, R.drawable.skin_self_signed));
        } else {
            mSignInLayout.setBackground(SkinCompatResources.getInstance().getDrawable(activity, R.drawable.skin_self_unsigned));
        }
    }

    /**
     * Callers must make sure getNotifications() is non-null. Example: sys_msg 5 posts (5, true)
     * and shows "5", while 0 or a negative count posts (-1, false) and hides the dot.
     */
    public final void postSysMessageBadge() {
        int notificationCount = userInfo.getNotifications().getSys_msg();
        if (notificationCount > 0) {
            RxBus.getInstance()
                    .post(new MessagePointEvent(notificationCount, true));
        } else {
            RxBus.getInstance()
                    .post(new MessagePointEvent(-1, false));
        }
    }

    /**
     * 获取消息数量
     */
    public final void fetchNotifications() {
        // Sets the dot from the server's count rather than from the cached userInfo. A null result
        // or a count of 0 or below hides the dot, and errors are ignored, which leaves the dot as
        // it was.
        Observable<NotificaBean> observable = presenter.getNotificationCount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(new ResponseTransformer<>());
        ActivityObserver<NotificaBean> observer = new ActivityObserver<NotificaBean>(activity) {
            @Override
            public void onNext(NotificaBean object) {
                if (object != null && object.getNotification_counts() > 0) {
                    RxBus.getInstance()
                            .post(new MessagePointEvent(object.getNotification_counts(), true));
                } else {
                    RxBus.getInstance()
                            .post(new MessagePointEvent(-1, false));
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        observable.subscribe(observer);
        this.addDisposable(observer);
    }

    /**
     * 分享，结束后关闭分享对话框
     *
     * @param channel 分享平台
     */
    public final void shareToPlatform(final ShareChannel channel) {
        // Complete, error and cancel all dismiss the dialog, so it closes whatever the outcome.
        // The null checks cover calls made before the dialog exists.
        ShareHelper.share(activity, channel, "http://android.myapp.com/myapp/detail.htm?apkName=cn.com.talbetec.nbdmobile&ADTAG=mobile", "我正在使用晨光资讯APP", "你也快来吧", null, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only reloads data. It re-reads the cached user and triggers fetchNotifications but draws no
     * views, which is why onResume calls refreshHeader right after it.
     */
    public void refreshUserInfo() {
        userInfo = presenter.getUserInfo();

        if (firstLoad == true) {
            firstLoad = false;
        }

        fetchNotifications();
    }

    public void bindClickListeners() {
        // Both this row and the settings row open UserCenterActivity with no extras and no result.
        // Only the header row passes user data and waits for a result.
        mFeedbacksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UserCenterActivity.class);
                MainExtendSelfFragment.this.startActivity(intent);
            }
        });

        mReadingHisLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user, a null token or an empty token all count as logged out here. The
                // rows in onClick use the same three-part test, but the header and message rows
                // check only for a null token.
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    Intent intent = new Intent(activity, SigleFragmentActivity.class);
                    intent.putExtra("fragmentType", 11);
                    intent.putExtra("title", "阅读");
                    intent.putExtra("column", "-1");
                    MainExtendSelfFragment.this.startActivity(intent);
                }
            }
        });

        mBigSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UserCenterActivity.class);
                MainExtendSelfFragment.this.startActivity(intent);
            }
        });

        headClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar, nickname, token and phone go in a Bundle under "self". The result comes
                // back with selfSettingRequestCode and is handled in onActivityResult.
                if (userInfo.getAccess_token() == null) {
                    startLoginActivity();
                } else {
                    Intent intent = new Intent(activity, UserCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("headImg", userInfo.getAvatar());
                    bundle.putString("nickName", userInfo.getNickname());
                    bundle.putString("token", userInfo.getAccess_token());
                    bundle.putString("phone", userInfo.getPhone_no());
                    intent.putExtra("self", bundle);
                    MainExtendSelfFragment.this.startActivityForResult(intent, selfSettingRequestCode);
                }
            }
        });

        mPushLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PushSettingActivity.class);
                MainExtendSelfFragment.this.startActivity(intent);
            }
        });

        mMessageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.getAccess_token() == null) {
                    startLoginActivity();
                } else {
                    MobclickAgent.onEvent(activity, "nbd_my_message");
                    Intent intent = new Intent(activity, TabSectionActivity.class);
                    intent.putExtra("right_title", "与我相关");
                    intent.putExtra("right_flag", 4);

                    intent.putExtra("left_title", "我的通知");
                    intent.putExtra("left_flag", 5);

                    intent.putExtra("title", "我的消息");
                    MainExtendSelfFragment.this.startActivity(intent);

                    // The dot is hidden as soon as the message screen opens, without waiting for a
                    // new count from the server.
                    RxBus.getInstance()
                            .post(new MessagePointEvent(-1, false));
                }
            }
        });

        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its platform listener are set up once. Each chosen platform is
                // handed to shareToPlatform, which dismisses the dialog when sharing ends.
                if (shareDialog == null) {
                    shareDialog = new NbdShareDialog();
                    shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                        @Override
                        public void onPlatformSelected(ShareChannel channel) {
                            shareToPlatform(channel);
                        }
                    });
                }
                shareDialog.setShowBottom(true);
                shareDialog.showDialog(MainExtendSelfFragment.this.getChildFragmentManager());
            }
        });

        // These rows fall through to this fragment's onClick, which dispatches on view id.
        mScLayout.setOnClickListener(this);

        mPlLayout.setOnClickListener(this);

        mFollowLayout.setOnClickListener(this);

        mPointLayout.setOnClickListener(this);

        mSignInLayout.setOnClickListener(this);

        mInviteLayout.setOnClickListener(this);
    }

    /**
     * The result arrives in onActivityResult under Constants.REQUEST_CODE_LOGIN_SELF.
     */
    public final void startLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivityForResult(intent, Constants.REQUEST_CODE_LOGIN_SELF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_LOGIN_SELF) {
            // A null data Intent leaves the page unchanged. Only a returned Intent makes the page
            // reload the user and switch to the logged-in layout.
            if (data != null) {
                userInfo = presenter.getUserInfo();
                if (userInfo != null) {
                    Glide.with(activity)
                            .load(userInfo.getAvatar())
                            .apply(ImageOptions.avatarOptions())
                            .into(mHeadImg);
                    mLoginText.setText(userInfo.getNickname());

                    qrCode.setVisibility(View.VISIBLE);

                    postSysMessageBadge();
                }

                updateUiForLoginState(1);
            }
        } else if (requestCode == selfSettingRequestCode) {
            if (resultCode == 1) {
                // Result 1 reloads the user and then resets the page to the logged-out layout
                // through updateUiForLoginState(0).
                userInfo = presenter.getUserInfo();
                Glide.with(activity)
                        .load(userInfo.getAvatar())
                        .apply(ImageOptions.avatarOptions())
                        .into(mHeadImg);
                mLoginText.setText(R.string.user_login);

                updateUiForLoginState(0);
            } else if (resultCode == 2) {
                // Result 2 refreshes only the avatar and nickname; points, badge and login layout
                // stay as they are.
                userInfo = presenter.getUserInfo();
                Glide.with(activity)
                        .load(userInfo.getAvatar())
                        .apply(ImageOptions.avatarOptions())
                        .into(mHeadImg);
                mLoginText.setText(userInfo.getNickname());
            }
        } else if (requestCode == 68) {
            // Code 68 is used only by the verification launch in the invite branch. Reloading the
            // user lets the next invite click see a newly bound phone number.
            userInfo = presenter.getUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the six rows registered with this listener; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.self_center_sc_layout:
                // The favourites row is the only one here that opens without a login check.
                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                intent.putExtra("fragmentType", 10);
                intent.putExtra("title", "收藏");
                intent.putExtra("column", "-1");
                startActivity(intent);
                break;
            case R.id.self_center_pl_layout:
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    MobclickAgent.onEvent(activity, "nbd_my_comment");
                    Intent i = new Intent(activity, SelfCommentActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.self_center_follow_layout:
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    Intent intent1 = new Intent(activity, SigleFragmentActivity.class);
                    intent1.putExtra("fragmentType", 14);
                    intent1.putExtra("title", "我的关注");
                    intent1.putExtra("column", "-1");
                    startActivity(intent1);
                }
                break;
            case R.id.self_center_jb_layout:
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    MobclickAgent.onEvent(activity, "nbd_my_score");
                    Intent intent2 = new Intent(activity, PointsActivity.class);
                    // The points screen receives the token under "access_token", while the sign-in
                    // screen below uses "accessToken" together with the user id.
                    intent2.putExtra("access_token", userInfo.getAccess_token());
                    startActivity(intent2);
                }
                break;
            case R.id.self_center_sign_layout:
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    Intent intent2 = new Intent(activity, SignInActivity.class);
                    intent2.putExtra("userId", userInfo.getUser_id());
                    intent2.putExtra("accessToken", userInfo.getAccess_token());
                    startActivity(intent2);
                }
                break;
            case R.id.self_center_invite_layout:
                if (userInfo == null || userInfo.getAccess_token() == null || userInfo.getAccess_token().equals("")) {
                    startLoginActivity();
                } else {
                    // 未绑定手机号时先提示实名认证
                    if (userInfo.getPhone_no() == null || userInfo.getPhone_no().equals("")) {
                        // The listener is set again on every show, replacing the previous one, so
                        // it always reads the current userInfo.
                        if (verifyDialog == null) {
                            verifyDialog = new ConfirmDialog(activity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证");
                        }
                        verifyDialog.show();
                        verifyDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(ShareChannel channel) {
                                // Only a ShareChannel.OK result opens LoginActivity with type 2
                                // and the current token. Its result comes back under code 68.
                                if (channel == ShareChannel.OK) {
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.putExtra("access_token", userInfo.getAccess_token());
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, 68);
                                }
                            }
                        });
                    } else {
                        // A bound phone number skips the verification dialog and opens the invite
                        // screen directly.
                        Intent intent2 = new Intent(activity, InviteActivity.class);
                        startActivity(intent2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every return to the fragment, so the header, points and badge catch up with logins
     * or logouts made elsewhere. refreshUserInfo must run first because refreshHeader reads
     * userInfo.
     */
    @Override
    public void onResume() {
        super.onResume();

        this.refreshUserInfo();
        this.refreshHeader();
    }
}

/*
 * Shows the account-and-security screen: it shows the bound phone number and which of the Sina
 * Weibo, QQ and WeChat accounts are already linked, and lets the user link one more. readExtras
 * reads the account type and token from apiService, setupWidgets shapes the rows from them and
 * from userInfo, and initViews wires the clicks. A third-party row starts ShareSDK authorization
 * with this activity as listener. onComplete hands the authorized platform to messageHandler,
 * whose bindThirdParty sends the server request and marks the row as bound. accessToken is shared
 * state: setupWidgets and onActivityResult refresh it from userInfo, and bindThirdParty always
 * sends it.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.UserCenterActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.LoginConfig;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import io.reactivex.Flowable;

import java.util.HashMap;

public class AccountSafeActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitleText;
    @BindView(R.id.self_setting_name_layout)
    public RelativeLayout mPhoneLayout;
    @BindView(R.id.self_setting_name_text)
    public TextView mPhoneText;
    @BindView(R.id.self_setting_phone_arrow)
    public ImageView mPhoneArrow;
    @BindView(R.id.self_setting_password_layout)
    public RelativeLayout mPasswordChangeLayout;
    @BindView(R.id.self_setting_sina_layout)
    public RelativeLayout mSinaLayout;
    @BindView(R.id.self_setting_sina_text)
    public TextView mSinaText;
    @BindView(R.id.self_setting_weixin_layout)
    public RelativeLayout mWeixinLayout;
    @BindView(R.id.self_setting_weixin_text)
    public TextView mWeixinText;
    @BindView(R.id.self_setting_qq_layout)
    public RelativeLayout mQQLayout;
    @BindView(R.id.self_setting_qq_text)
    public TextView mQQText;


    /**
     * Compared only with 1. When it is 1 the phone row opens LoginActivity and the password row is
     * hidden; any other value does the reverse.
     */
    public int accountType;         //账号登录类型

    /**
     * User token sent with each bind request and passed to LoginActivity; userInfo's token
     * replaces it in setupWidgets and onActivityResult.
     */
    public String accessToken;

    /**
     * Stays null until userInfo supplies a non-empty phone; whether it is empty decides which type
     * LoginActivity is started with.
     */
    public String phoneNumber;

    /**
     * Each use is null-checked; it is shown when a bind starts and dismissed on that bind's
     * success or error.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity. onComplete posts here so that bindThirdParty, which updates
     * views, runs on that thread and not on whatever thread delivered the callback.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 处理消息
            switch (msg.what) {
                // onComplete sends only what 0, with the authorized Platform as obj; any other
                // code is ignored.
                case 0:
                    Platform platform = (Platform) msg.obj;
                    if (platform != null) {
                        bindThirdParty(platform);
                    }
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * 绑定第三方登录
     */
    public final void bindThirdParty(final Platform platform) {
        LoginConfig config = new LoginConfig();
        config.setToken(platform.getDb().getToken());
        config.setOpenId(platform.getDb().getUserId());
        config.setUserToken(accessToken);
        config.setBlindAccount(true);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Maps the platform name to the account type code sent to the server: SinaWeibo gives 3,
        // QQ gives 2 and Wechat gives 1; any other name leaves -1.
        int type = -1;
        if (platform.getName().equals("SinaWeibo")) {
            type = 3;
        } else if (platform.getName().equals("QQ")) {
            type = 2;
        } else if (platform.getName().equals("Wechat")) {
            type = 1;
        }
        // Sends the platform's token and user id together with accessToken and the bind flag true.
        // The reply passes through the shared schedulers and ResponseTransformer before it reaches
        // the observer.
        Flowable<UserInfo> observable = apiService.bindThirdAccount(platform.getDb().getToken(),
                platform.getDb().getUserId(), accessToken, true, type)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());

        ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity){

            @Override
            public void onNext(UserInfo response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A non-null reply is saved as the current user, and the matching row is marked
                // bound and disabled so it cannot be started again. Any name other than SinaWeibo
                // or QQ falls to the WeChat row.
                if (response != null ) {
                    apiService.saveUserInfo(response);
                    if (platform.getName().equals("SinaWeibo")) {
                        mSinaText.setText(R.string.has_blinded);
                        mSinaLayout.setEnabled(false);
                    } else if (platform.getName().equals("QQ")) {
                        mQQText.setText(R.string.has_blinded);
                        mQQLayout.setEnabled(false);
                    } else {
                        mWeixinText.setText(R.string.has_blinded);
                        mWeixinLayout.setEnabled(false);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first and then the dialog closes; the row stays enabled so
                // the user can try again.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };

        observable.subscribeWith(observer);
        // Registered with the activity so the request is disposed along with it.
        addDisposable(observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_account_safe;
    }

    @Override
    public void initViews() {

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 1 accounts react. LoginActivity gets type 3 when a phone is already
                // known and 2 otherwise, with request code 1. onActivityResult reloads user info
                // whatever codes come back.
                if (accountType == 1) {
                    Intent intent = new Intent(AccountSafeActivity.this, LoginActivity.class);
                    intent.putExtra("access_token", accessToken);
                    if (phoneNumber != null && !phoneNumber.equals("")) {
                        intent.putExtra("type", 3);
                    } else {
                        intent.putExtra("type", 2);
                    }
                    startActivityForResult(intent, 1);
                }
            }
        });

        mPasswordChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens UserCenterActivity with an empty phone and code and type 1; this row is
                // visible only when accountType is not 1.
                Intent intent = new Intent(AccountSafeActivity.this, UserCenterActivity.class);
                intent.putExtra("phone", "");
                intent.putExtra("code", "");
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });

        mSinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Authorization results for this platform arrive in this activity's onComplete,
                // onCancel or onError.
                Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                platform.setPlatformActionListener(AccountSafeActivity.this);
                platform.SSOSetting(false);
                platform.authorize();
            }
        });

        mQQLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                // Clears any stored QQ authorization so authorize() asks again. The log line shows
                // only whether a token remains, never its value.
                platform.removeAccount(true);
                LogUtil.d("third token", "==" + (platform.getDb().getToken() == null ? "null" : "***"));
                platform.setPlatformActionListener(AccountSafeActivity.this);
                platform.SSOSetting(false);
                platform.authorize();
            }
        });
        mWeixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.setPlatformActionListener(AccountSafeActivity.this);
                platform.SSOSetting(false);
                platform.authorize();
            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        // accessToken may be overwritten by userInfo's token later in setupWidgets.
        accountType = apiService.getAccountType();
        accessToken = apiService.getAccessToken();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText(R.string.account_and_safe);
        // Type 1 shows the phone arrow, makes the phone row clickable and hides password change.
        // Other types make the arrow INVISIBLE, which keeps its space, and show the password row.
        if (accountType == 1) {
            mPasswordChangeLayout.setVisibility(View.GONE);
            mPhoneArrow.setVisibility(View.VISIBLE);
            mPhoneLayout.setClickable(true);
        } else {
            mPasswordChangeLayout.setVisibility(View.VISIBLE);
            mPhoneArrow.setVisibility(View.INVISIBLE);
            mPhoneLayout.setClickable(false);
        }
        // A platform counts as bound when its name in userInfo is non-null and non-empty. A bound
        // row gets the bound text and is disabled; an unbound row is enabled. With no userInfo,
        // only the phone text is set.
        if (userInfo != null) {
            if (userInfo.getQqName() != null && !userInfo.getQqName().equals("")) {
                mQQLayout.setEnabled(false);
                mQQText.setText(R.string.has_blinded);
            } else {
                mQQLayout.setEnabled(true);
            }
            if (userInfo.getWeiboName() != null && !userInfo.getWeiboName().equals("")) {
                mSinaLayout.setEnabled(false);
                mSinaText.setText(R.string.has_blinded);
            } else {
                mSinaLayout.setEnabled(true);
            }
            if (userInfo.getWeixinName() != null && !userInfo.getWeixinName().equals("")) {
                mWeixinLayout.setEnabled(false);
                mWeixinText.setText(R.string.has_blinded);
            } else {
                mWeixinLayout.setEnabled(true);
            }

            if (userInfo.getPhone_no() != null && !userInfo.getPhone_no().equals("")) {
                phoneNumber = userInfo.getPhone_no();
                mPhoneText.setText(phoneNumber);
            } else {
                mPhoneText.setText(R.string.no_setting);
            }
            // Replaces the token read in readExtras with the token saved in userInfo.
            accessToken = userInfo.getAccess_token();
        } else {
            mPhoneText.setText(R.string.no_setting);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the saved user for any request and result code, so a phone set in LoginActivity
        // shows up here. If no user is saved, the fields keep their old values.
        userInfo = apiService.getUserInfo();
        if (userInfo != null) {
            accessToken = userInfo.getAccess_token();
            phoneNumber = userInfo.getPhone_no();
            mPhoneText.setText(phoneNumber);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Names are matched exactly; a cancel from any other platform shows nothing.
        if (platform.getName().equals("SinaWeibo")) {
            Toast.makeText(this, "取消微博绑定", Toast.LENGTH_SHORT).show();
        } else if (platform.getName().equals("QQ")) {
            Toast.makeText(this, "取消QQ绑定", Toast.LENGTH_SHORT).show();
        } else if (platform.getName().equals("Wechat")) {
            Toast.makeText(this, "取消微信绑定", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // Only a non-empty token starts a bind; an authorization that ends without one is dropped
        // with no message.
        if (platform.getDb().getToken() != null && !platform.getDb().getToken().equals("")) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = platform;
            messageHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Shows the error text and removes the stored account for that platform, so the next
        // attempt authorizes from scratch.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        platform.removeAccount(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent pause and resume calls are paired with the activity lifecycle.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

}

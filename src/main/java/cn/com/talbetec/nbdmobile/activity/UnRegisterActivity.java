/*
 * Runs the account-cancellation screen: the user requests an SMS code for the phone number passed
 * in, types it, and after a confirmation dialog the server cancels the account. readExtras takes
 * the access token and phone from the launching Intent, and setupWidgets shows that phone. The
 * get-code button starts a 60-second countdown and stores the code the server returns in
 * smsCaptcha, while a text watcher keeps codeInput in step with the edit box. The next button
 * compares the two; on a match and confirmation it calls cancelAccount, clears the local session
 * state and opens MainActivity. The `destroyed` and `counting` flags are shared between the
 * activity and its inner timer.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import app.shared.lib.core.report.params.ReportParams;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.RegisterCode;
import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;

public class UnRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    public TextView mTitleText;
    @BindView(R.id.register_password_edittext)
    public EditText mCodeEditl;

    @BindView(R.id.register_getphone_num_img)
    public TextView mGetCodeBtn;
    @BindView(R.id.register_button)
    public TextView mNextButton;
    @BindView(R.id.phone_tv)
    public TextView phoneTv;
    public String accessToken;
    /**
     * Set in onDestroy; the timer callbacks check it and return early, so a tick that arrives
     * after destruction leaves the views alone.
     */
    public boolean destroyed;
    public String phone;
    /**
     * Created in onCreate, so onDestroy can cancel it without a null check.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Lets onTick disable the button only on the first tick of each run; onFinish resets it so the
     * next run disables it again.
     */
    public boolean counting;//倒计时中
    /**
     * Code returned by the server; stays null until a getSmsCode response with a non-null code
     * arrives, and a later response without one keeps the previous value.
     */
    public String smsCaptcha;
    /**
     * Mirrors the edit box after every change and is null until the user first types.
     */
    public String codeInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialog2 loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
        // 60 * 1000 ms in total with a tick every 1000 ms, so the button label counts down from
        // about 60 seconds.
        countDownTimer = new CodeCountDownTimer(1000L * 60L, 1000L);
        // Wires every button and the text watcher once, after the base class has finished its part
        // of onCreate.
        setListeners();
    }

    public final void setListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCodeEditl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                codeInput = editable.toString();
            }
        });
        mGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the timer only if it is missing; calling start on an existing timer
                // restarts the full 60 seconds.
                if (countDownTimer == null) {
                    countDownTimer = new CodeCountDownTimer(1000 * 60, 1000);
                }
                // The countdown starts before the request is sent, so the button is disabled even
                // when the request later fails.
                countDownTimer.start();
                // The second argument tells the server which purpose the code is for; the response
                // is unwrapped by ResponseTransformer before onNext sees it.
                Flowable<RegisterCode> getSmsCode = apiService.getSmsCode(phone, "cancel_account")
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<>());
                ActivityObserver<RegisterCode> smsCodeObserver = new ActivityObserver<RegisterCode>(activity) {
                    @Override
                    public void onNext(RegisterCode registerCode) {
                        // A response without a code leaves any earlier code in place, so a code
                        // already received still works.
                        if (registerCode.getSms_captcha() != null) {
                            smsCaptcha = registerCode.getSms_captcha();
                        }
                    }
                };
                getSmsCode.subscribeWith(smsCodeObserver);
                // Registers the observer with the base class alongside the activity's other
                // subscriptions.
                addDisposable(smsCodeObserver);
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values must be present and equal. For example, typing "1234" before any
                // code has arrived leaves smsCaptcha null, so the toast is shown instead of the
                // dialog.
                if (codeInput != null && smsCaptcha != null && codeInput.equals(smsCaptcha)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.loading_dialog, "注销账号", "请确认是否注销账号？注销生效后，该账号将被永久注销，无法再登录示例资讯客户端。", "取消", "确认");
                    confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onResult(ShareChannel res) {
                            // Only the OK result sends the cancel request; any other result
                            // returns without a call.
                            if (res == ShareChannel.OK) {
                                // The account to cancel is identified by the access token taken
                                // from the launching Intent.
                                Flowable<Object> cancelAccount = apiService.cancelAccount(accessToken)
                                        .compose(RxSchedulers.applySchedulers())
                                        .map(new ResponseTransformer<>());
                                ActivityObserver<Object> cancelAccountObserver = new ActivityObserver<Object>(activity) {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                    }

                                    @Override
                                    public void onNext(Object object) {
                                        // Once the server confirms, the local session is cleared:
                                        // logout, the points assistant user id goes to -1 and its
                                        // token to empty, the report user type to -1 and its info
                                        // to null, and the push alias is deleted.
                                        apiService.logout();
                                        PointsAssistantManager.getInstance().setUserId(-1L);
                                        PointsAssistantManager.getInstance().setAccessToken("");
                                        ReportParams.setUserType(-1);
                                        ReportParams.setUserInfo(null);
                                        JPushInterface.deleteAlias(getApplicationContext(), 510);
                                        Intent intent = new Intent(UnRegisterActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        // Finishing after starting MainActivity removes this
                                        // screen, so Back does not return to a cancelled account's
                                        // form.
                                        finish();
                                    }
                                };
                                cancelAccount.subscribeWith(cancelAccountObserver);
                                addDisposable(cancelAccountObserver);
                            }
                        }
                    });
                    confirmDialog.show();
                } else {
                    Toast.makeText(UnRegisterActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Stops further ticks; the destroyed flag set just before covers any callback already
        // queued.
        countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking needs the pause and resume calls paired.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(UnRegisterActivity.this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both values come from the extras under these keys; the token feeds cancelAccount and the
        // phone feeds getSmsCode and the label.
        accessToken = intent.getStringExtra("access_token");
        phone = intent.getStringExtra("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unregister_account;
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("注销账号");
        // Runs after readExtras has filled phone, so the label shows the number the code will go
        // to.
        phoneTv.setText("验证码将发送至" + phone);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Drives the get-code button: it disables the button and shows seconds left, then re-enables
     * it with the re-get text when the time runs out.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (destroyed) return;
            if (!counting) {
                mGetCodeBtn.setEnabled(false);
                counting = true;
            }
            // Integer division drops the remainder: 45,300 ms left shows as 45 followed by the
            // localised seconds text.
            mGetCodeBtn.setText(millisUntilFinished / 1000 + getResources().getString(R.string.second));
        }

        @Override
        public void onFinish() {
            if (destroyed) return;
            mGetCodeBtn.setEnabled(true);
            // Swaps in the re-get text so the user can ask for another code.
            mGetCodeBtn.setText(R.string.account_re_get);
            counting = false;
        }
    }
}

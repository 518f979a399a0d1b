/*
 * Shows the user's invite code and copies it to the clipboard on request. setupWidgets takes the
 * code from userInfo when it is non-empty. fetchInviteCode requests a code from apiService only
 * while inviteCode is still null or empty, and stores and shows any code that comes back. The
 * codeReady flag decides whether the button reads copy or refresh. updateButtonText keeps the
 * label in step with the flag, and the click handler uses the same flag to either copy the code or
 * show the loading animation and fetch again.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.InviteBean;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Flowable;

/**
 * The router path under which this page can be opened.
 */
@Route(path = "/tools/InviteActivity")
public class InviteActivity extends BaseActivity {

    @BindView(R.id.invite_text_main)
    public TextView mMainCodeText;
    @BindView(R.id.invite_copy_btn)
    public TextView mCopyBtn;
    @BindView(R.id.invite_btn_text)
    public TextView mBtnText;
    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    public TextView mTittle;
    @BindView(R.id.loading_lottie)
    public LottieAnimationView lottieView;

    // true once an invite code is available, so the button copies instead of reloading
    public boolean codeReady;
    /**
     * A null or empty value means no code yet. It is the only condition under which
     * fetchInviteCode sends a request.
     */
    public String inviteCode;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_page;
    }

    @Override
    public void setupWidgets() {
        mTittle.setText("邀请码");
        // The code is taken only when userInfo holds a non-null, non-empty value. Otherwise the
        // loading animation and labels are left for fetchInviteCode's answer to update.
        if (userInfo != null && userInfo.getInvite_code() != null && !userInfo.getInvite_code().equals("")) {
            inviteCode = userInfo.getInvite_code();
            lottieView.setVisibility(View.GONE);
            mMainCodeText.setText(inviteCode);
            codeReady = true;
            updateButtonText();
        }
    }

    /**
     * Called after every change to codeReady, so the label always matches what a tap will do.
     */
    public final void updateButtonText() {
        if (codeReady) {
            mBtnText.setText("复制");
        } else {
            mBtnText.setText("刷新");
        }
    }

    public final void fetchInviteCode() {
        // A code that is already known means no request at all. In that case codeReady and the
        // labels are left unchanged.
        if (inviteCode == null || inviteCode.equals("")) {
            Flowable observable = apiService.requestInviteCode().compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
            ActivityObserver observer = new ActivityObserver<InviteBean>(activity){
                @Override
                public void onNext(InviteBean bean) {
                    // The loading animation is hidden on any answer, whether or not it contains a
                    // code.
                    lottieView.setVisibility(View.GONE);
                    if(bean != null && bean.getInvite_code() != null){
                        inviteCode = bean.getInvite_code();
                        // The code is also passed to saveInviteCode before it is shown.
                        apiService.saveInviteCode(inviteCode);
                        mMainCodeText.setText(inviteCode);
                        codeReady = true;
                        updateButtonText();
                    }else {
                        codeReady = false;
                        updateButtonText();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // A failed request leaves inviteCode as it was and switches the button to
                    // refresh.
                    lottieView.setVisibility(View.GONE);
                    codeReady = false;
                    updateButtonText();
                }
            };
            observable.subscribeWith(observer)
            ;
            // The running subscription is passed to the base class's addDisposable.
            addDisposable(observer);
        }
    }

    @Override
    public void initViews() {
        fetchInviteCode();
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With codeReady set, the tap copies. Otherwise it shows the loading animation and
                // tries the request again.
                if (codeReady) {
                    // Copies only when a code is present. The toast confirms that it was copied.
                    if (inviteCode != null) {
                        ClipboardManager mClip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        mClip.setText(inviteCode);
                        Toast.makeText(InviteActivity.this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    lottieView.setVisibility(View.VISIBLE);
                    fetchInviteCode();
                }
            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

}

/*
 * Base for screens whose actions need a signed-in user with a non-empty user name. Subclasses call
 * requireVerifiedThen with a code and override onVerified, which runs only when apiService yields
 * both a non-empty access token and user name; otherwise the user goes to LoginActivity or sees a
 * dialog first.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;

import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.R;

/**
 * 提供验证功能的子类可以继承此类
 */

public abstract class BaseVerfyActivity extends BaseActivity {

    public ConfirmDialog dialog;
    public String accessToken;
    public String userName;

    public void refreshUserInfo() {
        this.accessToken=apiService.getAccessToken();
        this.userName=apiService.getUserName();
    }

    @Override
    public void loadUserSettings() {
        super.loadUserSettings();
        this.accessToken=apiService.getAccessToken();
        this.userName=apiService.getUserName();
    }

    /**
     * Rereads the credentials, then branches: no token opens login under request 66; no user name
     * shows the dialog, whose confirm choice opens LoginActivity with the token and type 2 under
     * request 68; both present calls onVerified with the caller's code.
     */
    public void requireVerifiedThen(final int requestCode) {
        refreshUserInfo();
        if (accessToken == null || accessToken.equals("")) {
            Intent intentLogin = new Intent(activity, LoginActivity.class);
            startActivityForResult(intentLogin, 66);
            return;
        }
        if (userName == null || userName.equals("")) {
            if(dialog==null)
            {
                dialog = new ConfirmDialog(activity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解","跳过","前往认证");
            }
            dialog.show();
            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onResult(ShareChannel channel) {
                    if(channel==ShareChannel.OK){
                        Intent intentRegister = new Intent(activity,LoginActivity.class);
                        intentRegister.putExtra("access_token",accessToken);
                        intentRegister.putExtra("type", 2);
                        startActivityForResult(intentRegister, 68);
                    }
                }
            });
            return;
        }
        onVerified(requestCode);
    }

    public void onVerified(int requestCode){};

    /**
     * When either flow returns, the fields are reread but onVerified is not called, so the action
     * must be requested again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 66 || requestCode == 68) {
            refreshUserInfo();
        }
    }

}

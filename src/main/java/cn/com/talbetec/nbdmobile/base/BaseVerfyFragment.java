/*
 * Refreshing-list base that gates actions on sign-in and real-name status read from the presenter.
 * verifyBeforeAction re-reads the access token and real name. It then calls onVerified or sends
 * the user to the login screen or a confirm dialog. Results from those screens trigger a fresh
 * read of both values.
 */
package cn.com.talbetec.nbdmobile.base;

import android.content.Intent;

import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;

public abstract class BaseVerfyFragment extends BaseRefreshingFragment {
    /**
     * Null or empty means not signed in.
     */
    public String accessToken;
    public String realName;
    public ConfirmDialog realNameDialog;


    @Override
    public void loadPresenterState() {
        super.loadPresenterState();
        accessToken = presenter.getAccessToken();
        realName = presenter.getRealName();
    }

    public void loadVerifyInfo() {
        accessToken = presenter.getAccessToken();
        realName = presenter.getRealName();
    }

    /**
     * Type 1 needs only a token; type 2 needs a token and a real name, and any other type does
     * nothing. For example, type 2 with a token but an empty realName shows the dialog instead of
     * calling onVerified.
     */
    public void verifyBeforeAction(int type) {
        loadVerifyInfo();
        switch (type) {
            case 1:
                /*登录认证*/
                if (accessToken == null || accessToken.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent, 66);
                } else {
                    onVerified();
                }
                break;
            case 2:
                /*实名认证*/
                if (accessToken == null || accessToken.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent, 66);
                } else {
                    if (realName == null || realName.equals("")) {
                        // The dialog is created once and reused for later calls.
                        if (realNameDialog == null) {
                            realNameDialog = new ConfirmDialog(activity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证"
                            );
                        }
                        realNameDialog.show();
                        // The listener is set after show() and replaced on each call.
                        realNameDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(ShareChannel result) {
                                // Only OK opens the sign-in screen, with request code 68; any other
                                // result does nothing.
                                if (result == ShareChannel.OK) {
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.putExtra("access_token", accessToken);
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, 68);
                                }
                            }
                        });
                    } else {
                        onVerified();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 66 (sign-in) and 68 (real-name from the dialog) refresh the cached values.
        // resultCode and data are ignored, so a cancelled screen also triggers a re-read, and
        // onVerified is not called here.
        if (requestCode == 66 || requestCode == 68) {
            loadVerifyInfo();
        }
    }

    public void onVerified() {

    }
}

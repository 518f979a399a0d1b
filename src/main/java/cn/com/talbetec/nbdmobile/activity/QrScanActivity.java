/*
 * Runs a camera QR scanner screen that turns each scanned code into a link and opens it in
 * WebviewForLinkActivity. onCreate checks the camera permission, asking through a ConfirmDialog
 * and RxPermissions when needed. onStart, onStop and onDestroy open and release the camera, and
 * onCreate and onResume start spotting. onScanQRCodeSuccess unpacks codes carrying an entry_point
 * data payload and may append a signature built from the access token and user id. It then opens
 * the link and resumes spotting, keeping link and token in fields between scans.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import core.app.base.common.network.codec.DataCodec;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.com.talbetec.common.ext.CommonExtKt;
import cn.com.talbetec.nbdmobile.R;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class QrScanActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zbarview)
    public QRCodeView mQRCodeView;
    @BindView(R.id.back_layout)
    public TextView mBackLayout;

    //跳转参数
    public String link;
    public String token;
    public String shareImage, shareTitle, shareDigest;


    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupWidgets() {
        // Routes scan results and camera errors to this activity's Delegate methods.
        mQRCodeView.setDelegate(this);
        setBackListener();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    public final void setBackListener() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrScanActivity.this.finish();
            }
        });
    }

    public final void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms pulse as feedback for a detected code.
        vibrator.vibrate(200);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.init();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate2();

        // When result is null, link is not reassigned, so the web view opens with whatever link an
        // earlier scan left, or null.
        if (result != null) {
            // Only codes containing the entry_point path are decoded; any other text becomes the
            // link as is.
            if (result.contains("scan_codes/entry_point?data=")) {
                // Takes everything after the first data=, so for
                // .../scan_codes/entry_point?data=ABC the codec receives ABC.
                String encryptedData = result.substring(result.indexOf("data=") + "data=".length());
                String data = DataCodec.decode(encryptedData);
                try {
                    JSONObject scanObj = new JSONObject(data);
                    link = scanObj.getString("r_to");
                    // getString and getInt throw JSONException when r_to or signature is missing,
                    // which lands in the catch below.
                    int need_sign = scanObj.getInt("signature");
                    // A signature is added only when the flag is exactly 1 and isOwnPage accepts
                    // the link; otherwise r_to is opened unchanged.
                    if (need_sign == 1 && CommonExtKt.isOwnPage(link)) {
                        //需要拼接签名参数
                        token = apiService.getAccessToken();
                        // The signer gets the token, the user id or -1 when no userInfo is loaded,
                        // and the current time in whole seconds.
                        String sign = ParamSigner.signToken(token, userInfo == null ? -1 : userInfo.getUser_id(), System.currentTimeMillis() / 1000);
                        // For example a link L with sign S becomes L?data=S.
                        link = link + "?data=" + sign;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A payload that fails to parse opens nothing; spotting resumes and the method
                    // returns early.
                    mQRCodeView.startSpot();
                    return;
                }

            } else
                link = result;
        }

        Intent buildIntent = new Intent(this, WebviewForLinkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("title", "");
        bundle.putString("share_img", shareImage);
        bundle.putString("share_title", shareTitle);
        bundle.putString("share_digest", shareDigest);
        buildIntent.putExtra("urlbundle", bundle);
        startActivity(buildIntent);

        // Restarting spotting lets the scanner keep reading further codes after the web view is
        // launched.
        mQRCodeView.startSpot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once permission key 2 is marked refused, no dialog or request is made and spotting is
        // not started here.
        if (apiService.isPermissionRefused(2)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The dialog appears only when the system would not show a rationale; otherwise this
            // method neither asks nor starts spotting.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(this, R.style.loading_dialog, "权限申请", "扫描功能需要使用相机权限", "残忍拒绝", "好的没问题");
                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(ShareChannel type) {
                        // OK requests the camera permission, starting spotting when granted and
                        // recording key 2 as refused when denied; CANCLE records the refusal
                        // directly.
                        if (type == ShareChannel.OK) {
                            RxPermissions permissions = new RxPermissions(activity);
                            addDisposable(permissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        // 用户已经同意该权限
                                        mQRCodeView.startSpot();
                                    } else {
                                        // 用户拒绝了该权限
                                        apiService.setPermissionRefused(2);
                                    }
                                }
                            }));
                        } else if (type == ShareChannel.CANCLE) {
                            apiService.setPermissionRefused(2);
                        }

                    }
                });
                confirmDialog.show();
            }
        } else {
            mQRCodeView.startSpot();
        }
    }

    @Override
    public void onDestroy() {
        // The scanner view is torn down before the base activity's onDestroy runs.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mQRCodeView.startSpot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The camera opens on each start and closes in onStop, so it is held only while the screen
        // is visible.
        mQRCodeView.startCamera();
        // 显示扫描框
        mQRCodeView.showScanRect();
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }
}

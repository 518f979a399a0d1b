/*
 * Reacts to the button chosen in the permission explanation dialog. OK starts the runtime
 * storage-permission request, whose single result goes to PermissionResultConsumer. CANCLE records
 * refusal code 4, so later calls to showShotPreview go straight to the plain share dialog.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;

import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ShotPermissionCallback implements ConfirmDialog.ConfirmDialogListener {

    public final RxFastAiFragment fragment;
    public final ArticleInfo info;

    public ShotPermissionCallback(RxFastAiFragment fastAiFragment, ArticleInfo info) {
        this.fragment = fastAiFragment;
        this.info = info;
    }

    @Override
    public void onResult(ShareChannel target) {
        if (target == ShareChannel.OK) {
            RxPermissions rxPermissions = new RxPermissions(RxFastAiFragment.getPermissionActivity(fragment));
            // The request is added to the fragment's disposables, so clearDisposables can drop it
            // along with the fragment's other work.
            fragment.addDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionResultConsumer(this)));
        } else if (target == ShareChannel.CANCLE) {
            RxFastAiFragment.getPresenterForCancel(fragment).setPermissionRefused(4);
        }
    }
}

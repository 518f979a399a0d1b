/*
 * Handles the answer from a confirmation dialog shown before a picture share. On OK it requests
 * write-external-storage permission and passes the result to StoragePermissionConsumer. On CANCLE
 * it records a refusal through the article screen's apiService.
 */
package cn.com.talbetec.nbdmobile.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

public class StoragePermissionListener implements ConfirmDialog.ConfirmDialogListener {
    public final ArticleDetailActivity activity;
    public final ArticleInfo info;
    public final ShareChannel channel;

    public StoragePermissionListener(ArticleDetailActivity activity, ArticleInfo info, ShareChannel channel) {
        this.activity = activity;
        this.info = info;
        this.channel = channel;
    }

    @Override
    public void onResult(ShareChannel shareChannel) {
        // Any other channel value does nothing.
        if (shareChannel == ShareChannel.OK) {
            RxPermissions rxPermissions = new RxPermissions(activity.activity);
            // The subscription goes to addDisposable, and the consumer receives this listener so
            // it can reach activity, info and channel.
            activity.addDisposable(rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new StoragePermissionConsumer(this)));
        } else if (shareChannel == ShareChannel.CANCLE) {
            activity.apiService.setPermissionRefused(1);
        }
    }
}

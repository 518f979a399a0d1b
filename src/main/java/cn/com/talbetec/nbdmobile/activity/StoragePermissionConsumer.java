package cn.com.talbetec.nbdmobile.activity;

import io.reactivex.functions.Consumer;

/**
 * Receives the storage permission result: granted shows the picture-share preview, denied shares
 * the article as a link.
 */
public class StoragePermissionConsumer implements Consumer<Boolean> {
    public final StoragePermissionListener listener;

    public StoragePermissionConsumer(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        if (flag) {
            // Without clips the plain preview is shown, with clips the clip preview.
            if (listener.activity.aiShareJson == null || listener.activity.aiShareJson.equals("")) {
                listener.activity.showShotPreview(listener.info);
            } else {
                listener.activity.showAiShare(listener.info);
            }
        } else {
            listener.activity.shareArticle(listener.info, listener.channel);
            // A denial also sets status 1, the same as cancelling the dialog.
            listener.activity.apiService.setPermissionRefused(1);
        }
    }
}

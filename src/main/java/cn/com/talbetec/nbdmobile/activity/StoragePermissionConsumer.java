package cn.com.talbetec.nbdmobile.activity;

import io.reactivex.functions.Consumer;

/**
 * Receives the storage permission result and either saves the article or reports the denial.
 */
public class StoragePermissionConsumer implements Consumer<Boolean> {
    public final StoragePermissionListener listener;

    public StoragePermissionConsumer(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        if (flag) {
            // A null or empty save path falls back to the default location.
            if (ArticleDetailActivity.getSavePath(listener.activity) == null || ArticleDetailActivity.getSavePath(listener.activity).equals("")) {
                ArticleDetailActivity.saveDefault(listener.activity, listener.info);
            } else {
                ArticleDetailActivity.saveToPath(listener.activity, listener.info);
            }
        } else {
            ArticleDetailActivity.onStorageDenied(listener.activity, listener.info, listener.channel);
            // A denial also sets status 1, the same as cancelling the dialog.
            listener.activity.apiService.setPermissionRefused(1);
        }
    }
}

/*
 * Stand-in for the org.hjh async framework's AppHandler (an unpublished library the oldest screens
 * use): a main-thread Handler that hands task results to disposeMessage and shows a "connecting"
 * dialog while a task runs, unless showDialog(false) turned that off.
 */
package org.hjh.async.framework;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AppHandler extends Handler {

    protected final Context mContext;
    private boolean showDialog = true;
    private ProgressDialog connectDialog;

    public AppHandler(Context context) {
        super(Looper.getMainLooper());
        mContext = context;
    }

    public void showDialog(boolean show) {
        showDialog = show;
    }

    public ProgressDialog getConnectDialog() {
        if (connectDialog == null) {
            connectDialog = new ProgressDialog(mContext);
            connectDialog.setCancelable(true);
        }
        return connectDialog;
    }

    void taskStarted() {
        if (showDialog) {
            showConnectDialog();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (showDialog) {
            shutDownConnectDialog();
        }
        disposeMessage(msg);
    }

    public void disposeMessage(Message msg) {
    }

    protected void showConnectDialog() {
        try {
            getConnectDialog().show();
        } catch (RuntimeException e) {
            // an application context cannot host a dialog window
        }
    }

    protected void shutDownConnectDialog() {
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
    }
}

package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;

/**
 * The confirm dialog with its answer told as an ArticleHandleType: OK from the right button,
 * CANCLE from the left one.
 */
public class NbdAlrltDialog extends ConfirmDialog {

    public interface onDialogChooseClick {
        void onModeTypeClick(ArticleHandleType type);
    }

    private final Context mContext;

    public NbdAlrltDialog(Context context, int theme, String title, String content, String cancel, String ok) {
        super(context, theme, title, content, cancel, ok);
        mContext = context;
    }

    public void setOnBtnClickListener(final onDialogChooseClick listener) {
        setListener(result -> {
            if (result == ShareChannel.OK) {
                listener.onModeTypeClick(ArticleHandleType.OK);
            } else if (result == ShareChannel.CANCLE) {
                listener.onModeTypeClick(ArticleHandleType.CANCLE);
            }
        });
    }

    /** Shows the dialog as wide as the screen. */
    public void showFullDialog() {
        show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);
    }
}

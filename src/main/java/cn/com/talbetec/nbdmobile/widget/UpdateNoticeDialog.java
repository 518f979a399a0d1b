/*
 * Version-update prompt that shows a message with cancel and OK buttons and reports the user's
 * choice through an onDialogChooseClick listener. The message is passed to the constructor and
 * placed in the view in onCreate. setListener sends clicks from all three views to this class's
 * onClick, which forwards ArticleHandleType.CANCLE or OK and then dismisses. showFullDialog shows
 * the window and stretches it to the display.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;

/**
 * 用户版本更新对话框
 *
 */
public class UpdateNoticeDialog extends Dialog implements View.OnClickListener {

    private TextView mMessageText;
    private TextView mCancleBtn,mOkBtn;

    private Context mContext;
    private onDialogChooseClick mDialogBtnClick;
    private String mShowMsg;

    public UpdateNoticeDialog(Context context) {
        super(context);
    }

    public UpdateNoticeDialog(Context context, int theme,String message) {
        super(context, theme);
        mShowMsg = message;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_notice);

        initUi();
        setListener();

    }

    private void initUi() {

        mMessageText = (TextView) findViewById(R.id.alrlt_dialog_top_text);
        mCancleBtn = (TextView) findViewById(R.id.alrlt_dialog_bottom_cancle);
        mOkBtn = (TextView) findViewById(R.id.alrlt_dialog_bottom_ok);

        // A null message leaves whatever text the layout defines.
        if (mShowMsg != null) {
            mMessageText.setText(mShowMsg);
        }
    }

    private void setListener() {
        mMessageText.setOnClickListener(this);
        mCancleBtn.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);

    }

    /**
     * Must be set before a button is tapped, since onClick calls the listener without a null
     * check.
     */
    public void setOnBtnClickListener(onDialogChooseClick listener){
        mDialogBtnClick = listener;
    }

    @Override
    public void onClick(View v) {
        // The message text is registered too but matches no case, so tapping it does nothing; each
        // button reports its choice before dismissing, so the listener runs while the dialog is
        // still showing.
        switch (v.getId()) {

            case R.id.alrlt_dialog_bottom_cancle:
                mDialogBtnClick.onModeTypeClick(ArticleHandleType.CANCLE);
                dismiss();
                break;

            case R.id.alrlt_dialog_bottom_ok:
                mDialogBtnClick.onModeTypeClick(ArticleHandleType.OK);
                dismiss();
                break;
        }
    }


    public void showFullDialog(){
        show();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);

    }



    /**
     * 接口回调
     */
    public interface onDialogChooseClick {

        //用户选择什么样的操作
        void onModeTypeClick(ArticleHandleType type);
    }

}

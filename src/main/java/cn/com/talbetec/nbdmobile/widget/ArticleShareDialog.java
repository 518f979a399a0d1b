/*
 * Shows a share panel for one link. Tapping a target row passes the stored url, image, title and
 * digest to ShareUtile with that row's ArticleHandleType, then closes the dialog. The copy row
 * puts the url on the clipboard, and cancel and the blank top strip just close the dialog.
 * onCreate inflates the more-actions layout, hides its text, night-mode and store rows, then wires
 * the clicks to onClick. showFullDialog shows the dialog and stretches its window to the screen
 * size minus the status bar.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

public class ArticleShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout mTextLayout;
    private RelativeLayout mNightModelLayout;
    private RelativeLayout mStoreLayout;
    private RelativeLayout mWeixinShareLayout;
    private RelativeLayout mWeixinCircleLayout;
    private RelativeLayout mSinaShareLayout;
    private RelativeLayout mQqShareLayout;
    private RelativeLayout mQzoneShareLayout;
    private RelativeLayout mCancleLayout;
    private RelativeLayout mCopyLayout;
    private ArticleInfo mArticle;
    private TextView mTopBlank;
    private String url;
    private String imgUrl;
    private String title;
    private String digest;

    public ArticleShareDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the context and the share data. onClick and showFullDialog cast
     * mContext to Activity, so it must be one, and after the one-argument constructor mContext is
     * null.
     */
    public ArticleShareDialog(Context context, int themeResId,String sUrl,String sImg,String sTitle,String sDigest) {
        super(context, themeResId);
        this.mContext = context;
        this.url = sUrl;
        this.imgUrl = sImg;
        this.title = sTitle;
        this.digest = sDigest;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUi, because its findViewById calls return null
        // otherwise. initUi must also run before setListener, which uses the fields initUi fills.
        setContentView(R.layout.dialog_article_more_handle_layout);
        initUi();
        setListener();
    }

    private void initUi() {
        mCancleLayout = (RelativeLayout) findViewById(R.id.article_more_dialog_canle_layout);
        mWeixinShareLayout = (RelativeLayout) findViewById(R.id.article_more_weixin_layout);
        mWeixinCircleLayout = (RelativeLayout) findViewById(R.id.article_more_pengyouquan_layout);
        mSinaShareLayout = (RelativeLayout) findViewById(R.id.article_more_weibo_layout);
        mQqShareLayout = (RelativeLayout) findViewById(R.id.article_more_qq_layout);
        mQzoneShareLayout = (RelativeLayout) findViewById(R.id.article_more_qqzone_layout);
        mCopyLayout = (RelativeLayout) findViewById(R.id.article_more_copy_layout);
        mTextLayout = (RelativeLayout) findViewById(R.id.article_dialog_text_layout);
        mNightModelLayout = (RelativeLayout) findViewById(R.id.article_more_night_layout);
        mStoreLayout = (RelativeLayout) findViewById(R.id.article_more_store_layout);
        mTopBlank = (TextView) findViewById(R.id.article_more_top_blank);
        // The layout also holds text, night-mode and store rows; hiding them leaves only share,
        // copy and cancel.
        mTextLayout.setVisibility(View.GONE);
        mNightModelLayout.setVisibility(View.GONE);
        mStoreLayout.setVisibility(View.GONE);

    }
    private void setListener(){
        mWeixinShareLayout.setOnClickListener(this);
        mWeixinCircleLayout.setOnClickListener(this);
        mSinaShareLayout.setOnClickListener(this);
        mQqShareLayout.setOnClickListener(this);
        mQzoneShareLayout.setOnClickListener(this);
        mCancleLayout.setOnClickListener(this);
        mCopyLayout.setOnClickListener(this);
        // The blank strip above the panel gets a listener too, so a tap there closes the dialog.
        mTopBlank.setOnClickListener(this);
    }
    public void setOnBtnClickListener(onDialogBtnClick listener){
        this.mDialogBtnClick = listener;
    }
    private onDialogBtnClick mDialogBtnClick;

    @Override
    public void onClick(View v) {
        // Each share case differs only in the ArticleHandleType it passes. Every handled id ends
        // with dismiss(), and any other id does nothing.
        switch (v.getId()) {
            case R.id.article_more_dialog_canle_layout:
                dismiss();
                break;
            case R.id.article_more_weixin_layout:
                ShareUtile.showShareNormal((Activity) mContext,url,imgUrl,title,digest, ArticleHandleType.WEIXIN);
                dismiss();
                break;

            case R.id.article_more_pengyouquan_layout:
                ShareUtile.showShareNormal((Activity) mContext,url,imgUrl,title,digest, ArticleHandleType.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.article_more_weibo_layout:
                ShareUtile.showShareNormal((Activity) mContext,url,imgUrl,title,digest, ArticleHandleType.SINA);
                dismiss();
                break;
            case R.id.article_more_qq_layout:
                ShareUtile.showShareNormal((Activity) mContext,url,imgUrl,title,digest, ArticleHandleType.QQ);
                dismiss();
                break;
            case R.id.article_more_qqzone_layout:
                ShareUtile.showShareNormal((Activity) mContext,url,imgUrl,title,digest, ArticleHandleType.QZONE);
                dismiss();
                break;
            case R.id.article_more_copy_layout:
                // Copies the plain url, not the title or digest, through the clipboard service of
                // mContext.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(url);
                Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            case R.id.article_more_top_blank:
                dismiss();
                break;
        }
    }
    public void showFullDialog() {
        // show() comes first because the first show runs onCreate, and the window size set below
        // then replaces the size the window had.
        this.show();
        /**设置dialog的宽高为屏幕的宽高**/
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();//设置宽度
        // Looks up the platform's status_bar_height dimen by name; if it is missing, the id is 0
        // and nothing is subtracted. With a 1920-pixel display and a 72-pixel status bar, the
        // dialog is 1848 pixels high.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        lp.height = display.getHeight()-result;
        this.getWindow().setAttributes(lp);
    }





    public interface onDialogBtnClick{
        void onModeTypeClick(ArticleHandleType type);
    }
}

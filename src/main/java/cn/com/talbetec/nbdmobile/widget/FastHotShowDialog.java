/*
 * Shows one article in a full-screen dialog with its title, its body and, when there is one, an
 * image loaded with Glide. The caller passes a theme and an ArticleInfo, registers an
 * onHotNewsEvent listener, and calls showFullDialog. That call shows the window, stretches it to
 * the display and fills the views from the current article. Taps on the share area and on the
 * image go to the listener with the article, and the close area dismisses the dialog.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import com.bumptech.glide.Glide;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

public class FastHotShowDialog extends Dialog {

    private RelativeLayout mCloseBtn;
    private TextView mTitleTv,mContentTv;
    private ImageView mContentImg;
    private RelativeLayout mShareLayout;


    private Context mContext;
    private onHotNewsEvent listener;
    private ArticleInfo mArticle;

    public FastHotShowDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * showFullDialog depends on both fields set here, and casts the context to Activity.
     */
    public FastHotShowDialog(@NonNull Context context, @StyleRes int themeResId,ArticleInfo article) {
        super(context, themeResId);
        mContext = context;
        mArticle = article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_fast_detail);

        initView();
        initEvent();
    }

    private void initView() {
        mCloseBtn = (RelativeLayout) findViewById(R.id.fast_detail_close_layout);
        mTitleTv = (TextView) findViewById(R.id.kx_content_txt);
        mContentTv = (TextView) findViewById(R.id.kx_open_more_content_text);
        mContentImg = (ImageView) findViewById(R.id.kx_open_more_content_img);
        mShareLayout = (RelativeLayout) findViewById(R.id.kx_share_layout);
    }


    private void initEvent() {

        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Action code 0 means the share area was tapped; image taps send 1 instead.
                    listener.onEvent(0, mArticle);
                }
            }
        });

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(1,mArticle);
                }
            }
        });
    }


    public void showFullDialog(){
        // show() runs onCreate on first display, which finds the views, so it must come before the
        // setText calls below.
        show();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window takes the full display width and height in pixels, written back through
        // setAttributes once the dialog is showing.
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);

        getWindow().setWindowAnimations(R.style.animDialog);

        mTitleTv.setText(mArticle.getTitle());
        mContentTv.setText(mArticle.getContent());
        // A null or empty image URL hides the image view as GONE, so it takes no space; otherwise
        // the view is shown and filled by a centre-cropped Glide load, with the default picture
        // until the bitmap arrives.
        if (mArticle.getImage() == null || mArticle.getImage().equals("")) {
            mContentImg.setVisibility(View.GONE);
        } else {
            mContentImg.setVisibility(View.VISIBLE);
            Glide.with(mContext.getApplicationContext()).asBitmap().load(mArticle.getImage())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.default_bg_big)).into(mContentImg);
        }

    }

    public void changeContent(ArticleInfo article){
        // Only replaces the field; the title, body and image change the next time showFullDialog
        // is called.
        mArticle = article;
    }


    // 设置对话框内的监听事件
    public void setOnHotEventListener(onHotNewsEvent eventListener) {
        this.listener = eventListener;
    }

    // 接口回调
    public interface onHotNewsEvent {
        void onEvent(int actionCode,ArticleInfo article);
    }
}

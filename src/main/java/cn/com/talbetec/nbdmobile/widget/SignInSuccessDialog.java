/*
 * Full-screen dialog telling the user a sign-in succeeded, with the points earned and the number
 * of days signed in this month. Both numbers come from the constructor and are written into the
 * texts in onCreate, with no setter to change them later. Tapping the next-day image dismisses it.
 * Call showFullDialog to show it and stretch the window to the display size.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

public class SignInSuccessDialog extends Dialog implements View.OnClickListener {

    private TextView mShowPointTv,mMonthDaysTv;
    private ImageView mNextDaysImg;

    private Context mContext;
    private int mOncePoint = 0;
    private int mSignDays = 0;
    public SignInSuccessDialog(Context context, int theme,int point,int signDays) {
        super(context, theme);
        mContext = context;
        mOncePoint = point;
        mSignDays = signDays;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in_success);

        initUi();
        setListener();

    }

    private void initUi() {

        mShowPointTv = (TextView) findViewById(R.id.sign_in_point_textview);
        mMonthDaysTv = (TextView) findViewById(R.id.sign_in_days_textview);
        mNextDaysImg = (ImageView) findViewById(R.id.sign_in_next_day_img);
        // The number sits inside an HTML font tag so Html.fromHtml draws it in the highlight
        // colour; for a point value of 5 the text reads 恭喜获得5积分 with only the 5 coloured.
        String pointStr = "恭喜获得<font color='#FF4F78'>"+mOncePoint+"</font>积分";
        String daysStr = "本月已经签到<font color='#FF4F78'>"+mSignDays+"</font>天";
        mShowPointTv.setText(Html.fromHtml(pointStr));
        mMonthDaysTv.setText(Html.fromHtml(daysStr));
    }

    private void setListener() {
        mNextDaysImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.sign_in_next_day_img:
                dismiss();

                break;
        }
    }


    public void showFullDialog(){
        // show() must come first so that onCreate has built the views; the window is then resized
        // to the full display.
        show();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);

    }
}

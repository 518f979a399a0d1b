package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that rises and fades above a view once tapped, in a popup window.
 */
public class GoodView extends PopupWindow implements IGoodView {

    private final TextView mText;

    public GoodView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setText(TEXT);
        mText.setTextSize(TEXT_SIZE);
        mText.setTextColor(TEXT_COLOR);
        setContentView(mText);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(false);
        setBackgroundDrawable(null);
    }

    public void setTextInfo(String text, int textColor, int textSize) {
        mText.setText(text);
        mText.setTextColor(textColor);
        mText.setTextSize(textSize);
    }

    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        mText.measure(0, 0);
        showAsDropDown(anchor, (anchor.getWidth() - mText.getMeasuredWidth()) / 2,
                -anchor.getHeight() - mText.getMeasuredHeight());
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, FROM_Y_DELTA, -TO_Y_DELTA));
        set.addAnimation(new AlphaAnimation(FROM_ALPHA, TO_ALPHA));
        set.setDuration(DURATION);
        set.setFillAfter(true);
        mText.startAnimation(set);
        mText.postDelayed(this::dismiss, DURATION);
    }
}

/*
 * Shows a short text in a popup above an anchor view, animates it up and out, then dismisses
 * itself. The text, colour, size and animation values come from constants of IGoodView, and
 * setTextInfo can replace the first three before show is called. The popup takes neither focus nor
 * touches, so the screen below keeps receiving input.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that rises from a button and fades out after a like.
 */
public class GoodView extends PopupWindow implements IGoodView {

    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(TEXT);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        setContentView(textView);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
    }

    /** The text, its colour and its size in sp. */
    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Shows the text over the view, rising by DISTANCE while it fades. */
    public void show(View anchor) {
        // A popup already showing is left to finish, and an anchor with no window token is not
        // attached yet, so there is nothing to show it against.
        if (isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        // Measuring first gives the text's size, which the offsets need before the popup is laid
        // out.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the text over the anchor: an anchor 100 px wide and text 40 px wide give an
        // offset of 30.
        int offsetX = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor, so moving up by both heights puts its
        // bottom on the anchor's top; heights of 48 and 30 give -78.
        int offsetY = -anchor.getHeight() - textView.getMeasuredHeight();
        showAsDropDown(anchor, offsetX, offsetY);
        AnimationSet set = new AnimationSet(true);
        // Both deltas are negated, so positive constants move the text upward.
        set.addAnimation(new TranslateAnimation(0, 0, -FROM_Y_DELTA, -TO_Y_DELTA));
        set.addAnimation(new AlphaAnimation(FROM_ALPHA, TO_ALPHA));
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing is posted, so it runs after the animation callback returns rather
                // than inside it.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(set);
    }
}

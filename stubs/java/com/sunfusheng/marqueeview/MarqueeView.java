// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which no registry serves: shows a list
// of notices one line at a time, flipping up to the next every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private List<?> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The marquee's own XML attributes for interval, animation time, text size, colour and
        // direction are not read in this stub, unlike the library; the timing is fixed here and
        // the text keeps the TextView defaults.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        a.setDuration(500);
        return a;
    }

    public List<?> getNotices() {
        return notices;
    }

    /** The notices the next start shows. */
    public void setNotices(List<?> notices) {
        this.notices = notices == null ? new ArrayList<>() : notices;
    }

    public void startWithList(List<?> notices) {
        setNotices(notices);
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (Object notice : this.notices) {
            TextView tv = new TextView(getContext());
            tv.setText(notice instanceof CharSequence ? (CharSequence) notice : String.valueOf(notice));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (this.notices.size() > 1) startFlipping();
    }
}

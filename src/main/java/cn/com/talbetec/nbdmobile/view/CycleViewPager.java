package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A carousel pager: with the wheel on it moves to the next page every few seconds and from the
 * last page back to the first, while it is on screen.
 */
public class CycleViewPager extends ViewPager {

    private static final long WHEEL_DELAY = 4000;

    private boolean mWheel;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (mWheel && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, WHEEL_DELAY);
        }
    };

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmWheel(boolean wheel) {
        mWheel = wheel;
        removeCallbacks(mNext);
        if (wheel && isAttachedToWindow()) {
            postDelayed(mNext, WHEEL_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setmWheel(mWheel);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}

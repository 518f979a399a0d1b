// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 that
// pages through its data with a BaseBannerAdapter, loops and plays on its own while its lifecycle
// is resumed, reports page clicks with the data position, and drives an indicator (its own dots
// drawn at the bottom, or an IIndicator view given with setIndicatorView).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T, ? extends BaseViewHolder<T>> adapter;
    private OnPageClickListener pageClickListener;
    private IIndicator indicator;
    private boolean autoPlay, canLoop = true;
    private int interval = 3000, scrollDuration;
    private int indicatorVisibility = VISIBLE, indicatorStyle, indicatorSlideMode;
    private int sliderGap, normalWidth, checkedWidth, indicatorHeight, marginLeft, marginRight, marginBottom;
    private int normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int currentPosition;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getListSize() < 2) return;
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        sliderGap = normalWidth = checkedWidth = indicatorHeight = (int) (6 * density);
        marginBottom = (int) (10 * density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) return;
                if (indicator != null) indicator.onPageScrolled(adapter.realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getListSize() == 0) return;
                currentPosition = adapter.realPosition(position);
                if (indicator != null) indicator.onPageSelected(currentPosition);
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, ? extends BaseViewHolder<T>> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, ? extends BaseViewHolder<T>> getAdapter() {
        return adapter;
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept for the caller; ViewPager2 scrolls at its own speed. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setOffScreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    /** An indicator view placed elsewhere in the layout; the banner's own dots are then not drawn. */
    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    /** Shows or hides the banner's own dots. */
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    /**
     * The top margin is dropped, and left and right only shift the centre of the dots, whereas the
     * real library applies all four as margins of its indicator view.
     */
    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    /** Kept for the caller; the dots are always drawn as rounded bars. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /** Kept for the caller; the checked dot moves when the page is selected. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        adapter.pageClickListener = pageClickListener;
        mViewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        adapter.notifyDataSetChanged();
        int size = adapter.getListSize();
        currentPosition = 0;
        mViewPager.setCurrentItem(adapter.loops() ? size * (BaseBannerAdapter.LOOP_TIMES / 2) : 0, false);
        if (indicator != null) {
            indicator.setPageSize(size);
            indicator.onPageSelected(0);
        }
        invalidate();
        startLoop();
    }

    /** Moves to the page of the given data position, the shortest way from the current page. */
    public void setCurrentItem(int item) {
        if (adapter == null) return;
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current - adapter.realPosition(current) + item);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void startLoop() {
        removeCallbacks(loopRunnable);
        if (autoPlay && adapter != null && adapter.getListSize() > 1) postDelayed(loopRunnable, interval);
    }

    public void stopLoop() {
        removeCallbacks(loopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = adapter == null ? 0 : adapter.getListSize();
        if (indicator != null || indicatorVisibility != VISIBLE || size < 2) return;
        int total = (size - 1) * (normalWidth + sliderGap) + checkedWidth;
        float x = (getWidth() - total) / 2f + (marginLeft - marginRight) / 2f;
        float bottom = getHeight() - marginBottom;
        float radius = indicatorHeight / 2f;
        for (int i = 0; i < size; i++) {
            int w = i == currentPosition ? checkedWidth : normalWidth;
            rect.set(x, bottom - indicatorHeight, x + w, bottom);
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + sliderGap;
        }
    }
}

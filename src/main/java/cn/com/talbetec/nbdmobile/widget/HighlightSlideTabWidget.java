/*
 * Draws a slider drawable over the tab strip and animates it between tabs frame by frame. Each
 * onDraw paints the slider at mSliderOffsetX and then calls slide, which advances a frame counter,
 * moves the offset along the interpolator from mStartX to mTargetX, and posts another redraw 10 ms
 * later until progress passes 1. focusCurrentTab, size changes and the first layout each set a new
 * start and target and reset the counter. A touch that starts on the current tab, with no
 * animation running, lets the user drag the slider and snaps it to the tab under the finger on
 * release. mSliderWidth is recomputed only in onSizeChanged.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TabWidget;

/**
 * 实现TabWidget的滑动选中动画
 */
public class HighlightSlideTabWidget extends TabWidget {
    private Drawable mSlider;
    private int mSliderOffsetX;
    private int mSliderWidth;
    private int mStartX;
    private int mTargetX;
    private Interpolator mInterpolator;
    /**
     * Counted in frames, not milliseconds; 10 frames at 10 ms each is about 100 ms.
     */
    private float mDuration = 10;
    private float mCurrentTime = 0;
    /**
     * Set once the frame counter passes mDuration; while false, every draw advances one frame.
     */
    private boolean isAnimationStop;
    /**
     * 当用户点击的范围为当前tab的范围时，随着用户的滑动选中的tab也会随之改变
     */
    private boolean isTouchInCurrentTag;
    /**
     * Updated by focusCurrentTab; it decides which tab a touch must start on to drag the slider.
     */
    private int mCurrentTagIndex;
    /**
     * 标记是否已完成首次布局，只在首次布局时延迟选中第一个tab
     */
    private boolean isFirstRun;

    public HighlightSlideTabWidget(Context context) {
        super(context);
        initialize(null);
    }

    public HighlightSlideTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public HighlightSlideTabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // View groups without a background normally skip onDraw; a transparent background makes
        // onDraw, which paints the slider, run.
        if (null == getBackground()) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        mInterpolator = new DecelerateInterpolator();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != mSlider) {

            // 控件的高度
            int sliderH = this.getHeight();
            int drawableSliderH = mSlider.getIntrinsicHeight();
            int drawableSliderX = mSliderOffsetX;

            // The slider is centred vertically: for example, a height of 48 and an intrinsic
            // height of 40 give bounds from 4 to 44.
            mSlider.setBounds(drawableSliderX, (sliderH - drawableSliderH) / 2, drawableSliderX + mSliderWidth, sliderH
                    - (sliderH - drawableSliderH) / 2);

            // 滑动tab的drawable
            mSlider.draw(canvas);

            // Called after drawing, so the offset computed here is painted on the next frame.
            slide();
        }
    }

    /**
     * 实现tab的滑动效果
     * mCurrentTime 用作滑块移动时的计时器
     */
    protected void slide() {
        if (!this.isAnimationStop) {
            // With mDuration 10, counter values 0 to 10 produce progress from 0 to exactly 1,
            // placing the slider on mTargetX. The next draw, at counter 11, stops the animation
            // and resets the counter.
            float timePercentage = this.mCurrentTime / this.mDuration;
            // interpolatValue 为插值器换算后的滑动进度
            float interpolatValue = this.mInterpolator.getInterpolation(timePercentage);

            if (timePercentage <= 1.0f) {

                int startX = this.mStartX;
                mCurrentTime = mCurrentTime + 1;
                // 滑动该点的X轴
                this.mSliderOffsetX = (int) (startX + (this.mTargetX - startX) * interpolatValue);

                // 用作重绘当前tab，根据onDraw->slide->invalidate->onDraw,达到动画效果
                this.postInvalidateDelayed(10);

            } else {

                this.mCurrentTime = 0;
                this.isAnimationStop = true;
            }
        }

    }

    public Drawable getSlider() {
        return mSlider;
    }

    public void setSlider(Drawable drawable) {
        // The slider width is not recomputed here; it changes only when onSizeChanged runs.
        this.mSlider = drawable;
        this.invalidate();
    }

    public void setSlider(int resId) {
        // Resource id 0 is ignored and the current slider is kept.
        if (0 != resId) {
            setSlider(getResources().getDrawable(resId));
        }
    }

    @Override
    public void focusCurrentTab(final int index) {
        super.focusCurrentTab(index);
        // The index is stored even without a slider, so touch handling and later resizes use the
        // right tab.
        mCurrentTagIndex = index;
        if (null != mSlider) {
            animateSliderByIndex(index);
        }
    }

    /**
     * 选中状态的动画
     */
    private void animateSliderByIndex(final int index) {

        // Clears the stop flag and frame counter so the following draws animate again.
        this.resetAnimation();

        View indicatedView = getChildAt(index);
        // Runs the tab indicator's own click handling before the slider moves.
        indicatedView.performClick();
        // Starting from the current offset lets a new animation continue from mid-slide or from a
        // dragged position without jumping.
        this.mStartX = this.mSliderOffsetX;
        // Centres the slider on the tab: a tab at left 200 and width 200 with a 120-pixel slider
        // gives a target of 240.
        this.mTargetX = indicatedView.getLeft() + (indicatedView.getWidth() - mSliderWidth) / 2;
        // 为下一个tab的状态重置，重置后重新draw当前tab
        invalidate();
    }

    private void animateSliderByTarget(final int targetX) {
        this.resetAnimation();
        this.mStartX = this.mSliderOffsetX;
        this.mTargetX = targetX;
        invalidate();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Only the first layout schedules this. The 10 ms delay lets the children receive their
        // widths before the first tab's target is computed.
        if (!isFirstRun) {
            isFirstRun = true;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    focusCurrentTab(0);
                }
            }, 10);
        }
    }

    protected void resetAnimation() {
        this.isAnimationStop = false;
        this.mCurrentTime = 0;
    }

    /*
     * 获取滑动的插值器
     */
    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    /*
     * 设置滑动的插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
    }

    /*
     * mDuration为动画帧数，每帧间隔10毫秒，换算为毫秒返回
     */
    public float getDuration() {
        // For example, 30 frames report as 300 ms.
        return mDuration * 10;
    }

    /*
     * 将毫秒时长换算为动画帧数
     */
    public void setmDuration(float duration) {
        // For example, 300 ms becomes 30 frames.
        this.mDuration = duration / 10;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (null == mSlider) {
            return super.onInterceptTouchEvent(event);
        }
        int action = event.getAction();
        float x = event.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Dragging is allowed only when the finger goes down inside the current tab and no
                // animation is running.
                isTouchInCurrentTag = (isTouchedInCurrentTag(x) && isAnimationStop);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // 点击选中动画
                if (isTouchInCurrentTag) {
                    // 触摸点横坐标除以子view的宽度，即得到点击的tab位置
                    int index = (int) (x / getChildAt(0).getWidth());
                    // The tab index is the touch x divided by the first child's width, clamped to
                    // the valid range; for example, x 450 over 200-pixel tabs selects tab 2.
                    focusCurrentTab(Math.max(0, Math.min(index, getChildCount() - 1)));
                }
                isTouchInCurrentTag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchInCurrentTag) {
                    // Centres the slider under the finger, for example x 300 with a 120-pixel
                    // slider gives offset 240, and redraws without animating.
                    mSliderOffsetX = (int) (x - mSliderWidth / 2);
                    invalidate();
                }
                break;

        }
        // The event is only observed here; the superclass's answer is returned, so tabs still
        // receive their touches.
        return super.onInterceptTouchEvent(event);

    }

    /*
         *当手指点击到的位置是当前选中tab的位置，就进行一些特殊的变化
         * index的计算同上
         * getChildAt-tabwidget继承于linearlayout，可获取子view（在linearlayout中代表子空间）
         * 根据点击坐标判断位置
         */
    private boolean isTouchedInCurrentTag(final float x) {
        // The current tab's width is used for every tab, so tab i spans i*w to (i+1)*w with both
        // ends included.
        final int childWidth = getChildAt(this.mCurrentTagIndex).getWidth();
        return x >= mCurrentTagIndex * childWidth && x <= (mCurrentTagIndex + 1) * childWidth;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onSizeChanged(int, int, int, int)
     * 当panner改变大小时为动画选中视图重置位置
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Assumes tabs of equal width; with no children, this division throws ArithmeticException.
        final int itemWidth = w / getChildCount();
        // 选中tab的宽度
        if (mSlider instanceof NinePatchDrawable) {
            this.mSliderWidth = itemWidth;
        } else {
            this.mSliderWidth = (mSlider == null ? 0 : mSlider.getIntrinsicWidth());
        }

        // For example, a width of 800 with 4 tabs gives 200-pixel tabs; a 120-pixel slider on tab
        // 1 targets 240, animated from the current offset.
        final int newTargetX = mCurrentTagIndex * itemWidth + (itemWidth - (mSlider != null ? mSliderWidth : 0)) / 2;
        animateSliderByTarget(newTargetX);
    }
}

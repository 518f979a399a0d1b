/*
 * A FrameLayout that holds one child and can take over that child's touch stream. Adding the child
 * with layout params records it and walks its view tree, attaching an OffsetListener to each
 * AppBarLayout and keeping it in offsetListeners. With interceptEnabled set, onInterceptTouchEvent
 * claims every event and onTouchEvent rejects gestures while an animator is held; otherwise
 * touches flow as in FrameLayout. A VelocityTracker is obtained on attach, and on detach tokens is
 * emptied and the tracker cleared.
 */
package cn.com.talbetec.nbdmobile.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.NestedScrollingParent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理嵌套的touch事件，统一分发事件
 */

public class NestedTouchScrollingLayout extends FrameLayout implements NestedScrollingParent {

    public View child;
    /**
     * Keyed by each AppBarLayout's hashCode.
     */
    public Map<Integer, OffsetListener> offsetListeners = new HashMap<>();
    /**
     * False by default, so the child gets touches normally until this is set.
     */
    public boolean interceptEnabled;
    public VelocityTracker velocityTracker;
    public List<Object> tokens = new ArrayList<>();
    public ObjectAnimator animator;


    protected NestedTouchScrollingLayout() {
        super(null);
    }

    public NestedTouchScrollingLayout(Context context) {
        super(context);
    }

    public NestedTouchScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class OffsetListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        }
    }

    public void clearTokens() {
        tokens.clear();
    }

    @Override
    public void addView(View child) {
        // A second child throws; this overload records the child but, unlike the params overload,
        // registers no offset listeners.
        if (getChildCount() >= 1) {
            throw new IllegalStateException("child must be 1!!");
        } else {
            this.child = child;
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() >= 1) {
            throw new IllegalStateException("child must be 1!!");
        } else {
            registerOffsetListeners(child);
            this.child = child;
            super.addView(child, params);
        }
    }

    /**
     * 为子View中的AppBarLayout注册偏移监听
     */
    public final void registerOffsetListeners(View child) {
        // Recurses depth-first, so the child itself and AppBarLayouts at any depth under it each
        // get a listener.
        if (child instanceof AppBarLayout) {//判断child是否为AppBarLayout的实例子类
            final OffsetListener listener = new OffsetListener();
            offsetListeners.put(child.hashCode(), listener);
            ((AppBarLayout) child).addOnOffsetChangedListener(listener);
        }
        if (child instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                registerOffsetListeners(((ViewGroup) child).getChildAt(i));
            }
        }
    }

    /**
     * 是否存在动画
     */
    public final boolean hasAnimator() {
        return animator != null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptEnabled) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // velocityTracker stays null until the view is first attached.
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTokens();
        velocityTracker.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no child, or interception off, normal FrameLayout handling applies.
        if (getChildAt(0) == null || !interceptEnabled){
            return super.onTouchEvent(event);
        }
        // While an animator is held, returning false on ACTION_DOWN keeps the rest of that gesture
        // from reaching this view.
        if (hasAnimator()){
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            float translationY = child.getTranslationY();
            float measuredHeight = this.getMeasuredHeight();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflated layouts may also hold at most one child; child is null when there is none.
        if (getChildCount() > 1) {
            throw new IllegalStateException("child must be 1!!");
        } else {
            child = getChildAt(0);
        }
    }

}

// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry serves: a
// layout holding a refresh header (a child implementing SwipeRefreshTrigger), the scrolling content
// and a load-more footer (a child implementing SwipeLoadMoreTrigger). Pulling the content down past
// the header's height refreshes, pulling it up past the footer's height loads more; each calls its
// listener, and setRefreshing/setLoadingMore(false) put the content back.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loadingMore, dragging, pullDown;
    private int offset;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header, content and footer are chosen here by the interfaces each child implements,
        // whereas the library looks them up by the ids swipe_refresh_header, swipe_target and
        // swipe_load_more_footer; any further plain child after the first is neither measured nor
        // laid out.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshTrigger) header = child;
            else if (child instanceof SwipeLoadMoreTrigger) footer = child;
            else if (target == null) target = child;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true shows the header and (after the current message) calls the refresh listener. */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing || (refresh && (!refreshEnabled || loadingMore))) return;
        refreshing = refresh;
        if (refresh) {
            trigger(header).onPrepare();
            moveTo(header, height(header), false, true);
            startRefresh();
        } else {
            finish(header);
        }
    }

    /** true shows the footer and (after the current message) calls the load-more listener. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore || (loadMore && (!loadMoreEnabled || refreshing))) return;
        loadingMore = loadMore;
        if (loadMore) {
            trigger(footer).onPrepare();
            moveTo(footer, -height(footer), false, true);
            startLoadMore();
        } else {
            finish(footer);
        }
    }

    private void startRefresh() {
        trigger(header).onRelease();
        if (header instanceof SwipeRefreshTrigger) ((SwipeRefreshTrigger) header).onRefresh();
        post(() -> {
            if (refreshing && refreshListener != null) refreshListener.onRefresh();
        });
    }

    private void startLoadMore() {
        trigger(footer).onRelease();
        if (footer instanceof SwipeLoadMoreTrigger) ((SwipeLoadMoreTrigger) footer).onLoadMore();
        post(() -> {
            if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
        });
    }

    private void finish(View edge) {
        trigger(edge).onComplete();
        moveTo(edge, 0, true, false);
        trigger(edge).onReset();
    }

    /**
     * The offset jumps straight to y, and the next layout draws it there at once, while the
     * library scrolls the content there over time.
     */
    private void moveTo(View edge, int y, boolean complete, boolean automatic) {
        offset = y;
        trigger(edge).onMove(y, complete, automatic);
        requestLayout();
    }

    private static int height(View v) {
        return v == null ? 0 : v.getMeasuredHeight();
    }

    private static final SwipeTrigger NONE = new SwipeTrigger() {
        public void onPrepare() {}
        public void onMove(int y, boolean isComplete, boolean automatic) {}
        public void onRelease() {}
        public void onComplete() {}
        public void onReset() {}
    };

    private static SwipeTrigger trigger(View v) {
        return v instanceof SwipeTrigger ? (SwipeTrigger) v : NONE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int innerW = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int innerH = Math.max(0, h - getPaddingTop() - getPaddingBottom());
        if (target != null) target.measure(innerW, MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        for (View edge : new View[]{header, footer}) {
            if (edge != null) edge.measure(innerW, MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        if (target != null) target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        if (header != null) header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        int bottom = top + (target == null ? 0 : target.getMeasuredHeight());
        if (footer != null) footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || target == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1)) {
                    dragging = pullDown = true;
                    trigger(header).onPrepare();
                } else if (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)) {
                    dragging = true;
                    pullDown = false;
                    trigger(footer).onPrepare();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return ev.getActionMasked() == MotionEvent.ACTION_DOWN && (refreshEnabled || loadMoreEnabled);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) ((ev.getY() - downY) / 2);
                moveTo(pullDown ? header : footer, pullDown ? Math.max(y, 0) : Math.min(y, 0), false, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (pullDown && offset > 0 && offset >= height(header)) {
                    refreshing = true;
                    moveTo(header, height(header), false, false);
                    startRefresh();
                } else if (!pullDown && offset < 0 && -offset >= height(footer)) {
                    loadingMore = true;
                    moveTo(footer, -height(footer), false, false);
                    startLoadMore();
                } else {
                    View edge = pullDown ? header : footer;
                    moveTo(edge, 0, false, false);
                    trigger(edge).onReset();
                }
                return true;
        }
        return true;
    }
}

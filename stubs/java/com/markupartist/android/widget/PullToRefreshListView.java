/*
 * Stand-in for markupartist's android-pulltorefresh PullToRefreshListView (no registry serves it):
 * a ListView whose first row is a refresh header. Pulling the list down past the header's height
 * and letting go starts a refresh (state REFRESHING) and calls the listener; onRefreshComplete
 * puts the header back and scrolls past it. The header shows the last-updated text.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends ListView {

    private static final int TAP_TO_REFRESH = 1;
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView header;
    private OnRefreshListener onRefreshListener;
    private int refreshState = TAP_TO_REFRESH;
    private float downY = -1;
    private String lastUpdated = "";

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        header.setPadding(0, pad, 0, pad);
        // The header gets no click listener, so tapping it starts no refresh in this stub, unlike
        // the library, whose header starts a refresh when tapped in its tap-to-refresh state.
        addHeaderView(header, null, false);
        showState();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public int getRefreshState() {
        return refreshState;
    }

    public void setLastUpdated(CharSequence text) {
        lastUpdated = text == null ? "" : text.toString();
        showState();
    }

    public void prepareForRefresh() {
        refreshState = REFRESHING;
        showState();
    }

    public void onRefreshComplete(CharSequence lastUpdatedText) {
        setLastUpdated(lastUpdatedText);
        onRefreshComplete();
    }

    public void onRefreshComplete() {
        refreshState = TAP_TO_REFRESH;
        showState();
        if (getFirstVisiblePosition() == 0) {
            setSelection(1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshState != REFRESHING && getFirstVisiblePosition() == 0 && downY >= 0) {
                    refreshState = event.getY() - downY > header.getHeight() ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                    showState();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (refreshState == RELEASE_TO_REFRESH && event.getAction() == MotionEvent.ACTION_UP) {
                    prepareForRefresh();
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (refreshState == PULL_TO_REFRESH) {
                    onRefreshComplete();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void showState() {
        String line;
        if (refreshState == REFRESHING) {
            line = "\u2026";
        } else if (refreshState == RELEASE_TO_REFRESH) {
            line = "\u2191";
        } else {
            line = "\u2193";
        }
        header.setText(lastUpdated.isEmpty() ? line : line + "\n" + lastUpdated);
    }
}

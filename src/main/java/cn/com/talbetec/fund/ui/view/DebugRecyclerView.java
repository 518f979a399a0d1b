/*
 * A RecyclerView that writes touch and nested-scroll activity to the log at warning level under
 * the debug-touch tag, then hands every call to RecyclerView, so scrolling behaves the same. Each
 * touch event logs whether a nested-scrolling parent exists and the event's masked action. Each
 * stopNestedScroll call is logged, and the typed overload also logs the scroll type.
 */
package cn.com.talbetec.fund.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DebugRecyclerView extends RecyclerView {

    public DebugRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DebugRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("debug-touch", "DebugRecyclerView get in touch event    " + hasNestedScrollingParent());
        Log.w("debug-touch", "DebugRecyclerView getActionMasked    " + e.getActionMasked());
        return super.onTouchEvent(e);
    }

    @Override
    public void stopNestedScroll() {
        Log.w("debug-touch", "DebugRecyclerView stopNestedScroll called    ");
        super.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        Log.w("debug-touch", "DebugRecyclerView stopNestedScroll called    " + type);
        super.stopNestedScroll(type);
    }
}

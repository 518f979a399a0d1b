/*
 * Logs each touch event a SwipeRefreshLayout receives under the debug-touch tag, then passes it on
 * unchanged.
 */
package cn.com.talbetec.fund.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class DebugRefreshView extends SwipeRefreshLayout {
    public DebugRefreshView(@NonNull Context context) {
        super(context);
    }

    public DebugRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // hasNestedScrollingParent reports whether this layout currently has an ancestor taking
        // part in a nested scroll.
        Log.w("debug-touch", "DebugRefreshView get in touch event    " + hasNestedScrollingParent());
        Log.w("debug-touch", "DebugRefreshView getActionMasked    " + e.getActionMasked());
        return super.onTouchEvent(e);
    }
}

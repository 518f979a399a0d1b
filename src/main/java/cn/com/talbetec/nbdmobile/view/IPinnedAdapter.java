package cn.com.talbetec.nbdmobile.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * An adapter of a list with a pinned header: it tells the header's state for a position and
 * hears the list's scrolling, theme changes and clicks on the header.
 */
public interface IPinnedAdapter {

    int getPinnedState(int position);

    void onThemeChange(View header, boolean isDay);

    void configurePinned(View header, int position, int alpha);

    void onPinnedClick(View header, int position);

    void isPinnedPullDown(int dir);

    void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onListScrollStateChanged(AbsListView view, int scrollState);
}

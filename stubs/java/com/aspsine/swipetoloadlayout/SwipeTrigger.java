// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry serves: what a
// header or footer view is told while it is pulled out, released and put back.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    /** y: how far the content moved (positive for the header, negative for the footer). */
    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}

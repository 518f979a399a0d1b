// Stand-in for the members of the old recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe)
// that the served 1.1.4 lacks: the 1.0 menu-click
// listener, handed to 1.1.4's SwipeMenuRecyclerView as its SwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener extends SwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);

    @Override
    default void onItemClick(SwipeMenuBridge bridge) {
        onItemClick(bridge::closeMenu, bridge.getAdapterPosition(), bridge.getPosition(), bridge.getDirection());
    }
}

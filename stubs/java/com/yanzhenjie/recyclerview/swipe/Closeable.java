// Stand-in for the members of the old recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe)
// that the served 1.1.4 lacks: closes the swiped row's menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseLeftMenu();
}

// Stand-in for the youth Banner 1.4 API (com.youth.banner), which the old code calls and the served
// 2.2.3 lacks (it replaces the served 2.x Banner and OnBannerListener, which nothing else uses).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

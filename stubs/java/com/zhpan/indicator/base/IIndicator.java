// Stand-in for the zhpan viewpager indicator (com.zhpan.indicator), which no registry serves: an
// indicator view a BannerViewPager drives with its page count and its (real, not looped) page
// position while it pages.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

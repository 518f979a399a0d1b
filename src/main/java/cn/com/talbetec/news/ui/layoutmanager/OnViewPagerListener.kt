package cn.com.talbetec.news.ui.layoutmanager

/**
 * Page events of [ViewPagerLayoutManager]: the first layout is done, a page left the screen, a page
 * settled as the current one.
 */
interface OnViewPagerListener {
    fun onInitComplete()

    fun onPagerRelease(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}

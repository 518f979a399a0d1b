package cn.com.talbetec.stock.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The line indicator of tabs that have no ViewPager behind them: with no scrolling to follow, the
 * line jumps to the selected tab.
 */
class LineNoPagerIndicator(context: Context) : LinePagerIndicator(context) {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageScrolled(position, 0f, 0)
    }
}

package cn.com.talbetec.news.ext

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.news.ui.view.AINewsHoursTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

private const val NEWS_NORMAL_COLOR = -0xcccccd
private const val NEWS_SELECTED_COLOR = -0x11d5ca

/**
 * Tabs of the news sub pages (24 hours, search results): plain titles fading between grey and red,
 * a short red line under the current one. Tabs scroll unless adjustMode spreads them over the bar.
 */
fun MagicIndicator.bindNewsViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = ArrayList(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) = bindPager(viewPager, mStringList, adjustMode, action) { context, index ->
    ColorTransitionPagerTitleView(context).apply {
        normalColor = NEWS_NORMAL_COLOR
        selectedColor = NEWS_SELECTED_COLOR
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        text = mStringList[index].toHtml()
    }
}

/** The same tabs with larger titles, for the feature (专题) columns page. */
fun MagicIndicator.bindNewsBigViewPager(viewPager: ViewPager2, mStringList: List<String> = ArrayList()) =
    bindPager(viewPager, mStringList, false, {}) { context, index ->
        ColorTransitionPagerTitleView(context).apply {
            normalColor = NEWS_NORMAL_COLOR
            selectedColor = NEWS_SELECTED_COLOR
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            text = mStringList[index].toHtml()
        }
    }

/** Tabs of the video column page, drawn with the hours title view (bold when selected). */
fun MagicIndicator.bindHoursNewsViewPager2(viewPager: ViewPager2, mStringList: List<String> = ArrayList()) =
    bindPager(viewPager, mStringList, false, {}) { context, index ->
        AINewsHoursTitleView(context, NEWS_NORMAL_COLOR, NEWS_SELECTED_COLOR).apply {
            setTitleName(mStringList[index].toHtml())
        }
    }

private fun MagicIndicator.bindPager(
    viewPager: ViewPager2,
    mStringList: List<String>,
    adjustMode: Boolean,
    action: (Int) -> Unit,
    titleView: (Context, Int) -> View
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // Read from the list each time, so the tabs follow the list once the navigator is notified.
        override fun getCount(): Int = mStringList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val view = titleView(context, index)
            view.setOnClickListener { viewPager.currentItem = index }
            return view as IPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 17.5).toFloat()
            roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(NEWS_SELECTED_COLOR)
        }
    }
    commonNavigator.isAdjustMode = adjustMode
    navigator = commonNavigator
    // The pager's scroll and selection reach the indicator only through this callback.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindPager.onPageSelected(position)
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindPager.onPageScrollStateChanged(state)
        }
    })
}

/** One tag of a feature's tag navigation bar (a FlowLayout of tag names). */
fun Context.getFeatureTagView(name: String?): TextView = TextView(this).apply {
    text = name ?: ""
    gravity = Gravity.CENTER
    setTextColor(Color.parseColor("#333333"))
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    val h = UIUtil.dip2px(context, 12.0)
    val v = UIUtil.dip2px(context, 5.0)
    setPadding(h, v, h, v)
}

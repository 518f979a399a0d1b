/*
 * Shows a looping banner of Spanned text pages and keeps this layout's height equal to the text
 * height of the visible page plus an indicator offset. The init block rejects XML sizes other than
 * match_parent and adds the pager to fill the layout. initBannerViewPager reaches the pager's
 * inner ViewPager2 by reflection and registers a page callback. That callback measures the
 * TextView with id tv on page selection and interpolates the height while scrolling. It shares the
 * height cache and first-measure flag with refreshData, which resets both whenever new data
 * arrives.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.stock.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/**
 * 自适应高度轮播图
 * @throws IllegalStateException layout_width和layout_height必须设置为match_parent
 */
class LunBoView(context: Context, attrs: AttributeSet?, defStyleAttr: Int,defStyleRes:Int) :
    RelativeLayout(
        context, attrs, defStyleAttr,defStyleRes
    ) {
    /**
     * Shorter constructors pass null attrs, then 0 for defStyleAttr and defStyleRes, down to the
     * four-argument constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,0
    )

    val bannerViewPager = BannerViewPager<Spanned, BaseViewHolder<Spanned>>(context)
    /**
     * Keys are the position modulo the data size, so looping positions share an entry; with 3
     * items, positions 1 and 4 both use key 1.
     */
    private val posHeightMap = mutableMapOf<Int, Int>()//缓存position的item高度
    /**
     * refreshData sets this back to false, so the first page selected after new data is measured
     * again.
     */
    private var firstMeasureHeightFlag = false//是否已对首个选中页面进行高度测量

    init {
        attrs?.run {
            val attrCount = attributeCount
            for (i in 0 until attrCount) {
                // This cast only succeeds when attrs is also an XmlPullParser, as it is during
                // layout inflation.
                val parser = this as XmlPullParser
                val attrName = parser.getAttributeName(i)
                val attrValue = parser.getAttributeValue(i)
                // "-1" is how match_parent appears here; any other value, such as wrap_content or
                // a dimension, makes error throw IllegalStateException.
                if ("layout_width" == attrName && "-1" != attrValue)
                    error("${LunBoView::class.simpleName}'attr android:layout_width must be match_parent")
                if ("layout_height" == attrName && "-1" != attrValue)
                    error("${LunBoView::class.simpleName}'attr android:layout_height must be match_parent")
            }
        }
        // The pager fills this layout, so the height the callback writes to this view's
        // layoutParams sizes the pager too.
        addView(bannerViewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * indicatorOffset is added to every measured page height. moreBannerPagerSet runs after the
     * defaults below, so it can override them, but before the page limit, adapter and create
     * calls.
     */
    fun initBannerViewPager(
        lifecycleOwner: LifecycleOwner,
        indicatorOffset: Int,
        moreBannerPagerSet: (BannerViewPager<*, *>.() -> Unit)? = null,
    ) {
        val mViewPager: ViewPager2
        // Reads the pager's private mViewPager field; getDeclaredField throws if no field has that
        // name.
        bannerViewPager.javaClass.getDeclaredField("mViewPager").apply { isAccessible = true }
            .let { mViewPager = it.get(bannerViewPager) as ViewPager2 }
        /**
         * 监听ViewPager2的滚动事件，来实现自适应高度
         */
        val recyclerView: RecyclerView = mViewPager.getChildAt(0) as RecyclerView
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Holds the most recently selected position; findTv stops polling once this differs
            // from the position it waits for.
            var tempPosition: Int? = null


            // Uses the child's current width exactly and leaves the height unspecified, so the
            // result is the text's natural height at that width.
            fun measuredHeight(child: View): Int {
                val widthSpec =
                    MeasureSpec.makeMeasureSpec(child.width, MeasureSpec.EXACTLY)
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                child.measure(widthSpec, heightSpec)
                return child.measuredHeight
            }

            fun updatePagerHeightForChild(child: View) {
                val measuredHeight = measuredHeight(child)
                // Reassigns layoutParams only when the height changes, which avoids a layout
                // request when it already matches.
                if (this@LunBoView.layoutParams.height != measuredHeight + indicatorOffset) {
                    this@LunBoView.layoutParams = layoutParams.apply {
                        height = measuredHeight + indicatorOffset
                    }
                }
            }

            // Later height changes come from onPageScrolled's interpolation, not from this method.
            override fun onPageSelected(position: Int) {
                tempPosition = position
                //只对首次选中的页面进行高度测量
                if (firstMeasureHeightFlag) return
                firstMeasureHeightFlag = true
                posTv(position)?.run {
                    updatePagerHeightForChild(this)
                    return
                }
                //页面视图尚未创建时，等待其创建后再测量高度
                lifecycleOwner.lifecycleScope.launch {
                    val findTv = runCatching { findTv(position) }
                    if (findTv.isSuccess)
                        findTv.getOrNull()?.run {
                            updatePagerHeightForChild(this)
                        }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // A zero offset means the page has settled and there is nothing to interpolate.
                if (positionOffset <= 0) return
                val curItem = posTv(position)
                val nextItem = posTv(position + 1)
                if (curItem != null && nextItem != null) {
                    val curKey = position % bannerViewPager.data.size
                    val curItemHeight = posHeightMap[curKey] ?: measuredHeight(curItem)
                        .apply { posHeightMap[curKey] = this }
                    val nextKey = (position + 1) % bannerViewPager.data.size
                    val nextItemHeight = posHeightMap[nextKey] ?: measuredHeight(nextItem)
                        .apply { posHeightMap[nextKey] = this }
                    // Example: heights 100 and 160 at offset 0.5 give 100 + 60 × 0.5 = 130, plus
                    // indicatorOffset.
                    if (curItemHeight != nextItemHeight) {
                        layoutParams = layoutParams.apply {
                            height =
                                (curItemHeight + (nextItemHeight - curItemHeight) * positionOffset).toInt() + indicatorOffset
                        }
                    }
                }
            }

            // Retries every 100 ms until the view holder for this position is bound. Returns null
            // if another page has been selected meanwhile.
            suspend fun findTv(position: Int): View? {
                if (tempPosition != position) return null
                posTv(position)?.run { return this }
                delay(100)
                return findTv(position)
            }

            // Returns null while no view holder is laid out for that adapter position.
            private fun posTv(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv)
        })


        // Every view type inflates item_spanned_banner. Binding sets the Spanned text on the same
        // tv view that the callback measures.
        val mAdapter: BaseBannerAdapter<Spanned, BaseViewHolder<Spanned>> =
            object : BaseBannerAdapter<Spanned, BaseViewHolder<Spanned>>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_spanned_banner
                }

                override fun onBind(
                    holder: BaseViewHolder<Spanned>,
                    data: Spanned,
                    position: Int,
                    pageSize: Int,
                ) {
                    holder.bindData(data, position, pageSize)
                }

                override fun createViewHolder(itemView: View, viewType: Int): BaseViewHolder<Spanned> {
                    return object : BaseViewHolder<Spanned>(itemView) {
                        override fun bindData(data: Spanned, position: Int, pageSize: Int) {
                            findView<TextView>(R.id.tv).text = data
                        }
                    }
                }
            }
        // One size value is reused for the slider gap, height and margins. The selected slider is
        // four times as wide.
        val indicatorView = 4f.px()
        // Turns on looping auto-play with a page every 6000 ms and an 800 ms scroll.
        bannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(6000)
            .setScrollDuration(800)
            .setIndicatorSliderGap(indicatorView)
            .setIndicatorSliderWidth(indicatorView, 4 * indicatorView)
            .setIndicatorHeight(indicatorView)
            .setIndicatorMargin(indicatorView, indicatorView, indicatorView, 0)
            .setIndicatorStyle(2)
            .setIndicatorSlideMode(0)
            .setIndicatorSliderColor(Color.parseColor("#B9C1CA"), Color.parseColor("#1677FF"))
        // Receives the pager after the defaults above are set.
        moreBannerPagerSet?.invoke(bannerViewPager)
        /**
         * 缓存当前页两侧各一页
         */
        bannerViewPager.setOffScreenPageLimit(1)
            .setAdapter(mAdapter)
            .create()
    }

    /**
     * Cached heights belong to the old items, so they are cleared. The jump to item 0 happens only
     * when the old data is non-empty.
     */
    fun refreshData(list: List<Spanned>) {
        posHeightMap.clear()
        firstMeasureHeightFlag = false
        if (bannerViewPager.data.isNotEmpty())
            bannerViewPager.setCurrentItem(0)
        bannerViewPager.refreshData(list)
    }


}

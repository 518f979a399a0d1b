/*
 * Shows a pager of column pages under a scrolling tab strip, filled from column config loaded
 * through the view model. initView binds the pager to the shared fragments list and the indicator
 * to the shared mDataList. lazyLoadData and the retry action both show loading and request the
 * config. The observer then refills those same list objects in place and notifies the navigator
 * and the pager adapter. That refresh works only because the lists are never reassigned, and it
 * needs initView to have set up the navigator first.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.setErrorText
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentKolTabListBinding
import cn.com.talbetec.stock.ui.view.NewsPagerTitleView
import cn.com.talbetec.stock.viewmodel.KolListVideModel

import com.kingja.loadsir.core.LoadService

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class KolColumnListFragment : BaseFragment<KolListVideModel, FragmentKolTabListBinding>() {


    /**
     * Assigned in initView; lazyLoadData, the retry action and the observer all call it
     * afterwards.
     */
    lateinit var loadsir: LoadService<Any>

    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()
    var mColumnList: ArrayList<String> = ArrayList()
    /**
     * Resolved on first use, which happens in initView, so the binding already exists by then.
     */
    private val mViewPager: ViewPager2 by lazy {
        mDatabind.viewPager
    }
    private val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }
    override fun layoutId(): Int  = R.layout.fragment_kol_tab_list


    override fun initView(savedInstanceState: Bundle?) {
        // The retry action does the same two steps as lazyLoadData, so a failed load can be
        // started again from the error view.
        loadsir = loadServiceInit(mViewPager) {
            //点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getColumnConfig()
        }
        mViewPager.init(this@KolColumnListFragment, fragments)

        // The navigator adapter reads mDataList each time it is asked, so later in-place changes
        // to this list show up after notifyDataSetChanged.
        mIndicator.bindNewsViewPager2(mViewPager, mDataList)

    }

    override fun lazyLoadData() {
       loadsir.showLoading()
        mViewModel.getColumnConfig()
    }

    override fun createObserver() {
        mViewModel.kolLit.observe(viewLifecycleOwner) {
            "界面层收到了栏目配置信息".loge()
            // On success, titles and pages are rebuilt side by side from the same list, so tab
            // index i always matches page i.
            parseState(it,
                { list ->
                    mDataList.clear()
                    fragments.clear()
                    mColumnList.clear()
                    list.forEach {
                        mDataList.add(it.source_name)
                        fragments.add(ColumnKolFragment.newInstance(it))
                    }
                    // The navigator is the CommonNavigator that bindNewsViewPager2 installed, so
                    // this call depends on initView having run.
                    mIndicator.navigator.notifyDataSetChanged()
                    mViewPager.adapter?.notifyDataSetChanged()
                    // ViewPager2 rejects a limit of 0, so an empty config still gets 1. Five
                    // columns give a limit of 5, which keeps every page alive.
                    mViewPager.offscreenPageLimit =fragments.size.coerceAtLeast(1)

                    loadsir.showSuccess()
                },
                {
                    // The error view is shown first, and then the server message is set on it.
                    loadsir.showCallback(ErrorCallback::class.java)
                    loadsir.setErrorText(it.errorMsg)
                })
        }
    }
    /**
     * Each call registers a new page-change callback on the pager, so calling it twice on one
     * pager would forward every event twice.
     */
    fun MagicIndicator.bindNewsViewPager2(
        viewPager: ViewPager2,
        mStringList: List<String> = ArrayList<String>(),
        adjustMode: Boolean = false, action: ((Int) -> Unit) = {}
    ) {

        // getCount follows the live size of mStringList, so a title is built for each index below
        // that size.
        val mAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mStringList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = NewsPagerTitleView(
                    appContext,
                    normalColor = -0xcccccd,
                    selectColor = -0x11d5ca
                ).apply {
                    setTitleName(mStringList[index].toHtml())
                    hideIcon()
                    // Tapping a title moves the pager, and the callback below then moves the
                    // indicator, so both stay in step.
                    setOnClickListener {
                        viewPager.currentItem = index
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val titleIndicator = LinePagerIndicator(context).apply {
                    mode = 2 // 使用固定的 lineWidth
                    // Sizes are given in dp and turned into pixels, so 17.5 dp becomes about 35 px
                    // on a 2x-density screen.
                    lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                    lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                    roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    yOffset = UIUtil.dip2px(appContext, 7.0).toFloat()
                    setColors(-0x11d5ca)
                }

                return titleIndicator
            }


        }

        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = mAdapter
        commonNavigator.isAdjustMode = adjustMode

        navigator = commonNavigator


        // Forwards each pager event to the indicator so the underline follows swipes as they
        // happen; action runs only after a page is selected.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@bindNewsViewPager2.onPageSelected(position)
                action(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@bindNewsViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@bindNewsViewPager2.onPageScrollStateChanged(state)
            }
        })

    }

    companion object {
        /**
         * The arguments bundle stays empty, because the fragment takes everything it needs from
         * the view model.
         */
        fun newInstance(): KolColumnListFragment {
            val args = Bundle()
            val fragment = KolColumnListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

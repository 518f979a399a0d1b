/*
 * Shows paged fund results for the filter in the activity-scoped FundFilterViewModel, with a
 * scrollable strip of fund-type tabs and two sortable column headers above the list. Tab and
 * header clicks do not query directly; they pass the new type or sort to the shared view model
 * through changeTopTab or changeFundSort. Each new requestFundLiveBean value reloads with refresh
 * true, while load more, pull-to-refresh and retry reuse the current request. tabIndex, sortPos
 * and sortOrder hold the fragment's copy of the current choice.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundFilterResultBinding
import cn.com.talbetec.fund.ui.activity.FundDetailActivity
import cn.com.talbetec.fund.ui.adapter.FundOrderAdapter
import cn.com.talbetec.fund.ui.view.CustomTabTitleView
import cn.com.talbetec.fund.viewmodel.FundFilterResultViewModel
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 筛选结果--基金：按筛选页提交的条件（FundFilterViewModel.requestFundLiveBean）分页查基金，点击进入基金详情
 */
class FundFilterResultFragment : BaseFragment<FundFilterResultViewModel, FragmentFundFilterResultBinding>() {

    companion object {
        fun newInstance(): FundFilterResultFragment {
            val fragment = FundFilterResultFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val topViewModel: FundFilterViewModel by activityViewModels()

    private val mAdapter: FundOrderAdapter by lazy { FundOrderAdapter(arrayListOf()) }

    private lateinit var loadsir: LoadService<Any>

    /** 当前类型页签（fundColumnList 的位置）和排序：1 日涨幅，2 近1周，与筛选请求的默认排序（近1周降序）一致 */
    private var tabIndex = 0
    /**
     * Starts as column 2 descending. changeTopTab forwards these values unchanged, so they must
     * match the request the list was first loaded with.
     */
    private var sortPos = 2
    private var sortOrder = "desc"

    override fun layoutId(): Int = R.layout.fragment_fund_filter_result

    /**
     * Skips loading while no request has been posted.
     */
    private fun load(isRefresh: Boolean) {
        topViewModel.requestFundLiveBean.value?.let {
            mViewModel.loadFundList(it, isRefresh, CacheUtil.getUser()?.access_token)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()
            load(true)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), mAdapter).run {
            initFooter { load(false) }
        }
        mDatabind.swipeRefresh.init { load(true) }
        initIndicator()
        // Each header passes the column number that sortBy compares with sortPos.
        mDatabind.fundDayName.setOnClickListener { sortBy(1) }
        mDatabind.fundWeekName.setOnClickListener { sortBy(2) }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as FundOrderBean
            context?.let {
                // Fund detail receives the fund code as "datas".
                it.startActivity(Intent(it, FundDetailActivity::class.java).putExtra("datas", item.code))
            }
        }
    }

    /** 类型页签：显示 fundColumnList，点击按该类型重新筛选，排序不变 */
    private fun initIndicator() {
        // The list is read when the navigator is built, and the navigator is not notified of later
        // changes to it.
        val columns = topViewModel.fundColumnList
        mDatabind.magicIndicator.navigator = CommonNavigator(appContext).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = columns.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CustomTabTitleView(appContext, 0xFF333333.toInt(), 0xFFEE2A36.toInt()).apply {
                        // Titles go through toHtml, so markup in a column name is rendered.
                        setTitleName(columns[index].toHtml())
                        setPadding(UIUtil.dip2px(appContext, 8.0), 0, UIUtil.dip2px(appContext, 8.0), 0)
                        setOnClickListener {
                            // Tapping the current tab does nothing, so no duplicate request is
                            // sent.
                            if (tabIndex != index) {
                                tabIndex = index
                                // The indicator is not tied to a pager, so the selection is pushed
                                // by hand.
                                mDatabind.magicIndicator.onPageSelected(index)
                                // 货币型的两列是万份收益和七日年化
                                mAdapter.isHbType = index == 8
                                // isHbType is set before these texts because they read it. The
                                // arrows and sortPos stay as they were.
                                mDatabind.fundDayName.text = if (mAdapter.isHbType) "万份收益" else "日涨幅"
                                mDatabind.fundWeekName.text = if (mAdapter.isHbType) "七日年化" else "近1周"
                                // The current sort goes with the new type. For example, switching
                                // tabs while 日涨幅 is sorted ascending sends index, 1, "asc".
                                topViewModel.changeTopTab(index, sortPos, sortOrder)
                            }
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                        lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                        roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(0xFFEE2A36.toInt())
                    }
                }
            }
            // 十个类型比一屏宽，页签横向滚动
            isAdjustMode = false
        }
    }

    /** 排序表头：点另一列按它降序，再点同一列换方向；箭头随之 */
    private fun sortBy(pos: Int) {
        // Traced from the start state (2, desc): tapping 2 gives asc, tapping 2 again gives desc,
        // then tapping 1 gives 1 desc. Only a repeat tap on a descending column flips to asc;
        // every other tap yields desc.
        sortOrder = if (pos == sortPos && sortOrder == "desc") "asc" else "desc"
        sortPos = pos
        val arrow = if (sortOrder == "desc") R.mipmap.fund_filter_angle_dowm else R.mipmap.fund_filter_angle_up
        // Only the active column shows an arrow; the other resets to the neutral icon.
        mDatabind.fundDayAngle.setImageResource(if (pos == 1) arrow else R.mipmap.fund_filter_angle_none)
        mDatabind.fundWeekAngle.setImageResource(if (pos == 2) arrow else R.mipmap.fund_filter_angle_none)
        topViewModel.changeFundSort(sortPos, sortOrder)
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        load(true)
    }

    override fun createObserver() {
        topViewModel.requestFundLiveBean.observe(viewLifecycleOwner) {
            loadsir.showLoading()
            mViewModel.loadFundList(it, true, CacheUtil.getUser()?.access_token)
        }
        mViewModel.listData.observe(viewLifecycleOwner) {
            // One result updates the adapter, load state, footer and refresh indicator together.
            it.loadListData(mAdapter, loadsir, mDatabind.recyclerView, mDatabind.swipeRefresh)
        }
    }
}

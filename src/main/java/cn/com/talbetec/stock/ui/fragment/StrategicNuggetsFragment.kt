/*
 * Shows a ranked strategy list with a header banner and a window selector of 3, 5 or 10 days, and
 * reloads data through the view model. initView wires the adapter, pull-to-refresh and the
 * load-state view. lazyLoadData makes the first request, and createObserver feeds each list result
 * into the adapter and re-binds the header views. dateTimeIndex is shared state: the popup sets
 * it, and every fetch and item click reads it. Banner looping starts and stops with fragment
 * visibility.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.data.bean.StrategicNuggets
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsBinding
import cn.com.talbetec.stock.ui.view.dialog.BrandNuggetsHintMessageDialog
import cn.com.talbetec.stock.viewmodel.StrategicNuggetsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

class StrategicNuggetsFragment : BaseNavVmDbFragment<StrategicNuggetsViewModel,FragmentStrategicNuggetsBinding>() {

    private lateinit var adapter: BaseQuickAdapter<StrategicNuggets, BaseViewHolder>
    private lateinit var loadSir : LoadService<Any>
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    /**
     * Index into dateTimes. It starts at the 3-day window and only the popup selection changes it.
     */
    private var dateTimeIndex = 0
    private val dateTimes = arrayOf(3, 5, 10)
    override fun layoutId() = R.layout.fragment_strategic_nuggets

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvTitle.text = "策略掘金"
        mDatabind.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // An item click opens its detail with a key built from the current window, so index 1
        // gives "shenglv5".
        adapter = mViewModel.createAdapter(this){
            StrategicNuggetsInfoFragment.start(this, it.id, it.name, "shenglv${dateTimes[dateTimeIndex]}")
        }
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        mRecycler.init(manager, adapter)
        mRefresh.init {
            mViewModel.getData(true,dateTimes[dateTimeIndex])
        }
        // Retry from the load-state view goes through request, so the loading state and refresh
        // spinner show again before the fetch.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
    }

    override fun onVisible() {
        lunBo(true)
    }

    override fun onInVisible() {
        lunBo(false)
    }

    override fun lazyLoadData() {
        request()
    }

    /**
     * Depends on initView having run, because loadSir is lateinit and would throw if used first.
     */
    private fun request(){
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        mViewModel.getData(true,dateTimes[dateTimeIndex])
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) {
            it.loadListData(adapter,loadSir,mRecycler,mRefresh)
            // Only banner entries whose id is null are shown, with each title converted from HTML
            // before it goes to the banner.
            mViewModel.lunbo?.list?.let { list ->
                val data = list.filter {
                    it.id == null
                }.map {
                    it.title.toHtml()
                }.toMutableList()
                mViewModel.mDataBind.lbv.refreshData(data)
            }
            mViewModel.mDataBind.tvHeaderDatetime.text = "${dateTimes[dateTimeIndex]}日观察"
            // The listener is assigned again on every list emission, and each assignment replaces
            // the last one.
            mViewModel.mDataBind.llHeaderDatetime.setOnClickListener {
                XPopup.Builder(context)
                    .asCenterList(
                        "请选择时间区间",
                        dateTimes.map{ "${it}日观察" }.toTypedArray(),
                        null,
                        dateTimeIndex,
                        OnSelectListener { position, _ ->
                            dateTimeIndex = position
                            mViewModel.mDataBind.tvHeaderDatetime.text = "${dateTimes[dateTimeIndex]}日观察"
                            // Expanding the app bar and scrolling to row 0 makes the list for the
                            // new window start from its top.
                            mDatabind.appBarLayout.setExpanded(true)
                            mRecycler.scrollToPosition(0)
                            mRefresh.isRefreshing = true
                            mViewModel.getData(true,dateTimes[dateTimeIndex])
                        })
                    .show()

            }
            mViewModel.mDataBind.viewHeader.setOnClickListener {
                BrandNuggetsHintMessageDialog.newInstance(
                    "策略胜率排名",
                     "排名计算规则：T日盘后入选的公司池，T+1日作为跟踪起始日，T+2日开始观察并计算连续3/5/10个交易日的综合胜率进行排名"
                ).show((context as FragmentActivity).supportFragmentManager, "show_strategic_nuggets_hint_message")
            }
        }
        eventViewModel.tempAddStocksEvent.observeInFragment(this) {
            if (it == null) return@observeInFragment
            // Finds the first item whose detail.maxCode matches the event's code, sets its focus
            // flag and redraws only that row. headerLayoutCount is added because adapter positions
            // count header views, so with one header, data index 2 is row 3.
            for (index in 0 until adapter.data.size) {
                val item = adapter.data[index]
                val detail = item.detail
                if (detail.maxCode == it.first) {
                    item.detail.isFocus = it.second
                    adapter.notifyItemChanged(adapter.headerLayoutCount + index)
                    break
                }
            }
        }
        // Each non-null user info emission reloads the list for the current window.
        appViewModel.userInfo.observeInFragment(this){
           if (it!=null){
               request()
           }
        }
    }

    //轮播状态设置
    private fun lunBo(visible: Boolean) {
        (mViewModel.lunbo?.list)?.let {
            // The loop is toggled only when there is more than one banner entry. A null lunbo or
            // list leaves it untouched.
            if (it.size > 1) {
                mViewModel.mDataBind.lbv.run {
                    if (visible) {
                        bannerViewPager.startLoop()
                    } else {
                        bannerViewPager.stopLoop()
                    }
                }
            }
        }
    }

}

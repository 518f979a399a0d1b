/*
 * Shows one category's pool of stocks as a list with pull-to-refresh, footer paging and two sort
 * toggles. The name and type arguments come from the bundle built in start. initView fills the
 * lateinit fields adapter, loadSir and type. lazyLoadData and the observers depend on those
 * fields, so initView must run before them. The observers render list results, recolour the sort
 * headers, sync focus flags from a shared event, and reload when user info arrives.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentBrandBuggetsCategoryBinding
import cn.com.talbetec.stock.viewmodel.BrandNuggetsCategoryViewModel
import cn.com.talbetec.stock.viewmodel.BrandNuggetsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService

class BrandNuggetsCategoryFragment : BaseNavVmDbFragment<BrandNuggetsCategoryViewModel,FragmentBrandBuggetsCategoryBinding>() {
    companion object {
        /**
         * Puts name and type under the keys that initView reads back, then navigates using the
         * brand nuggets to category action.
         */
        fun start(f: Fragment,name:String,type:String) {

            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("type", type)
            f.nav().navigateAction(R.id.action_brandNuggetsFragment_to_brandNuggetsCategoryFragment, bundle)
        }
    }

    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val sortTill = "tillNowRatio"
    private val sortIn = "inDay"

    lateinit var adapter : BaseQuickAdapter<BrandNuggetsViewModel.Item,BaseViewHolder>
    private  lateinit  var loadSir : LoadService<Any>
    private lateinit var type:String

    override fun layoutId() = R.layout.fragment_brand_buggets_category

    override fun initView(savedInstanceState: Bundle?) {
        val name = requireArguments().getString("name")
        mDatabind.tvTitle.text = name + "精选池"
        // The non-null assertion means opening this fragment without a type argument throws here.
        type = requireArguments().getString("type")!!
        mDatabind.ivBack.setOnClickListener {
            nav().navigateUp()
        }

        adapter = mViewModel.createAdapter(this, {
            StrategicNuggetsInfoFragment.start(this, it.id, it.name)
        })

        val manager = LinearLayoutManager(requireContext())

        // Load-more is ignored while a refresh is running, so a page request and a full reload
        // never overlap; it passes getDataByType a lambda that returns the current item count.
        mRecycler.init(manager, adapter).initFooter {
            if (mRefresh.isRefreshing) return@initFooter
            mViewModel.getDataByType(false,type) { adapter.data.size }
        }
        mRefresh.init {
            mViewModel.getDataByType(true,type)
        }
        // The retry action of the load service runs the same full request as the first load.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }

        showLoading()

        mDatabind.viewTill.setOnClickListener {
            sortClick(sortTill)
        }
        mDatabind.viewIn.setOnClickListener {
            sortClick(sortIn)
        }
    }

    private fun sortClick(sort:String) {
        // Clicking the sort that is already active does nothing, unless the list is empty, in
        // which case it reloads.
        if (mViewModel.sort.value == sort && adapter.data.size > 0) return

        // Jumps back to the top so the reloaded first page is visible from its start.
        if (adapter.data.size > 0) mRecycler.scrollToPosition(0)

        mViewModel.sort.value = sort
        mRefresh.isRefreshing = true
        mViewModel.getDataByType(true,type)
    }

    override fun lazyLoadData() {
        // The default sort is set before the first request, so the sort observer highlights the
        // till-now header on entry.
        mViewModel.sort.value = sortTill
        request()
    }

    private fun request() {
        // Shows both the load-service loading page and the refresh spinner before a first-page
        // reload.
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        mViewModel.getDataByType(true,type)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) {
            it.loadListData(adapter, loadSir, mRecycler, mRefresh)
        }
        // The active sort gets the dark colour and the other gets light grey; any other value
        // leaves both headers unchanged.
        mViewModel.sort.observe(this) {
            val color1 = ActivityCompat.getColor(requireContext(), R.color.custom_color_text_dark)
            val color2 = ActivityCompat.getColor(requireContext(), R.color.custom_color_text_grey_light)

            if (it == sortTill) {
                mDatabind.tvTill.setTextColor(color1)
                mDatabind.ivTill.imageTintList = ColorStateList.valueOf(color1)

                mDatabind.tvIn.setTextColor(color2)
                mDatabind.ivIn.imageTintList = ColorStateList.valueOf(color2)
            } else if (it == sortIn) {
                mDatabind.tvTill.setTextColor(color2)
                mDatabind.ivTill.imageTintList = ColorStateList.valueOf(color2)

                mDatabind.tvIn.setTextColor(color1)
                mDatabind.ivIn.imageTintList = ColorStateList.valueOf(color1)
            }
        }
        //添加自选股临时联动
        eventViewModel.tempAddStocksEvent.observeInFragment(this) {
            // The event pair carries a stock code first and a focus flag second; only the first
            // item with that code is updated and redrawn.
            if (it != null) {
                for (i in 0..adapter.data.lastIndex) {
                    val item = adapter.data[i].item
                    if (item != null && item.code == it.first) {
                        item.isFocus = it.second
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

        appViewModel.userInfo.observeInFragment(this) {
            // Any non-null user info, such as after login, reloads the list from the first page.
            if (it != null) request()
        }
    }
}

/*
 * Provides a search screen where typed text narrows a list of fund code and name entries, and the
 * user can pick up to five of them into a horizontal strip above the list. Each keystroke goes to
 * the view model's search. The keywordData observer re-filters the loaded listData into the lower
 * adapter, and filterListData feeds paged results into that same adapter. The two adapters share
 * selection state: a lower row's check mark is worked out from topAdapter.data by code, and
 * removing an item from the strip rebinds the matching lower row. Confirming passes a copy of the
 * strip's items on to the list screen.
 */
package cn.com.talbetec.fund.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.ChooseItem
import cn.com.talbetec.fund.data.bean.FundCodeAndNameBean
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockSearchBinding
import cn.com.talbetec.fund.ext.nav2Fragment
import cn.com.talbetec.fund.ext.showLongToast
import cn.com.talbetec.fund.ext.showShortToast
import cn.com.talbetec.fund.viewmodel.FundByStockSearchViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ChooseFundsByStockSearchFragment : BaseFragment<FundByStockSearchViewModel, FragmentChooseFundsByStockSearchBinding>() {

    /**
     * These lazy delegates read mDatabind on first access, so they are only touched from initView
     * onward.
     */
    private val mRecycler: SwipeRecyclerView by lazy{ mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    lateinit var adapter: BaseQuickAdapter<FundCodeAndNameBean,BaseViewHolder>
    lateinit var topAdapter:BaseQuickAdapter<ChooseItem,BaseViewHolder>
    private lateinit var loadSir:LoadService<Any>

    companion object{
        @JvmStatic
        fun start(f:Fragment){
            // Both start helpers put an ArrayList under "n_extras", which initView reads back.
            // This entry point starts with an empty selection.
            f.nav2Fragment(R.id.action_chooseFundsByStockFragment_to_chooseFundsByStockSearchFragment){
                putSerializable("n_extras",arrayListOf<ChooseItem>())
            }
        }

        @JvmStatic
        fun start(f: Fragment, params: ArrayList<ChooseItem>){
            // This entry point reopens search with the caller's current selection, which then
            // seeds the top strip.
            f.nav2Fragment(R.id.action_chooseFundsByStockListFragment_to_chooseFundsByStockSearchFragment){
                putSerializable("n_extras",params)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_choose_funds_by_stock_search

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.backBtn.setOnClickListener {
            nav().navigateUp()
        }

        mDatabind.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (s?.trim()?.length ?: 0).run {
                    if (this == 0){
                        mDatabind.ivDel.visibility = View.INVISIBLE
                    }else{
                        mDatabind.ivDel.visibility = View.VISIBLE
                    }
                    // The search runs on every change, including when the trimmed text becomes
                    // empty, so clearing the box also triggers a search.
                    mViewModel.search(s!!.trim().toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mDatabind.ivDel.setOnClickListener {
            mDatabind.etSearch.setText(null)
            KeyboardUtils.showSoftInput(mDatabind.etSearch)
        }



        adapter = object:BaseQuickAdapter<FundCodeAndNameBean,BaseViewHolder>(R.layout.item_fund_by_stock_search,
            arrayListOf()
        ){
            /**
             * 根据code 是否在 topAdapter
             */
            override fun convert(holder: BaseViewHolder, item: FundCodeAndNameBean) {
                holder.setText(R.id.tv1,item.name)
                holder.setText(R.id.tv2,item.code)
                if (TextUtils.isEmpty(item.bk)){
                    holder.setVisible(R.id.tv3,false)
                }else{
                    holder.setVisible(R.id.tv3,true)
                    holder.setText(R.id.tv3,item.bk)
                }

                // The checked state is computed when the row binds. The click listener below
                // captures this variable and flips it itself, so repeated taps alternate without a
                // rebind.
                var checked = topAdapter.data.map { it.code }.contains(item.code)

                holder.setImageResource(R.id.iv1,
                    if (checked)R.mipmap.icon_policy_checked
                    else R.mipmap.icon_policy_unchecked)

                holder.itemView.setOnClickListener {
                    if(checked){
                        //从topAdapter移除
                       var index = -1
                        // filterIndexed is used only for its side effect. index ends as the
                        // position of the last strip entry whose code matches, and the filtered
                        // list is discarded.
                        topAdapter.data.filterIndexed { i, it ->
                            (it.code == item.code).apply {
                                if (this) {
                                    index = i
                                }
                            }
                        }.run {
                            topAdapter.data.removeAt(index)
                            topAdapter.notifyItemRemoved(index)
                        }

                    }else{
                        //最多5只
                        if (topAdapter.data.size ==5){
                            "最多只能添加5只股票".showLongToast()
                            // Returning here skips the toggle at the end, so when five entries are
                            // already chosen, a sixth tap shows the toast and the icon stays
                            // unchecked.
                            return@setOnClickListener
                        }
                        topAdapter.data.add(ChooseItem(item.code,true,item.name))
                        // The new entry is appended. For example, with two items already in the
                        // strip it lands at index 2, which is the index notified here and the
                        // position the strip scrolls to.
                        topAdapter.notifyItemInserted(topAdapter.data.size-1)
                        mDatabind.rcv.layoutManager?.scrollToPosition(topAdapter.data.size-1)

                    }
                    checked = !checked
                    holder.setImageResource(R.id.iv1,
                        if (checked) R.mipmap.icon_policy_checked
                        else R.mipmap.icon_policy_unchecked)
                }
            }

        }
        // Reaching the footer asks for more data with false. The refresh gesture and request()
        // both pass true.
        mRecycler.init(LinearLayoutManager(requireContext()),adapter).initFooter{
            "触发列表加载更多  .........".logw()
            mViewModel.getCodeAndName(false)
        }
        mRefresh.init {
            mViewModel.getCodeAndName(true)
        }

        // The load-state wrapper sits around the refresh layout, and its retry callback runs the
        // full request again.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }


        // Both start helpers store an ArrayList of ChooseItem under this key, which is what the
        // cast relies on.
        val previousList = arguments?.getSerializable("n_extras")as ArrayList<ChooseItem>
        topAdapter = object:BaseQuickAdapter<ChooseItem,BaseViewHolder>(R.layout.item_fund_by_stock_top_search,
            arrayListOf()
        ){
            override fun convert(holder: BaseViewHolder, item: ChooseItem) {
                holder.setText(R.id.tv,item.name)
                holder.getView<ImageView>(R.id.iv1).setOnClickListener {
                    //从adapter中获取到正常的位置 定位改变 品种选择
                    var changeIndex = -1
                    // changeIndex becomes the lower-list position with the same code, or stays -1
                    // when the current results do not contain that code.
                    adapter.data.filterIndexed{ i, inf ->
                        (inf.code == item.code).apply {
                            if (this) {
                                changeIndex = i
                            }
                        }
                    }.run {
                        //移除
                        val position = holder.bindingAdapterPosition
                        // The holder has no adapter position while it is being removed or re-laid
                        // out, so a tap in that window does nothing.
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        topAdapter.data.removeAt(position)
                        topAdapter.notifyItemRemoved(position)
                        if (changeIndex !=-1){
                            // Rebinding the lower row recomputes checked from topAdapter.data,
                            // which no longer holds this code, so the row shows the unchecked
                            // icon.
                            adapter.notifyItemChanged(changeIndex)
                        }
                    }


                }
            }

        }
        // Seeds the strip with the selection handed in through the arguments. This list is empty
        // when the screen was opened from the first start helper.
        topAdapter.setList(previousList)
        mDatabind.rcv.init(LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false),topAdapter)




        mDatabind.tvOk.setOnClickListener {
            if (topAdapter.data.size == 0){
                "请先选择股票".showShortToast()
            }else{
                // Passes a new ArrayList, so the next screen does not hold the adapter's own
                // backing list.
                ChooseFundsByStockListFragment.start2(this, ArrayList(topAdapter.data))
            }


        }


        // The first load is posted so that it runs after initView has finished. The keyboard is
        // shown after 500 ms, unless the fragment has been detached by then.
        mDatabind.root.post { request() }
        mDatabind.root.postDelayed({
            if (isDetached) return@postDelayed
            KeyboardUtils.showSoftInput(mDatabind.etSearch)
        },500)
    }

    /**
     * Shows the loading state and the refresh spinner, then asks for the first page by passing
     * true.
     */
    private fun request() {
        loadSir.showLoading()
        mRefresh.setRefreshing(true)
        mViewModel.getCodeAndName(true)
    }

    override fun createObserver() {
        super.createObserver()

        mDatabind.root.post {

            // Paged results are loaded into the lower adapter. Writing keywordData back into the
            // box then fires the TextWatcher, so search runs again with that keyword.
            mViewModel.filterListData.observe(this){
                it.loadListData(adapter,loadSir,mRecycler,mRefresh)
                mDatabind.etSearch.setText(
                    mViewModel.keywordData.value
                )
            }

            mViewModel.keywordData.observe(this){ _ ->
                mViewModel.listData.value?.run{
                   mViewModel.filter(this).run {
                       adapter.setList(this)
                       if (this.size > 0){
                           // The view jumps back to the first row only when the filter leaves at
                           // least one entry.
                           mRecycler.layoutManager?.scrollToPosition(0)
                       }
                   }
                }
            }

        }


    }

    override fun onStop() {
        // The keyboard is hidden before the fragment stops, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideSoftInput(requireActivity())
        super.onStop()
    }



}

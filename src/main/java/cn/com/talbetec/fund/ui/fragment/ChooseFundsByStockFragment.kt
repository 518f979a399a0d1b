/*
 * Shows the stock groupings in FundByStockViewModel.items as a list, with a search entry and a
 * share menu. Tapping a row starts ChooseFundsByStockListFragment with that row's items. The share
 * button stays hidden until the view model's shareData holds a non-null value. initView starts the
 * first getShareData call, and the observer registered in createObserver updates the button and
 * the load state on each emission. A null value shows an error, and the retry callback repeats the
 * same load.
 */
package cn.com.talbetec.fund.ui.fragment

import android.os.Bundle

import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.ChooseItem
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockBinding
import cn.com.talbetec.fund.ext.copyText
import cn.com.talbetec.fund.viewmodel.FundByStockViewModel

import com.kingja.loadsir.core.LoadService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseFundsByStockFragment : BaseFragment<FundByStockViewModel, FragmentChooseFundsByStockBinding>() {
    private lateinit var loadSir: LoadService<Any>
    override fun layoutId(): Int = R.layout.fragment_choose_funds_by_stock
    private val shareDialog by lazy {
        NbdShareDialog()
    }
    private val mNsv: NestedScrollView by lazy {
        mDatabind.nsv
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }
        // isInvisible keeps the layout space while hiding the views, and they stay hidden until
        // the observer sees non-null share data.
        mDatabind.moreBtn.isInvisible=true
        mDatabind.moreIcon.isInvisible=true
        mDatabind.moreBtn.setOnClickListener {
            // The listener is set again on every tap, replacing the previous one. Code 6 copies
            // the URL, 7 only dismisses, and any other code is passed through to showShare.
            shareDialog.setShareTypeListener { shareType ->
                when (shareType) {
                    // copy link
                    6 -> {
                        activity?.let {
                            // The non-null assertion relies on the button being visible only after
                            // a non-null shareData emission.
                            it.copyText(mViewModel.shareData.value!!.url)
                        }
                        shareDialog.dismiss()
                    }

                    7 -> {
                        shareDialog.dismissAllowingStateLoss()
                    }

                    else -> {
                        // If the share data is null, nothing is shared, but the dialog is still
                        // dismissed below.
                        mViewModel.shareData.value?.let {
                            showShare(
                                requireActivity(),
                                it.url,
                                null,
                                "基金小每",
                                "超好用的基金问答、数据、工具平台",
                                shareType
                            )
                        }
                        shareDialog.dismiss()
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(childFragmentManager)
        }
        mDatabind.titleSearchLayout.setOnClickListener {
            ChooseFundsByStockSearchFragment.start(this@ChooseFundsByStockFragment)
        }

        val itemLayout = R.layout.item_fund_by_stock
        val listInternal = ArrayList<ArrayList<ChooseItem>>()
        val adapterInternal = object :
            BaseQuickAdapter<ArrayList<ChooseItem>, BaseViewHolder>(itemLayout, listInternal) {
            override fun convert(holder: BaseViewHolder, item: ArrayList<ChooseItem>) {
                // Names are joined with joinToString's default ", " separator, so a row holding A
                // and B shows "A, B".
                holder.setText(R.id.tv2, item.joinToString { it.name })
                // The ll view is shown only for the row at adapter position 0 and is gone for
                // every other row.
                holder.setGone(R.id.ll, holder.bindingAdapterPosition != 0)
                holder.itemView.setOnClickListener {
                    ChooseFundsByStockListFragment.start(this@ChooseFundsByStockFragment, item)
                }

            }

        }
        adapterInternal.setList(FundByStockViewModel.items)
        mDatabind.rcv.init(LinearLayoutManager(requireContext()), adapterInternal)


        // The retry callback reads loadSir only when invoked, by which time the property has been
        // assigned.
        loadSir = loadServiceInit(mNsv) {
            loadSir.showLoading()
            mViewModel.getShareData()
        }
        // Posting defers the first load until the view has been laid out and the load service is
        // in place.
        mDatabind.root.post {
            loadSir.showLoading()
            mViewModel.getShareData()
        }

    }

    override fun createObserver() {
        super.createObserver()
        mDatabind.root.post {
            mViewModel.shareData.observe(this@ChooseFundsByStockFragment) {
                // A null value is treated as a failed load.
                if (it == null) {
                    mDatabind.moreBtn.isInvisible = true
                    mDatabind.moreIcon.isInvisible = true
                    loadSir.showError("加载失败")
                    return@observe
                }
                mDatabind.moreBtn.isInvisible = false
                mDatabind.moreIcon.isInvisible = false
                loadSir.showSuccess()
            }
        }
    }
}

/*
 * Hosts two child result fragments in one container and switches between them with two tab labels,
 * moving the red text colour and the underline to the selected tab. The isUnderManager flag
 * records which child is visible. It decides whether a tab tap needs a transaction and which
 * filter screen the filter button opens. The fund child is added when the view is set up, while
 * the manager child is only added on its first selection and is hidden or shown after that. The
 * search button opens a separate activity, and back finishes the host activity.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundFilterResultContainerBinding
import cn.com.talbetec.fund.ui.activity.FundSearchActivity
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import cn.com.talbetec.fund.viewmodel.FundResultContainerViewModel

class FundResultContainerFragment: BaseFragment<FundResultContainerViewModel,FragmentFundFilterResultContainerBinding>() {

    /**
     * False while fundFragment is the visible child and true while managerFragment is. Only the
     * two tab listeners change it, and the filter button reads it.
     */
    var isUnderManager: Boolean = false //当前是否在基金经理列表

    private val topViewModel by lazy {
        activityViewModels<FundFilterViewModel>()
    }

    /**
     * Created once, so each hide/show reuses the same instance and keeps its state.
     */
    private val fundFragment:FundFilterResultFragment by lazy {
        FundFilterResultFragment.newInstance()
    }

    private val managerFragment:FundFilterManResultFragment by lazy {
        FundFilterManResultFragment.newInstance()
    }

    override fun layoutId(): Int = R.layout.fragment_fund_filter_result_container

    override fun initView(savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().apply {
            // Only the fund child is added here; managerFragment stays unattached until its tab is
            // first tapped.
            add(R.id.result_contanier,fundFragment)
            // commitAllowingStateLoss lets the commit run even after the state has been saved, but
            // the change may be lost if that state is later restored.
            commitAllowingStateLoss()
        }
        mDatabind.fundName.setOnClickListener {
            context?.resources?.apply {
                mDatabind.fundName.setTextColor(getColor(R.color.custom_tag_red))
                mDatabind.fundManName.setTextColor(getColor(R.color.custom_color_text_dark))
            }
            mDatabind.fundLine.visibility = View.VISIBLE
            mDatabind.fundManLine.visibility = View.GONE
            // The colours are reset on every tap, but a transaction runs only when switching back
            // from the manager child.
            if (isUnderManager){
                isUnderManager = false
                childFragmentManager.beginTransaction().apply {
                    hide(managerFragment)
                    show(fundFragment)
                    commitAllowingStateLoss()
                }
            }
        }

        mDatabind.fundManName.setOnClickListener {
            // Tapping the manager tab while it is already selected does nothing.
            if (!isUnderManager){
                isUnderManager = true
                context?.resources?.apply {
                    mDatabind.fundManName.setTextColor(getColor(R.color.custom_tag_red))
                    mDatabind.fundName.setTextColor(getColor(R.color.custom_color_text_dark))
                }
                mDatabind.fundManLine.visibility = View.VISIBLE
                mDatabind.fundLine.visibility = View.GONE
                // Adding a fragment that is already added throws, so the first tap adds it and
                // later taps only show it.
                if (managerFragment.isAdded) {
                    childFragmentManager.beginTransaction().apply {
                        hide(fundFragment)
                        show(managerFragment)
                        commitAllowingStateLoss()
                    }
                }else{
                    childFragmentManager.beginTransaction().apply {
                        hide(fundFragment)
                        add(R.id.result_contanier,managerFragment)
                        commitAllowingStateLoss()
                    }
                }
            }
        }

        mDatabind.filterBtn.setOnClickListener {
            // The flag picks which filter destination is opened: the manager filter if true, the
            // fund filter if false.
            if (isUnderManager){
                nav().navigateAction(R.id.action_fundResultContainerFragment_to_fundManagerFilterFragment)
            }else{
                nav().navigateAction(R.id.action_fundResultContainerFragment_to_fundInnerFilterFragment)
            }
        }

        mDatabind.searchBtn.setOnClickListener {
            // If the fragment is detached, context is null and the tap is ignored.
            context?.apply {
                startActivity(Intent(this,FundSearchActivity::class.java))
            }
        }

        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }
    }


}

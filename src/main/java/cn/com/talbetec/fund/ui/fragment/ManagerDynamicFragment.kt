/*
 * Lists a fund manager's questions, either loaded here by personId or pushed in by the hosting
 * activity through updateData. Data or an empty state that arrives before the view exists is kept
 * in pending or noData and applied in initView.
 */
package cn.com.talbetec.fund.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentManagerDynamicBinding
import cn.com.talbetec.fund.ui.activity.QuestionAdapter
import cn.com.talbetec.fund.viewmodel.FundManagerFragmentModel

/**
 * 基金经理详情--动态：基金经理的问答；FundManagerDetailActivity 也会把它请求到的问答交给 updateData
 */
class ManagerDynamicFragment : BaseFragment<FundManagerFragmentModel, FragmentManagerDynamicBinding>() {

    private var personId = ""

    private val questionAdapter by lazy {
        // Created on first use, which happens in initView, so requireContext has an attached
        // context there.
        QuestionAdapter(requireContext(), R.layout.item_funddetail_question_view, arrayListOf())
    }

    private var pending: ArrayList<FundDetailQuestionBean>? = null
    private var noData = false

    override fun layoutId(): Int = R.layout.fragment_manager_dynamic

    fun setPersonId(id: String) {
        personId = id
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(context), questionAdapter, false)
        pending?.let { updateData(it) }
        if (noData) updateQuestNodataView()
    }

    override fun lazyLoadData() {
        // Fetches only when a personId is set and the activity has not already delivered or queued
        // data, so the list is not loaded twice.
        if (personId.isNotEmpty() && pending == null && questionAdapter.data.isEmpty()) {
            mViewModel.getFundManagerQuestion(personId)
        }
    }

    override fun createObserver() {
        mViewModel.questionListData.observe(viewLifecycleOwner) {
            // A null result or an empty list shows the empty state.
            if (it != null && it.listData.isNotEmpty()) updateData(it.listData) else updateQuestNodataView()
        }
    }

    fun updateData(list: ArrayList<FundDetailQuestionBean>) {
        if (view == null) {
            // Later calls before the view exists overwrite pending, so only the newest list is
            // bound.
            pending = list
            return
        }
        pending = null
        // Clears noData so that a later initView does not hide this data behind the empty message.
        noData = false
        mDatabind.recyclerView.visibility = View.VISIBLE
        mDatabind.nodataTv.visibility = View.GONE
        questionAdapter.setList(list)
    }

    fun updateQuestNodataView() {
        noData = true
        if (view == null) return
        mDatabind.recyclerView.visibility = View.GONE
        mDatabind.nodataTv.visibility = View.VISIBLE
    }
}

/*
 * Shows a screen with a header, a cover image and a numbered list of report items fetched through
 * the view model. initView wires the back button and title, wraps the refresh layout in a
 * load-state service whose retry reissues the request, disables pull-to-refresh, starts the first
 * request and builds the adapter. The view model's qianzhanData LiveData, observed in
 * createObserver, feeds updateView, which shows the empty state or fills the adapter, loads the
 * cover and swaps in a non-scrolling layout manager. loadSir is shared by request, updateView and
 * the observer, so it must be assigned in initView before any of them run.
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IWebViewService
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.StudyDetailBean
import cn.com.talbetec.common.model.stock.WinnerStudyBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityProspectReportBinding
import cn.com.talbetec.stock.viewmodel.WinnerCollegeViewModel

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI

/**
 * 前瞻报告
 */
class ProspectReportActivity : BaseActivity<WinnerCollegeViewModel, ActivityProspectReportBinding>() {
    /**
     * Read from the binding lazily on first use rather than when the activity is constructed.
     */
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val mRecycler by lazy { mDatabind.recyclerView }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var mReportAdapter: BaseQuickAdapter<StudyDetailBean, BaseViewHolder>
    private val shareDialog by lazy { NbdShareDialog() }


    override fun layoutId() = R.layout.activity_prospect_report

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.head_title_tv).text =
            resources.getText(R.string.winner_college_prospectreport)
        // The retry callback runs the same request again, so the loading state is shown anew.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Pull-to-refresh is off, so a reload only comes from the load-state retry.
        mRefresh.isEnabled =false
        request()
        initRecycler()

    }

    /**
     * Shows the loading state first; the result comes back through the qianzhanData observer, not
     * as a return value.
     */
    private fun request() {
        loadSir.showLoading()
        mViewModel.getAppQianzhan()
    }

    fun initRecycler() {
        mReportAdapter = object :
            BaseQuickAdapter<StudyDetailBean, BaseViewHolder>(R.layout.item_winner_college_report_view, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: StudyDetailBean) {
                val position = holder.layoutPosition
                holder.setText(R.id.item_tv1, item.title)
                // layoutPosition is zero-based, so the label counts from one: the item at position
                // 0 reads 第1集.
                holder.setText(R.id.item_tv2, "第${position + 1}集")
                holder.getView<TextView>(R.id.item_tv1).setOnClickListener {
                    AutoService.load(IWebViewService::class.java)
                }
                holder.getView<LinearLayout>(R.id.share_btn).setOnClickListener {
                }
            }
        }
        mRecycler.init(LinearLayoutManager(this),mReportAdapter)

    }

    fun updateView(studyBean: WinnerStudyBean) {
        // A null or empty list shows the empty state; the block below then does nothing for null
        // and skips an empty list through the size check.
        if (studyBean.list.isNullOrEmpty()) loadSir.showEmpty()
        studyBean.list?.let { list ->
            if (list.size>0) {
                // hasMore is false, so the data is handled as one complete page by the shared
                // loadListData extension.
                ListDataUiState(
                    isSuccess = true,
                    isEmpty = list.isEmpty(),
                    hasMore = false,
                    listData = list
                ).loadListData(mReportAdapter, loadSir, mRecycler, mRefresh )
                findViewById<ImageView>(R.id.topImagerView).let {
                    Glide.with(this).load(studyBean.cover)
                        .apply(getGlideRequestOptions(2))
                        .into(it)
                }
                // the list is laid out in full height, so it must not scroll on its own
                InnerAPI.context.let {
                    // A new non-scrolling layout manager is set every time updateView receives a
                    // non-empty list.
                    mRecycler.layoutManager = object : LinearLayoutManager(it) {
                        override fun canScrollVertically() = false
                    }

                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A null bean shows the empty state; otherwise the success state is shown before the view
        // is filled.
        mViewModel.qianzhanData.observe(this) { bean ->
            bean?.let {
                loadSir.showSuccess()
                updateView(bean)
            } ?: loadSir.showEmpty()
        }

    }


    /**
     * The back key finishes the activity and consumes the event; every other key gets the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

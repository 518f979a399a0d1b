/*
 * Shows the user's fund list in a swipe-refresh RecyclerView, wrapped by a LoadSir service that
 * switches between loading, empty, error and content views. Every reload path calls loadFundList
 * with true and the fixed sort values. These paths are the lazy first load, the LoadSir retry,
 * pull-to-refresh, and returning from the web page. The listData observer stops the refresh
 * spinner and maps each result to the empty, content or error state. Adapter callbacks either show
 * a reused tips dialog or open a link in a web activity whose return triggers a reload.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentUserFundListBinding
import cn.com.talbetec.fund.ui.adapter.UserFundAdapterV2
import cn.com.talbetec.fund.ui.dialog.FundTipsDialog
import cn.com.talbetec.fund.viewmodel.UserFundListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService

class UserFundListFragment : BaseFragment<UserFundListViewModel, FragmentUserFundListBinding>() {

    /**
     * Nothing shown here changes these values, so every load passes "0" and "2" unchanged.
     */
    private var sortType = "0"
    private var sortDirection = "2"

    /**
     * Used by the launcher callback, lazyLoadData and the observer, so any of them running before
     * initView assigns it throws.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Registering in a field initializer satisfies the rule that registerForActivityResult runs
     * before the fragment is created. The callback ignores the result code and always reloads.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadsir.showLoading()
            mViewModel.loadFundList(true, sortDirection, sortType)
        }

    /**
     * One dialog instance is reused; showTips overwrites its text and image before each show.
     */
    private val tipsDialog: FundTipsDialog by lazy {
        FundTipsDialog()
    }

    override fun layoutId() = R.layout.fragment_user_fund_list

    private val fundAdapter: UserFundAdapterV2 by lazy { UserFundAdapterV2(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        //初始化loadsir
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            // This is the retry callback: it shows the loading view and then reloads.
            loadsir.showLoading()
            mViewModel.loadFundList(true, sortDirection, sortType)
        }

        //初始化recyclerview
        mDatabind.recyclerView.init(LinearLayoutManager(context), fundAdapter)
        mDatabind.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh skips the loading view because the swipe spinner already shows
            // progress; the observer clears it.
            mViewModel.loadFundList(true, sortDirection, sortType)
        }
        // A null imageUrl is passed as an empty string.
        fundAdapter.showTipsAction = { title, tips ->
            showTips(title, tips.description, tips.imageUrl ?: "")
        }
        // The lambda receives the URL. It is launched through launcher, so coming back from the
        // web page reloads the list.
        fundAdapter.openLinkAction = {
            context?.apply {
                val intent = Intent(this, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("is_show_share_bar", false)
                intent.putExtra(
                    "url",
                    it
                )
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("need_token", true)
                intent.putExtra("can_native_refresh", false)
                intent.putExtra("is_fund",true)

                launcher.launch(intent)
            }
        }
    }

    private fun showTips(title: String, content: String, img: String) {
        tipsDialog.titleStr = title
        tipsDialog.contentStr = content
        tipsDialog.imgSrc = img
        tipsDialog.setShowBottom(false)
        tipsDialog.show(childFragmentManager)
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.loadFundList(true, sortDirection, sortType)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            // Cleared on every emission, success or failure, so the spinner never stays on.
            mDatabind.swipeRefresh.isRefreshing = false
            //根据数据显示界面
            if (it.isSuccess) {
                // When the result is empty the adapter is not updated, so any earlier items remain
                // behind the empty view.
                if (it.isEmpty) {
                    loadsir.showEmpty()
                } else {
                    "show list ${it.listData}".logw()
                    fundAdapter.setList(it.listData)
                    loadsir.showSuccess()
                }
            } else {
                // The error view shows the message carried by the failed result.
                loadsir.showError(it.errMessage)
            }

        }
    }


}

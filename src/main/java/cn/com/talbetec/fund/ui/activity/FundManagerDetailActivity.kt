/*
 * Shows one fund manager's profile, with a header and three tabbed pages: top holdings, managed
 * funds, and the manager's questions. initView reads the manager code from the intent, sets up
 * refresh and load-state handling, builds the pager and tabs, and posts the first request. request
 * asks the view model for the profile, the questions and, when logged in, the follow status. The
 * observers in createObserver fill the header and push each result into the matching fragment
 * instance, which these fields hold for the whole screen. The share dialog, ask button and follow
 * button read the same code and the latest view-model data.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.FundManagerDetailBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityFundManagerDetailBinding
import cn.com.talbetec.fund.ext.copyText
import cn.com.talbetec.fund.ui.fragment.ManagerDynamicFragment
import cn.com.talbetec.fund.ui.fragment.ManagerFundListFragment
import cn.com.talbetec.fund.ui.fragment.ManagerStockHoldFragment
import cn.com.talbetec.fund.ui.view.AutoViewPager
import cn.com.talbetec.fund.ui.view.DialogUtil
import cn.com.talbetec.fund.viewmodel.ManagerDetailViewModel

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService

/**
 * The view model supplies the LiveData observed in createObserver, and the binding is reached
 * through mDatabind.
 */
class FundManagerDetailActivity : BaseActivity<ManagerDetailViewModel, ActivityFundManagerDetailBinding>() {

    private lateinit var managertab: TabLayout
    private lateinit var mContentVp: AutoViewPager
    private var contentAdapter: ContentPagerAdapter? = null
    /**
     * Index of the selected tab, kept up to date by the tab listener; initContent reads it once,
     * while it is still 0.
     */
    private var currentItem = 0
    /**
     * Assigned in initView before the posted first request runs; request calls showLoading on it,
     * so it must be set before any request.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    var stringUtils = StringUtils()

    /**
     * Manager id taken from the intent extra "datas"; every view-model call uses it, and initView
     * appends it to share_url.
     */
    var code: String = ""
    var tabFragments = java.util.ArrayList<Fragment>()
    private var tabIndicators = java.util.ArrayList<String>()

    /**
     * The fragments are created with the activity, so data can be pushed into them at any time;
     * the same instances are handed to the pager adapter.
     */
    private val dynamicFragment = ManagerDynamicFragment()

    private val stockHoldFragment = ManagerStockHoldFragment()

    /**
     * Base share link; initView appends code once, so the final link is this base followed by the
     * manager id.
     */
    var share_url: String = "https://news.publisher.example/fund-manager/c/appManagerDetail?id="

    private val fundListFragment = ManagerFundListFragment()

    override fun layoutId(): Int {
        return R.layout.activity_fund_manager_detail;
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The cast throws if the extra is missing or is not a String, so callers must always pass
        // the code.
        code = intent.getSerializableExtra("datas") as String
        share_url = "$share_url$code"
        dynamicFragment.setPersonId(code)
        // An empty string leaves the description view as the layout defines it; any other text is
        // shown in it.
        val view = intent.getSerializableExtra("type_view") as String
        if ("" != view) {
            val textView = findViewById<TextView>(R.id.managerdesctv)
            textView.text = view
            textView.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.head_title_tv).text = "基金经理"
        mRefresh.init {
            request()
        }
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posting delays the first load until initView has finished, so initContent and initTab
        // have attached the pager and fragments before any data arrives.
        mDatabind.root.post {
            request()
        }
        managertab = findViewById(R.id.managertab);
        mContentVp = findViewById(R.id.viewpager);
        findViewById<TextView>(R.id.managertv0).visibility = View.GONE
        initContent();
        initTab();
        setListeners()
    }


    private fun request() {
        // Pull-to-refresh stays disabled until the managerListData observer turns it back on, so a
        // new refresh cannot start while a load is running.
        mRefresh.isRefreshing = false
        mRefresh.isEnabled = false
        loadSir.showLoading()
        mViewModel.getManagerDetail(code)
        // Follow status is asked for only when the cached user has a token that canShow accepts;
        // logged-out users never get it.
        if (CacheUtil.getUser()?.access_token.canShow()) {
            mViewModel.getUserManager(code)
        }
        mViewModel.getFundManagerQuestion(code)
    }


    private fun setListeners() {
        mDatabind.headRightLayout.setOnClickListener {
            shareDialog.setShareTypeListener {
                // Type 6 copies the share link, type 7 only closes the dialog, and every other
                // type is passed as the target to showShare.
                when (it) {
                    6 -> {
                        this@FundManagerDetailActivity.copyText(share_url)
                        shareDialog.dismiss()
                    }
                    7 -> {
                        shareDialog.dismissAllowingStateLoss()
                    }
                    else -> {
                        showShare(
                            this@FundManagerDetailActivity,
                            share_url,
                            null,
                            "基金小每",
                            "超好用的基金问答、数据、工具平台",
                            it
                        )
                        shareDialog.dismiss()
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.askLayout).setOnClickListener {
            if (CacheUtil.getUser()?.access_token.canShow()) {
                // Uses the last profile that was loaded; if none has arrived yet, the tap does
                // nothing.
                mViewModel.managerListData.value?.let {
                    QuestionAskActivity.ask2Manger(
                        this@FundManagerDetailActivity,
                        it.managerCode,
                        it.managerName,
                        it.companyName
                    )
                }
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this@FundManagerDetailActivity)
            }
        }
        findViewById<LinearLayout>(R.id.followLayout).setOnClickListener {
            if (CacheUtil.getUser()?.access_token.canShow()) {
                // Acts as a toggle: when the current follow result has success set, it asks to
                // remove the follow and returns; otherwise it asks to follow.
                if (mViewModel.userManagerData != null && mViewModel.userManagerData.value != null) {
                    if (mViewModel.userManagerData.value!!.success) {
                        mViewModel.getUserManagerRemove(code)
                        return@setOnClickListener
                    }
                }
                mViewModel.getUserCodeFund(code)
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this@FundManagerDetailActivity)
            }
        }
    }

    /**
     * img is a drawable resource id and color is a color resource id, resolved here before use.
     */
    private fun followStatusView(imageView: ImageView, img: Int, textView: TextView, color: Int) {
        imageView.setImageResource(img)
        textView.setTextColor(resources.getColor(color))
    }

    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    /**
     * Called from the managerListData observer with a non-null bean. Percentage fields get a "%"
     * suffix before styling, so maxRetra 12.5 becomes "12.5%".
     */
    fun updateManagerView(managerBean: FundManagerDetailBean) {
        findViewById<ImageView>(R.id.managerIV).run {
            Glide.with(this@FundManagerDetailActivity).load(managerBean.headImgUrl).apply(
                getGlideRequestOptions(
                    1
                )
            ).into(this)
        }
        findViewById<TextView>(R.id.managertv1).text = managerBean.managerName
        findViewById<TextView>(R.id.managertv2).text = managerBean.companyName
        findViewById<TextView>(R.id.managertv3).text = managerBean.education
        findViewById<TextView>(R.id.managertv5).text =
            stringUtils.setStyle(managerBean.totalScale, 1)
        findViewById<TextView>(R.id.managertv7).text =
            stringUtils.setStyle(managerBean.serviceYear, 1)
        findViewById<TextView>(R.id.managertv9).text =
            stringUtils.setStyle("${managerBean.maxRetra}%", 1)
        findViewById<TextView>(R.id.managertv11).text =
            stringUtils.setStyle("${managerBean.yearEarn}%", 1)
        findViewById<TextView>(R.id.managertv12).text =
            stringUtils.setStyle("${managerBean.maxEarn}%", 1)
        // The profile button appears only once a profile has loaded, and its dialog shows that
        // bean's profile text.
        findViewById<TextView>(R.id.managertv13).run {
            visibility = View.VISIBLE
            setOnClickListener {
                DialogUtil(this@FundManagerDetailActivity)
                    .sureDialog(this@FundManagerDetailActivity, managerBean.profile,
                        "确定",
                        object : DialogUtil.DialogSureListener {
                            override fun ok() {}
                        })
            }
        }
        // Holdings are passed on only when both the holding object and its stock list are present;
        // otherwise the page shows its no-data view.
        if (managerBean.managerStockHold != null && managerBean.managerStockHold?.thsFundHoldStockList != null) {
            stockHoldFragment.updateData(managerBean.managerStockHold)
        } else {
            stockHoldFragment.updateNodataView()
        }
        if (managerBean.managedFundsList != null) {
            fundListFragment.updateData(managerBean.managedFundsList)
        } else {
            fundListFragment.updateNodataView()
        }
    }

    fun updateDynamicView(list: ArrayList<FundDetailQuestionBean>) {
        dynamicFragment.updateData(list)
    }

    override fun createObserver() {
        super.createObserver()
        // Turns refresh back on for every result. A null profile shows the empty state; otherwise
        // the header and the first two pages are filled.
        mViewModel.managerListData.observe(this) {
            mRefresh.isEnabled = true
            if (it == null) {
                loadSir.showEmpty()
            } else {
                updateManagerView(it)
                loadSir.showSuccess()
            }
        }
        // A null question result shows the question page's no-data view; otherwise its list goes
        // to the dynamic fragment.
        mViewModel.questionListData.observe(this, { resultState ->
            if (resultState == null) {
                dynamicFragment.updateQuestNodataView()
            } else {
                updateDynamicView(resultState.listData)
            }
        })
        mViewModel.userManagerData.observe(this, {
            // A null follow result leaves the icon and text as they were; success picks the
            // followed icon and red text, anything else the unfollowed look.
            it?.let {
                val followIV2 = findViewById<ImageView>(R.id.followIV2)
                val followTV2 = findViewById<TextView>(R.id.followTV2)
                if (it.success) {
                    followStatusView(followIV2, R.mipmap.fund_collected, followTV2, R.color.color_EE2A36)
                } else {
                    followStatusView(followIV2, R.mipmap.fund_uncollected, followTV2, R.color.color_333333)
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key closes the screen at once and is consumed, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish() // 当点击物理Back按键时关闭界面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        // Fixed mode gives each of the three tabs an equal share of the width.
        managertab.setTabMode(TabLayout.MODE_FIXED) // 固定模式

        managertab.setTabTextColors(
            ContextCompat.getColor(this, R.color.color_999999), // 未选中标签的文字颜色
            ContextCompat.getColor(this, R.color.color_1A75DF) // 选中标签的文字颜色
        );
        // 将TabLayout和ViewPager关联起来
        managertab.setupWithViewPager(mContentVp);
        // 设置选中监听

        managertab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Records the tab index; nothing reads it again after initContent.
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        });
    }

    /**
     * 初始化Content
     */
    private fun initContent() {
        // Titles and fragments are added in the same order, so tab i is titled tabIndicators[i]
        // and shows tabFragments[i].
        tabIndicators = ArrayList()
        tabIndicators.add("重仓资产")
        tabIndicators.add("基金产品")
        tabIndicators.add("经理动态")
        tabFragments = ArrayList<Fragment>()
        tabFragments.add(stockHoldFragment)
        tabFragments.add(fundListFragment)
        tabFragments.add(dynamicFragment)
        contentAdapter = ContentPagerAdapter(supportFragmentManager)
        mContentVp.setAdapter(contentAdapter)
        mContentVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Asks the pager to lay out again on each page change, so its measurement follows the
            // page now shown.
            override fun onPageSelected(position: Int) {
                mContentVp.requestLayout()
            }
        })
        mContentVp.setCurrentItem(currentItem)
        // With the limit equal to the page count (3), all three pages are kept alive instead of
        // being destroyed when the user swipes away from them.
        mContentVp.setOffscreenPageLimit(tabFragments.size)
    }

    /**
     * Content适配器
     */
    inner class ContentPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // Returns the stored instance rather than creating a new one, so updates sent from the
            // activity reach the fragment the pager shows.
            return tabFragments[position]
        }

        override fun getCount(): Int {
            // Fixed at 3; this must match the sizes of tabFragments and tabIndicators, or getItem
            // and getPageTitle go out of bounds.
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabIndicators[position]
        }

    }
}

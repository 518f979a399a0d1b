/*
 * Shows a fund-selection index screen with five short ranked lists (hot managers, fund companies,
 * double-ten managers, five-year positive-return managers and fixed-income-plus managers), each
 * drawn by its own BaseQuickAdapter in one shared row layout. initView binds the click handlers
 * and adapters and then calls request, which asks FundMangerListViewModel for every ranking in one
 * call. createObserver routes each of the view model's five LiveData lists into its adapter
 * through loadListData, and all five share one LoadService and one SwipeRefreshLayout. Tapping a
 * section header opens ChooseHotManagerActivity with that section's index and its list as JSON.
 * Tapping a manager row opens FundManagerDetailActivity.
 */
package cn.com.talbetec.fund.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.toJson
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.fund.DoubleTenManagerBean
import cn.com.talbetec.common.model.fund.FivePositiveManagerBean
import cn.com.talbetec.common.model.fund.FixedPlusManagerBean
import cn.com.talbetec.common.model.fund.FundCorpVOBean
import cn.com.talbetec.common.model.fund.MostHotManagerBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityChooseManagerIndexBinding
import cn.com.talbetec.fund.ext.setOnClickListener
import cn.com.talbetec.fund.viewmodel.FundMangerListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ChooseManagerIndexActivity :
    BaseActivity<FundMangerListViewModel, ActivityChooseManagerIndexBinding>() {

    /**
     * Set up in initView and filled by the fundCorpVOlistData observer, so it must not be touched
     * before initView runs.
     */
    private lateinit var fundCorpAdapter: BaseQuickAdapter<FundCorpVOBean, BaseViewHolder>

    override fun layoutId(): Int = R.layout.activity_choose_manager_index

    private lateinit var mostHotAdapter: BaseQuickAdapter<MostHotManagerBean, BaseViewHolder>

    /**
     * Wraps mRefresh with a load-state overlay, and its retry callback calls request again; every
     * list observer passes this same instance to loadListData.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var doubleTenAdapter: BaseQuickAdapter<DoubleTenManagerBean, BaseViewHolder>
    private lateinit var fiveAdapter: BaseQuickAdapter<FivePositiveManagerBean, BaseViewHolder>
    private lateinit var fixedAdapter: BaseQuickAdapter<FixedPlusManagerBean, BaseViewHolder>
    /**
     * Each view below is read lazily from mDatabind, so the first access must come after the
     * binding exists, which is the case from initView onward.
     */
    private val doubleTenRecycler: SwipeRecyclerView by lazy { mDatabind.rankDoubletenRecyclerView }
    private val fiveRecycler: SwipeRecyclerView by lazy { mDatabind.rankFiveRecyclerView }
    private val fixedRecycler: SwipeRecyclerView by lazy { mDatabind.rankFixedRecyclerView }
    private val hotManagerBtn: RelativeLayout by lazy { mDatabind.hotManagerBtn }
    private val rankCompanyBtn: RelativeLayout by lazy { mDatabind.rankCompanyBtn }
    private val doubleTenBtn: RelativeLayout by lazy { mDatabind.doubleTenBtn }
    private val fixedBtn: RelativeLayout by lazy { mDatabind.fixedBtn }
    private val fiveBtn: RelativeLayout by lazy { mDatabind.fiveBtn }
    private val fundCorpRecycler: SwipeRecyclerView by lazy { mDatabind.rankCompanyRecyclerView }
    private val mostHotRecycler: SwipeRecyclerView by lazy { mDatabind.hotManagerRecyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    companion object {
        /**
         * Opens the screen with no extras, since every list is fetched fresh through request.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ChooseManagerIndexActivity::class.java)
            activity.startActivity(intent)
        }

    }
    /**
     * Formats the numeric columns of every row; each adapter calls setStyle with style argument 1
     * for its highlighted figures.
     */
    var stringUtils = StringUtils()
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener(MyListener)
        hotManagerBtn.setOnClickListener(MyListener)
        rankCompanyBtn.setOnClickListener(MyListener)
        doubleTenBtn.setOnClickListener(MyListener)
        fixedBtn.setOnClickListener(MyListener)
        fiveBtn.setOnClickListener(MyListener)
        // A linear manager that refuses vertical scrolling, used only for the hot-manager list.
        val itemRank_manager = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        /**
         * 热门基金经理
         */
        mostHotAdapter = object :
            BaseQuickAdapter<MostHotManagerBean, BaseViewHolder>(
                R.layout.item_choose_hot_manager,
                arrayListOf()
            ) {
            // Fills the shared row layout. Rows with layoutPosition 2 hide item_line, so with
            // three rows only the last loses its divider (positions 0 and 1 keep it).
            override fun convert(holder: BaseViewHolder, item: MostHotManagerBean) {
                holder.setText(R.id.item_tv1, item.managerName)
                holder.setText(R.id.item_tv2, "绩优基金："+item.fundName)
                holder.setText(R.id.item_tv21, item.fundCode)
                holder.setText(R.id.item_tv3, stringUtils.setStyle(item.nvgOty.toString()+"%",1))
                holder.setText(R.id.item_tv4, "今年来收益")
                holder.setText(R.id.item_tv5, stringUtils.setStyle(item.serviceYear,1))
                holder.setText(R.id.item_tv6, "从业年限")
                holder.setText(R.id.item_tv7, stringUtils.setStyle(item.totalScale,1))
                holder.setText(R.id.item_tv8, "管理规模")
                if (holder.layoutPosition == 2)
                    holder.setVisible(R.id.item_line,false)
                holder.setOnClickListener(R.id.linear) {
                    // Passes an empty type, unlike the double-ten list.
                    toManagerDetail(item.managerCode,"")
                }
            }

        }
        mostHotRecycler.init(LinearLayoutManager(this), mostHotAdapter)
        // Replaces the manager that init just set, so this list alone ends up with the
        // non-scrolling itemRank_manager.
        mostHotRecycler.layoutManager = itemRank_manager

        /**
         * 基金公司排名
         */
        fundCorpAdapter = object :
            BaseQuickAdapter<FundCorpVOBean, BaseViewHolder>(
                R.layout.item_choose_hot_manager,
                arrayListOf()
            ) {
            // Reuses the manager row layout but hides item_tv2, and fills the value cells with
            // asset size, scale ranking and fund count; it sets no click action.
            override fun convert(holder: BaseViewHolder, item: FundCorpVOBean) {
                holder.setText(R.id.item_tv1, item.orgName)
                holder.setVisible(R.id.item_tv2,false)
                holder.setText(R.id.item_tv3, stringUtils.setStyle(item.assetSize,1))
                holder.setText(R.id.item_tv4, "管理规模")
                holder.setText(R.id.item_tv5, item.scaleRanking.toString())
                holder.setText(R.id.item_tv6, "规模排名")
                holder.setText(R.id.item_tv7,item.numberOfFunds.toString())
                holder.setText(R.id.item_tv8, "管理基金数")
                if (holder.layoutPosition == 2)
                    holder.setVisible(R.id.item_line,false)
            }
        }
        fundCorpRecycler.init(LinearLayoutManager(this), fundCorpAdapter)

        /**
         *
         * 双十基金经理
         */
        doubleTenAdapter = object :
        BaseQuickAdapter<DoubleTenManagerBean, BaseViewHolder>(
        R.layout.item_choose_hot_manager,
        arrayListOf()
        ) {
          // Shows the company in item_tv2 through toString, so a null companyName shows as the
          // text "null".
          override fun convert(holder: BaseViewHolder, item: DoubleTenManagerBean) {
            holder.setText(R.id.item_tv1, item.managerName)
            holder.setText(R.id.item_tv2, item.companyName.toString())
            holder.setText(R.id.item_tv3, stringUtils.setStyle(item.yearEarn.toString()+"%",1))
            holder.setText(R.id.item_tv4, "年化收益")
            holder.setText(R.id.item_tv5,  stringUtils.setStyle(item.serviceYear,1))
            holder.setText(R.id.item_tv6, "从业年限")
            holder.setText(R.id.item_tv7,  stringUtils.setStyle(item.totalScale,1))
            holder.setText(R.id.item_tv8, "管理规模")
            if (holder.layoutPosition == 2)
                holder.setVisible(R.id.item_line,false)
            holder.setOnClickListener(R.id.linear) {
            // The only list that sends a non-empty type_view to the detail screen.
            toManagerDetail(item.managerCode,"双十基金经理")
            }
          }
        }
        doubleTenRecycler.init(LinearLayoutManager(this), doubleTenAdapter)



        /**
         *
         * 五年正收益基金经理
         */

        fiveAdapter = object :
            BaseQuickAdapter<FivePositiveManagerBean, BaseViewHolder>(
                R.layout.item_choose_hot_manager,
                arrayListOf()
            ) {
            // The third column is the positive-year count as plain text, with no setStyle, while
            // both growth figures get a "%" suffix and styling.
            override fun convert(holder: BaseViewHolder, item: FivePositiveManagerBean) {
                holder.setText(R.id.item_tv1, item.managerName)
                holder.setText(R.id.item_tv2, "产品："+item.fundName)
                holder.setText(R.id.item_tv3, stringUtils.setStyle(item.fundYear1Growth.toString()+"%",1))
                holder.setText(R.id.item_tv4, "近1年收益")
                holder.setText(R.id.item_tv5, stringUtils.setStyle(item.fundYear5Growth.toString()+"%",1))
                holder.setText(R.id.item_tv6, "近5年收益")
                holder.setText(R.id.item_tv7,item.positiveYear.toString())
                holder.setText(R.id.item_tv8, "连续盈利周期")
                if (holder.layoutPosition == 2)
                    holder.setVisible(R.id.item_line,false)
                holder.setOnClickListener(R.id.linear) {
                    toManagerDetail(item.managerCode,"")
                }
            }
        }
        fiveRecycler.init(LinearLayoutManager(this), fiveAdapter)

        /**
         *
         * 固收+经理
         */

        fixedAdapter = object :
            BaseQuickAdapter<FixedPlusManagerBean, BaseViewHolder>(
                R.layout.item_choose_hot_manager,
                arrayListOf()
            ) {
            // Both drawdown figures go through getTwoDecimal before "%" is added and setStyle is
            // applied; the one-year growth is shown unrounded.
            override fun convert(holder: BaseViewHolder, item: FixedPlusManagerBean) {
                holder.setText(R.id.item_tv1, item.managerName)
                holder.setText(R.id.item_tv2, "固收+"+item.fundName)
                holder.setText(R.id.item_tv3, stringUtils.setStyle(item.oneYearGrowth.toString()+"%",1))
                holder.setText(R.id.item_tv4, "近1年收益")
                holder.setText(R.id.item_tv5,stringUtils.setStyle(stringUtils.getTwoDecimal(item.retrace1).toString()+"%",1))
                holder.setText(R.id.item_tv6, "近1年最大回撤")
                holder.setText(R.id.item_tv7,stringUtils.setStyle(stringUtils.getTwoDecimal(item.retrace3).toString()+"%",1))
                holder.setText(R.id.item_tv8, "近3年最大回撤")
                if (holder.layoutPosition == 2)
                    holder.setVisible(R.id.item_line,false)
                holder.setOnClickListener(R.id.linear) {
                    toManagerDetail(item.managerCode,"")
                }
            }
        }
        fixedRecycler.init(LinearLayoutManager(this), fixedAdapter)


        // Starts loading at once; loadSir is built just after, with request as its retry action.
        request()
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        //关闭下拉刷新
        mRefresh.isEnabled = false
    }


    /**
     * Inside this lambda, this is the activity, so it can be passed to
     * ChooseHotManagerActivity.start. The indexes 0 to 4 pick the section there, and each list is
     * sent as JSON taken from the view model's current data. If the fetch has not finished, that
     * is whatever the list holds at the moment.
     */
    private val MyListener = View.OnClickListener {
        when (it.id) {
            R.id.head_back_tn -> {
                finish()
            }
            R.id.hotManagerBtn -> {
                // 热门基金经理
                ChooseHotManagerActivity.start(this, 0, mViewModel.mostManagerlist.toJson())
            }
            R.id.rankCompanyBtn -> {
                // 基金公司排名
                ChooseHotManagerActivity.start(this, 1, mViewModel.fundCorpVOlist.toJson())
            }
            R.id.doubleTenBtn -> {
                // 双十基金经理
                ChooseHotManagerActivity.start(this, 2, mViewModel.doubleTenlist.toJson())
            }
            R.id.fiveBtn -> {
                // 五年正收益基金经理
                ChooseHotManagerActivity.start(this, 3, mViewModel.fivePositivelist.toJson())
            }
            R.id.fixedBtn -> {
                // 固收+经理
                ChooseHotManagerActivity.start(this, 4, mViewModel.fixedlist.toJson())
            }
        }
    }
    /**
     * Starts the detail screen with the manager code under "datas" and the section tag under
     * "type_view".
     */
    fun toManagerDetail(managerCode:String,type:String){
        val intent = Intent(this, FundManagerDetailActivity::class.java)
        intent.putExtra("datas", managerCode).putExtra("type_view",type)
        startActivity(intent)
    }

    /**
     * Shows the refresh spinner and fires one view-model call that fetches all five rankings; the
     * results come back through the observers in createObserver. It is called from initView and
     * again from the load-service retry.
     */
    fun request() {

        mRefresh.setRefreshing(true)
        mViewModel.getFundAllRankList()

    }

    /**
     * Registers five observers, one per ranking. Each hands its list to loadListData along with
     * its own adapter and recycler, plus the shared loadSir and mRefresh, so every arriving list
     * updates the same load state and spinner. loadSir must already be set when any list is
     * delivered.
     */
    override fun createObserver() {
        super.createObserver()


        //观察列表结果
        mViewModel.mostHotManagerlistData.observe(this) {
            it.loadListData(mostHotAdapter, loadSir, mostHotRecycler, mRefresh)


        }
        //观察列表结果
        mViewModel.doubleTenlistData.observe(this) {
            it.loadListData(doubleTenAdapter, loadSir, doubleTenRecycler, mRefresh)
        }

        //观察列表结果
        mViewModel.fivePositivelistData.observe(this) {
            it.loadListData(fiveAdapter, loadSir, fiveRecycler, mRefresh)
        }
        //观察列表结果
        mViewModel.fundCorpVOlistData.observe(this) {
            it.loadListData(fundCorpAdapter, loadSir, fundCorpRecycler, mRefresh)
        }
        //观察列表结果
        mViewModel.fixedPluslistData.observe(this) {
            it.loadListData(fixedAdapter, loadSir, fixedRecycler, mRefresh)
        }
    }

    /**
     * 拦截返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key ends the activity at once and reports the event as handled. Every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

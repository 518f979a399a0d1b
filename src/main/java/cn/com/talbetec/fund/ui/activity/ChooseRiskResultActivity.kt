/*
 * Shows a list of funds picked for one risk level or one region, and is started with two intent
 * extras that set both the heading text and the query. initView resolves sceneType and typeLevel
 * from those extras, builds the row adapter, sets up LoadSir on the refresh layout and posts the
 * first request to the view model. The observer registered in createObserver receives the list,
 * switches LoadSir between success and empty, and hands the rows to loadListData. Tapping a row
 * opens FundDetailActivity with that fund's secCode.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundChooseByRickListBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityChooseRiskResultBinding
import cn.com.talbetec.fund.ext.setOnClickListener
import cn.com.talbetec.fund.viewmodel.FundByChooseRickListViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/*
*一键选基结果
*/

class ChooseRiskResultActivity : BaseActivity<FundByChooseRickListViewModel, ActivityChooseRiskResultBinding>() {

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    /**
     * Assigned in initView before the request is posted, and used by both request and the
     * observer, so neither may run before initView.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Read from the is_choose_rick extra and sent unchanged to the view model; only the value 0
     * lets the four coded levels map to fixed labels.
     */
    var sceneType = 0 //发布场景type
    /**
     * Query level passed to loadFundChooseRickList; initView overwrites this default on every
     * path.
     */
    var typeLevel = "706001"//风险等级
    var stringUtils = StringUtils()

    private lateinit var adapter: BaseQuickAdapter<FundChooseByRickListBean, BaseViewHolder>
    override fun layoutId(): Int {
        return R.layout.activity_choose_risk_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are cast without a null check, so the caller must put an Int under
        // is_choose_rick and a String under is_choose_level.
        sceneType = intent.getSerializableExtra("is_choose_rick") as Int
        var choose = intent.getSerializableExtra("is_choose_level") as String
        mDatabind.chooseRiskTv1.text = "结果出来啦"
        // With sceneType 0, each of the four codes gets a fixed heading label while typeLevel
        // keeps the code. Every other case leaves typeLevel equal to the raw extra. For example,
        // sceneType 0 with 706002 falls to the else branch, and the heading shows 706002 itself.
        if (sceneType == 0 && choose == "706005") {
            typeLevel = "706005"
            choose = "高风险高收益"
        } else if (sceneType == 0 && choose == "706003") {
            typeLevel = "706003"
            choose = "中风险中收益"
        } else if (sceneType == 0 && choose == "706001") {
            typeLevel = "706001"
            choose = "低风险低收益"
        } else if (sceneType == 0 && choose == "706006") {
            typeLevel = "706006"
            choose = "极端厌恶风险只想跑赢通胀"
        } else {
            if (choose == "美国") {
                typeLevel = "美国"
                choose = "美国"
            } else if (choose == "中国香港") {
                typeLevel = "中国香港"
                choose = "中国香港"
            } else {
                typeLevel = choose
            }
        }
        mDatabind.chooseRiskTv2.text =
                "您选择的是“" + "${choose}" + "”\n大数据为您精选各阶段收益冠军基"

        mDatabind.chooseRiskTv3.setOnClickListener {
            finish()
        }

        mDatabind.headBackTn.setOnClickListener {
            finish()
        }
        // Pull-to-refresh gets an empty callback and is switched off below, so the list loads once
        // per launch.
        mRefresh.init { }
        val manager = LinearLayoutManager(this)
        // Rows start empty, and loadListData fills them once the view model answers.
        adapter = object : BaseQuickAdapter<FundChooseByRickListBean, BaseViewHolder>(
            R.layout.item_choose_risk_result_view,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: FundChooseByRickListBean) {
                holder.setText(R.id.item_cho_risk_result_tv1, item.fundName)
                holder.setText(R.id.item_cho_risk_result_tv2, item.secCode)
                // Currency funds show seven-day profit, per-10k-share profit and asset net value.
                // Other funds show profit with its type, established date and manager name.
                if (item.currencyFund) {
                    holder.setText(
                        R.id.item_cho_risk_result_tv3,
                        stringUtils.setStyle("${item.netValueProfitOf7d}" + "%", 1)
                    )
                    holder.setText(R.id.item_cho_risk_result_tv4, "七日年化")
                    holder.setText(
                        R.id.item_cho_risk_result_tv5,
                        stringUtils.setStyle(item.fundUnitProfitPer10kShares.toString(), 0)
                    )
                    holder.setText(R.id.item_cho_risk_result_tv6, "万份收益")
                    holder.setText(R.id.item_cho_risk_result_tv7, item.assetNetValue)
                    holder.setText(R.id.item_cho_risk_result_tv8, "基金规模")
                } else {
                    holder.setText(
                        R.id.item_cho_risk_result_tv3,
                        stringUtils.setStyle("${item.netValueProfit}" + "%", 1)
                    )
                    holder.setText(R.id.item_cho_risk_result_tv4, "${item.netValueProfitType}")
                    holder.setText(
                        R.id.item_cho_risk_result_tv5,
                        stringUtils.setStyle(item.establishedDate, 1)
                    )
                    holder.setText(R.id.item_cho_risk_result_tv6, "成立时长")
                    holder.setText(R.id.item_cho_risk_result_tv7, item.managerName)
                    holder.setText(R.id.item_cho_risk_result_tv8, "基金经理")
                }

                // The whole row opens the detail screen, keyed by secCode under the datas extra.
                holder.setOnClickListener(R.id.linear) {
                    val intent = Intent(this@ChooseRiskResultActivity, FundDetailActivity::class.java)
                    intent.putExtra("datas", item.secCode)
                    startActivity(intent)
                }

            }

        }
        mRecycler.init(manager, adapter)
        // LoadSir wraps the refresh layout, and the callback given here is empty.
        loadSir = loadServiceInit(mRefresh) {
        }
        mRefresh.isEnabled = false
        // Posted to the root view so the request runs on a later main-thread turn, after initView
        // has set loadSir, adapter and typeLevel.
        mDatabind.root.post {
            request()
        }
    }

    /**
     * The back key closes the screen and consumes the event, so the superclass handling is
     * skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun request() {
        // LoadSir stays in its loading state until the observer switches it to success or empty.
        loadSir.showLoading()

        mViewModel.loadFundChooseRickList(sceneType, typeLevel)
    }

    override fun createObserver() {
        super.createObserver()
        mDatabind.root.post {
            // Registration is posted like the request, so the observer attaches on a later
            // main-thread turn, with the activity as LifecycleOwner.
            mViewModel.listData.observe(this, {
                // A null result, a null list or zero rows all end in the empty state.
                if (it != null && it.listData != null && it?.listData!!.size > 0) {
                    loadSir.showSuccess()
                    it.loadListData(adapter, loadSir, mRecycler, mRefresh)
                    // After each non-empty result, the layout manager is replaced with one built
                    // from InnerAPI.context. It never scrolls vertically and gives rows full width
                    // with wrapped height, so the list sizes to its content.
                    mRecycler.layoutManager = object : LinearLayoutManager(InnerAPI.context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                            return RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT)
                        }
                    }
                } else {
                    loadSir.showEmpty()
                }
            })
        }

    }

}

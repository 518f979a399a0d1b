/*
 * Shows a fund's profile as a list of label/value rows. initView reads the security code from the
 * "datas" extra, asks the view model for the fund's top-card data and sets up the list adapter.
 * createObserver then watches topCardData and pairs each field of the result with a fixed label
 * from chooseList. It hands the rows to loadListData, which fills the adapter and switches the
 * load state. Rows from index 8 onward get bold labels, and the refresh gesture is switched off.
 */
package cn.com.talbetec.fund.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.CompanyBean
import cn.com.talbetec.fund.databinding.ActivityFundDetailCompanyBinding
import cn.com.talbetec.fund.viewmodel.FundDetailViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import androidx.recyclerview.widget.LinearLayoutManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 *  基金详情中的基金概况列表
 */
class FundDetailCompanyActivity : BaseActivity<FundDetailViewModel, ActivityFundDetailCompanyBinding>() {

    private lateinit var loadSir: LoadService<Any>
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private lateinit var adapter: BaseQuickAdapter<CompanyBean, BaseViewHolder>
    private lateinit var loadsir: LoadService<Any>
    var stringUtils = StringUtils()

    override fun layoutId() = R.layout.activity_fund_detail_company

    /**
     * Labels in display order. createObserver reads them by index 0 to 12, so this order must
     * match its field mapping, and the list's size decides which row hides its bottom divider.
     */
    val chooseList = arrayListOf("基金类型", "成立日期", "最新规模", "最新评级", "基金经理", "基金公司", "托管人",
                                 "业绩比较基准", "管理费", "托管费率", "销售服务费", "最高认购费率", "最高申购费率")




    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener { finish() }

        // The cast throws if the "datas" extra is missing or is not a String.
        val secCode = intent.getSerializableExtra("datas") as String
        // The result arrives through topCardData, which createObserver turns into rows.
        mViewModel.getFundDetailTopCard(secCode)

        mRefresh.init {

        }

        loadsir = loadServiceInit(mRecycler) {

        }

        adapter = object : BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.item_fund_detail_company_view, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: CompanyBean) {
                holder.setText(R.id.item_tv1, item.title)
                holder.setText(R.id.item_tv2, item.name)
                val layoutPosition = holder.layoutPosition
                val tvName = holder.getView<TextView>(R.id.item_tv1)
                // With the 13 rows built in createObserver, positions 8 to 12 (管理费 through 最高申购费率)
                // get bold labels and the rest are reset to normal. The reset is needed because
                // recycled holders keep their old typeface.
                if (layoutPosition >= 8) {
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                val lineView = holder.getView<View>(R.id.lineView)
                // Only row 8 shows lineView, so it marks where the fee rows begin.
                if (layoutPosition == 8) {
                    lineView.visibility = View.VISIBLE
                } else {
                    lineView.visibility = View.GONE
                }
                // The last row, position 12 for 13 labels, hides item_line.
                holder.setVisible(R.id.item_line, layoutPosition != chooseList.size - 1)
            }
        }
        mRecycler.init(LinearLayoutManager(this), adapter)


        // The observer uses this service for both the error page and the list state.
        loadSir = loadServiceInit(mRefresh) {

        }
        // Pull-to-refresh is turned off, so the list changes only when topCardData emits again.
        mRefresh.isEnabled = false
        mDatabind.root.post {
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.topCardData.observe(this) {
            // A null result shows the error page and adds no rows.
            if (it == null) {
                loadSir.showError("加载失败")
                return@observe
            }

            val list = arrayListOf<CompanyBean>()
            list.add(CompanyBean(chooseList[0], it.secType))
            list.add(CompanyBean(chooseList[1], it.setupDate))
            list.add(CompanyBean(chooseList[2], it.assetNetValue))
            // The 最新评级 row always shows an empty value.
            list.add(CompanyBean(chooseList[3],  ""))
            list.add(CompanyBean(chooseList[4], it.manager))
            list.add(CompanyBean(chooseList[5], it.companyName))
            list.add(CompanyBean(chooseList[6], it.trustee))
            list.add(CompanyBean(chooseList[7], it.performanceBenchmark))
            // Only the management and custody fees get a "%" suffix after toString. For example, a
            // value of 1.5 would show as "1.5%". The sales service and subscription rates are
            // shown as they come.
            list.add(CompanyBean(chooseList[8], it.managementFeeRate.toString() + "%"))
            list.add(CompanyBean(chooseList[9], it.custodyRate.toString()  + "%"))
            list.add(CompanyBean(chooseList[10], it.salesServiceRate))
            list.add(CompanyBean(chooseList[11], it.maxRengouRate))
            list.add(CompanyBean(chooseList[12], it.maxShengouRate))
            // The list always holds 13 rows, so isEmpty is always false and hasMore is always true
            // here.
            ListDataUiState(
                isSuccess = true,
                isEmpty = list.isEmpty(),
                hasMore = list.isNotEmpty(),
                listData = list
            ).loadListData(adapter, loadSir, mRecycler, mRefresh)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key closes the screen directly, without passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

/*
 * Shows holdings passed in the intent as a plain vertical list, using a RecyclerView built in code
 * as the whole content view.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.model.fund.HoldStocksBean
import cn.com.talbetec.fund.R

/**
 * 全部持仓股票：基金详情页“查看更多”带来的持仓列表（datas），标题为持仓截止日期（date）
 */
class FundDetailAllHoldActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("date")
        // A missing extra, or one that is not an ArrayList, gives an empty list; the element type
        // is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val datas = intent.getSerializableExtra("datas") as? ArrayList<HoldStocksBean> ?: arrayListOf()
        setContentView(RecyclerView(this).apply {
            // LinearLayoutManager defaults to vertical orientation.
            layoutManager = LinearLayoutManager(this@FundDetailAllHoldActivity)
            adapter = HoldStocksAdapter(this@FundDetailAllHoldActivity, R.layout.item_funddetail_hold_view, datas)
        })
    }
}

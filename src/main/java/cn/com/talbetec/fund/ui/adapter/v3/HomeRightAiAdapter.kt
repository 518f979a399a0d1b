/*
 * Binds each FundBeanV2 to a single item layout and turns taps on two TextViews into link-opening
 * requests. The host assigns openLinkAction, and convert passes it either a URL from the item or a
 * fixed Chinese marker string, plus an optional title.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeRightAiAdapter(data:MutableList<FundBeanV2>):BaseDelegateMultiAdapter<FundBeanV2,BaseViewHolder>(data) {
    /**
     * Receives a URL or marker string plus an optional title; while it is null, taps are silently
     * ignored.
     */
    var openLinkAction:((String,String?)->Unit)?= null

    init {
        //设置动画
        this.setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                // Every position maps to type 0, so the type registered with addItemType below
                // must also be 0.
                return 0
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_home_right_ai)
    }

    override fun convert(holder: BaseViewHolder, item: FundBeanV2) {
        if (item.aiQuantifyFundUrl.canShow()){
            holder.getView<TextView>(R.id.fund_table_item_zhen).setOnClickListener {
                openLinkAction?.invoke(item.aiQuantifyFundUrl!!,null)
            }
        }else{
            // Holders are recycled, so the listener is cleared here; otherwise a tap would open an
            // earlier item's URL.
            holder.getView<TextView>(R.id.fund_table_item_zhen).setOnClickListener(null)
        }
        if (item.demoTradeUrl.canShow()){
            holder.getView<TextView>(R.id.fund_table_item_mo).setOnClickListener {
                openLinkAction?.invoke(item.demoTradeUrl!!,"特殊标题需要登录")
            }
        }else{
            // Unlike the first view, this one stays clickable and sends the same marker string as
            // both arguments, so the receiver must handle a first argument that is not a URL.
            holder.getView<TextView>(R.id.fund_table_item_mo).setOnClickListener {
                openLinkAction?.invoke("特殊标题需要显示不支持","特殊标题需要显示不支持")
            }
        }
    }
}

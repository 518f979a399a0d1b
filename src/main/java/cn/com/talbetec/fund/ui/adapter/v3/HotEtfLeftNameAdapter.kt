/*
 * Binds each FundBeanV2 to one row layout that shows the fund name, the security code and a fixed
 * tag text, and hands row taps to the caller's openLinkAction. The delegate returns type 0 for
 * every position, so every item uses the single layout registered in init.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotEtfLeftNameAdapter(data: MutableList<FundBeanV2>) : BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data) {

    /**
     * Assigned by the owner. While null, taps do nothing. It is called with the detail URL and a
     * null second argument.
     */
    var openLinkAction: ((String, String?) -> Unit)? = null

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                return 0
            }
        })
        // This must run after setMultiTypeDelegate, because the safe call would skip registration
        // if no delegate were set.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_hot_etf_left_name)
    }

    override fun convert(holder: BaseViewHolder, item: FundBeanV2) {
        val nameTv = holder.getView<TextView>(R.id.stock_name)
        val codeTv = holder.getView<TextView>(R.id.stock_code)
        val tagTv = holder.getView<TextView>(R.id.stock_tag)
        nameTv.text = item.fundName
        codeTv.text = item.secCode
        // The tag is made visible on every bind, so a recycled row always shows it.
        tagTv.visibility = View.VISIBLE
        tagTv.text = "场内"
        if (item.appFundDetailUrl.canShow()) {
            holder.itemView.setOnClickListener {
                openLinkAction?.invoke(item.appFundDetailUrl!!, null)
            }
        } else {
            // Clearing the listener stops a recycled row from opening the previous item's URL.
            holder.itemView.setOnClickListener(null)
        }
    }
}

/*
 * Binds each FundBeanV2 to a single-layout row that shows fundName and secCode, with the tag view
 * always hidden. A row responds to taps only when appFundDetailUrl passes canShow. The tap passes
 * that URL and a null second argument to openLinkAction.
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

/**
 * ETF left
 *
 */
class EasyFundLeftNameAdapter(data: MutableList<FundBeanV2>) :
    BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data) {

    /**
     * Set by the owner. This adapter only passes a URL, always with a null second argument.
     */
    var openLinkAction: ((url: String, indexTxt: String?) -> Unit)? = null

    init {
        //动画
        setAdapterAnimation(0)
        // 设置代理，一定要在 RecyclerView 设置 adapter 之前调用
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            // There is only one row type, so every position maps to the layout registered as 0.
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                // 根据 data 和 position 来决定类型
                return 0
            }
        })
        // 传入 type 和布局
        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_hot_etf_left_name)

        }
    }

    override fun convert(holder: BaseViewHolder, item: FundBeanV2) {
        val nameView = holder.getView<TextView>(R.id.stock_name)
        val codeView = holder.getView<TextView>(R.id.stock_code)
        val tagView = holder.getView<TextView>(R.id.stock_tag)

        nameView.text = item.fundName
        codeView.text = item.secCode
        tagView.visibility = View.GONE

        // The else branch clears the listener because holders are recycled. Without it, a row with
        // no link would keep the listener of a previously bound fund.
        if (item.appFundDetailUrl.canShow()) {
            holder.itemView.setOnClickListener {
                openLinkAction?.invoke(item.appFundDetailUrl!!, null)

            }
        } else {
            holder.itemView.setOnClickListener(null)
        }

    }
}

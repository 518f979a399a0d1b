/*
 * Binds FundBeanV2 items into a single row type. The only per-item work is a click handler that
 * passes the row's aiQuantifyFundUrl to openLinkAction.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundRightAiAdapter(data: MutableList<FundBeanV2>) :
    BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int = 0
        })
        getMultiTypeDelegate()?.run {
            addItemType(0, R.layout.item_fund_right_ai)
        }
    }

    /**
     * This is read when a row is clicked, not when it is bound, so it can be assigned after the
     * adapter is filled. While it is null, clicks on linkable rows do nothing.
     */
    var openLinkAction: ((String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: FundBeanV2) {
        holder.run {
            // Rows whose URL fails canShow() have any earlier listener cleared by this call.
            if (item.aiQuantifyFundUrl.canShow()){
                itemView.setOnClickListener {
                    openLinkAction?.invoke(item.aiQuantifyFundUrl!!)
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }

    }


}

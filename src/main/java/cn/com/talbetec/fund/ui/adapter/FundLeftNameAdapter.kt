/*
 * Binds a fund's name, security code and first tag into a left-hand list row. The row opens the
 * fund's detail URL through openLinkAction when that URL passes canShow. Rows without such a URL
 * have their listener removed and are made non-clickable.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundLeftNameAdapter(data: MutableList<FundBeanV2>) : BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data) {
    var openLinkAction: ((url: String) -> Unit)? = null
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int
            = 0
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_fund_left_name)
    }
    override fun convert(holder: BaseViewHolder, item: FundBeanV2) {
        val name = holder.getView<TextView>(R.id.stock_name)
        val code = holder.getView<TextView>(R.id.stock_code)
        val tag = holder.getView<TextView>(R.id.stock_tag)
        name.text = item.fundName
        code.text = item.secCode
        // The tag shows only when the list exists, is non-empty and its first entry is non-null.
        // Every other case hides it with GONE, including a null list, which is handled by the
        // elvis branch.
        item.fundTagList?.let {
            if (it.isNotEmpty()){
                val value = it.getOrNull(0)
                if (value != null){
                    tag.visibility = View.VISIBLE
                    tag.text = value
                }else{
                    tag.visibility = View.GONE
                }
            }else{
                tag.visibility = View.GONE
            }
        }?:let {
            tag.visibility = View.GONE
        }

        if (item.appFundDetailUrl.canShow()){
            holder.itemView.setOnClickListener {
               openLinkAction?.invoke(item.appFundDetailUrl!!)
            }
        }else{
            holder.itemView.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when it is given null, so clickable
            // is reset here to stop a recycled row from reacting to touches.
            holder.itemView.isClickable = false
        }
    }
}

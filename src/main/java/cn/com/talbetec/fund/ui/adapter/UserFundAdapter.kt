/*
 * Binds each UserFundBean to a fund list row through CommonAdapter, filling name, code, manager,
 * unit value and a run of period returns by view id. Return fields go through setColorValue, and
 * the net value and time fields go through setFontText, all chained on the same holder. Row taps
 * call the callback given to setActionClick with that row's holder and bean.
 */
package cn.com.talbetec.fund.ui.adapter

import android.content.Context

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.fund.UserFundBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.view.CommonAdapter
import cn.com.talbetec.fund.ui.view.CommonViewHolder

class UserFundAdapter(context: Context, dataList: ArrayList<UserFundBean>, layoutId: Int) :
    CommonAdapter<UserFundBean>(context,dataList, layoutId) {

    /**
     * 条目点击回调，默认不做任何处理
     */
    private var itemFunctionAction: (CommonViewHolder?, UserFundBean) -> Unit = { _, _->}

    /**
     * 注册事件
     */
    fun setActionClick(inputAction: (CommonViewHolder?, UserFundBean) -> Unit) {
        // Replaces the current callback. Rows bound earlier also use the new one, because their
        // click lambda reads this field when tapped.
        itemFunctionAction = inputAction
    }


    /**
     * 将数据布局Item 开始
     */
    override fun bindData(holder: CommonViewHolder?, data: UserFundBean?) {
        logw("binddata >>>   $data")
        // Rows with a null bean or holder are left unbound.
        if (data != null && holder != null) {
            holder.setText(R.id.id_name, data?.fund)
                .setText(R.id.id_code, data?.code)
                .setText(R.id.item_text_1, data?.manager)
                .setFontText(R.id.item_text_2_top, data?.unitValue.toString())
                .setColorValue(R.id.item_text_2_mid, data?.dayChange)
                .setFontText(R.id.item_text_2_bottom, data?.unitTime)

                .setColorValue(R.id.item_text_3, data?.weekChange)
                .setColorValue(R.id.item_text_4, data?.monthChange)
                .setColorValue(R.id.item_text_5, data?.threeMonthChange)
                .setColorValue(R.id.item_text_6, data?.halfYearChange)
                .setColorValue(R.id.item_text_7, data?.yearChange)
                .setColorValue(R.id.item_text_8, data?.threeYearChange)
                .setColorValue(R.id.item_text_9, data?.fiveYearChange)
                .setColorValue(R.id.item_text_10_top, data?.allChange)
                .setFontText(R.id.item_text_10_bottom, data?.estTime)

            // 注册点击事件方法
            holder.itemView.setOnClickListener {
                // The listener is replaced on every bind, so a tap always passes the bean last
                // bound to this row.
                itemFunctionAction(holder, data)
            }
        }
    }
}

/*
 * Wallet list adapter that renders UserMoneyListBean rows with a title, an amount and a time. The
 * amount gets one text color when cash is positive and another when it is zero or negative. As in
 * the other adapters, a delegate returning a constant type sends every row to the
 * item_pocket_message layout.
 */
package cn.com.talbetec.user.ui.adapter

import android.graphics.Color
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.user.UserMoneyListBean
import cn.com.talbetec.user.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　:我的钱包adapter
 */
class UserMoneyMessageAdapter(data: MutableList<UserMoneyListBean>):BaseDelegateMultiAdapter<UserMoneyListBean, BaseViewHolder>(data){
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UserMoneyListBean>() {
            // A constant 1 pairs with the addItemType registration below.
            override fun getItemType(data: List<UserMoneyListBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_pocket_message)
    }

    override fun convert(helper: BaseViewHolder, item: UserMoneyListBean) {
        val name=helper.getView<TextView>(R.id.message_name)
        val money=helper.getView<TextView>(R.id.message_money)
        val time=helper.getView<TextView>(R.id.message_time)
        name.text=item.title
        // For example, cash of 5 is shown as "5" in #EE2A36, while 0 or -5 falls to the else
        // branch in #999999. Both branches set the color so a recycled row does not keep the
        // previous item's color.
        if (item.cash>0){
            money.text=item.cash.toString()
            money.setTextColor(Color.parseColor("#EE2A36"))
        }else{
            money.text=item.cash.toString()
            money.setTextColor(Color.parseColor("#999999"))
        }
        time.text=item.time
    }
}

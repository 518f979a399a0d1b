/*
 * Shows UserMessageBean items as a list, with each row showing the message title, body and
 * creation time. A one-type delegate maps every position to the single item_user_message layout,
 * and convert copies the three fields into the row's text views.
 */
package cn.com.talbetec.user.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.user.UserMessageBean
import cn.com.talbetec.user.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserMessageAdapter(data: MutableList<UserMessageBean>):BaseDelegateMultiAdapter<UserMessageBean, BaseViewHolder>(data){
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UserMessageBean>() {
            // The constant 1 has to match the type registered at addItemType, or no layout would
            // be found for the row.
            override fun getItemType(data: List<UserMessageBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_user_message)
    }

    /**
     * Every bind sets all three fields, so a recycled row never keeps text from the item it showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: UserMessageBean) {
        val name=helper.getView<TextView>(R.id.message_name)
        val content=helper.getView<TextView>(R.id.message_content)
        val time=helper.getView<TextView>(R.id.message_time)
        name.text=item.title
        content.text=item.content
        time.text=item.created_at
    }
}

/*
 * Binds each UserManagerBean to one row layout, using a multi-type adapter that only ever reports
 * a single item type. The init block registers a delegate before it maps that type to
 * item_user_manager, because addItemType is called on the delegate that was just set. convert
 * fills the name and company text and three numeric fields, hides the three percent labels, and
 * colours the third value by its sign. A click callback with holder, type and position can be
 * stored through setActionClick.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.fund.UserManagerBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.getNullDefaultString

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserManagerAdapter(data: MutableList<UserManagerBean>) :
    BaseDelegateMultiAdapter<UserManagerBean, BaseViewHolder>(data) {

    /**
     * Starts as a no-op lambda, so it holds a usable value before setActionClick replaces it.
     */
    private var itemFunctionAction: ((holder: BaseViewHolder, type: Int, position: Int) -> Unit) = { _, _, _ -> }

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UserManagerBean>() {
            // Every position maps to type 1, which must match the key registered with addItemType
            // below.
            override fun getItemType(data: List<UserManagerBean>, position: Int) = 1
        })
        // The safe call would skip registration if no delegate were set; the line above has just
        // set one.
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_user_manager)

    }

    override fun convert(helper: BaseViewHolder, item: UserManagerBean) {
        val title:TextView = helper.getView(R.id.fund_name)
        val subTitle:TextView = helper.getView(R.id.fund_company)
        val firstCountTv:TextView = helper.getView(R.id.hour_num_tv)
        val firstCountPercentTv:TextView = helper.getView(R.id.hour_num_percent_tv)
        val secondCountTv:TextView = helper.getView(R.id.day_num_tv)
        val secondCountPercentTv:TextView = helper.getView(R.id.day_num_percent_tv)
        val thirdCountTv:TextView = helper.getView(R.id.week_num_tv)
        val thirdCountPercentTv:TextView = helper.getView(R.id.week_num_percent_tv)
        //填充数据
        title.text = item.managerName
        subTitle.text = item.companyName
        firstCountTv.text = item.serviceYear.getNullDefaultString()
        secondCountTv.text = item.totalScale.getNullDefaultString()
        thirdCountTv.text = item.yearEarn.getNullDefaultString()
        firstCountTv.showNumFont()
        secondCountTv.showNumFont()
        thirdCountTv.showNumFont()
        firstCountPercentTv.visibility = View.GONE
        secondCountPercentTv.visibility = View.GONE
        thirdCountPercentTv.visibility = View.GONE
        // Reset to the dark colour first, because a recycled holder may still carry red or green
        // from an earlier item.
        thirdCountTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
        // Null counts as 0f. For example, 3.5 turns red and -1.2 turns green, while 0 or null
        // keeps the dark colour.
        if (item.yearEarn?.toFloat() ?: 0f > 0) {
            thirdCountTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
        } else if (item.yearEarn?.toFloat() ?: 0f < 0) {
            thirdCountTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
        }
    }
    /**
     * Stores the callback, replacing the no-op default.
     */
    fun setActionClick(inputAction: (holder: BaseViewHolder, type: Int, position: Int) -> Unit){
        itemFunctionAction = inputAction
    }
}

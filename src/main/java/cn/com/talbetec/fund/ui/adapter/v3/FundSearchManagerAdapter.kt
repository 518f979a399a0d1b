/*
 * Shows fund-manager search results in one row type. The keyword is highlighted in both the name
 * and the company name, and an add control is styled from the favourited flag. The delegate
 * returns type 1 for every position, and that is the only type mapped to item_search_manager.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.matchTextColor
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchManagerBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundSearchManagerAdapter(data: MutableList<SearchManagerBean>) :
    BaseDelegateMultiAdapter<SearchManagerBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SearchManagerBean>() {

            override fun getItemType(data: List<SearchManagerBean>, position: Int): Int = 1

        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_search_manager)
        }
    }

    /**
     * This is read on every bind for both text views, so changing it affects only rows bound
     * afterwards.
     */
    var keyword = ""
    override fun convert(helper: BaseViewHolder, item: SearchManagerBean) {
        val nameTv = helper.getView<TextView>(R.id.fund_name)
        val codeTv = helper.getView<TextView>(R.id.fund_code)
        val addTv = helper.getView<TextView>(R.id.fund_add)
        val addIconTv = helper.getView<ImageView>(R.id.fund_add_icon)
        val addBtn = helper.getView<View>(R.id.fund_add_btn)

        // Icon visibility, label text and label colour are all reset in both branches, since
        // holders come back from other rows. The icon is made INVISIBLE rather than GONE, so it
        // still takes its space.
        if (item.favourited) {
            addIconTv.visibility = View.INVISIBLE
            addTv.run {
                text = "已添加"
                setTextColor(Color.parseColor("#999999"))
            }
        } else {
            addIconTv.visibility = View.VISIBLE
            addTv.run {
                text = "加自选"
                setTextColor(Color.parseColor("#EE2A36"))
            }
        }
        nameTv.matchTextColor(item.name, keyword)
        codeTv.matchTextColor(item.companyName, keyword)
    }
}

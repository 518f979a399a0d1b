/*
 * Binds a ranked list of match players into rows of a single layout. Each row shows a level icon
 * loaded through Glide, the user name, a yield percentage with two decimals, and a rank badge
 * picked from the row's adapter position. The init block installs a delegate that gives every item
 * type 1, then attaches the layout to that type, so the delegate has to be set before addItemType
 * runs. Positions 0 to 4 get badges 1 to 5, and the fifth row also hides the bottom divider.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.MatchGaoshouPerson
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showTypeNum

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockMatchLeftAdapter(data: MutableList<MatchGaoshouPerson>?) :
    BaseDelegateMultiAdapter<MatchGaoshouPerson, BaseViewHolder>(data) {

    init {
        //设置列表的动画
        this.setAdapterAnimation(0)
        //设置多条目管理
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MatchGaoshouPerson>() {
            // Position and data are ignored, so every row uses type 1 and the one layout
            // registered below.
            override fun getItemType(data: List<MatchGaoshouPerson>, position: Int): Int {
                return 1
            }
        })
        // getMultiTypeDelegate returns the delegate installed just above, so this call must follow
        // setMultiTypeDelegate; the safe call skips registration if no delegate is set.
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_stock_left_match)

    }

    override fun convert(helper: BaseViewHolder, item: MatchGaoshouPerson) {
        //行更新数据
        val sort_icon = helper.getView<ImageView>(R.id.item_sort_icon)
        val item_match_name = helper.getView<TextView>(R.id.item_match_name)
        val item_income_percent = helper.getView<TextView>(R.id.item_income_percent)
        val level_icon = helper.getView<ImageView>(R.id.item_match_level_icon)
        val line = helper.getView<View>(R.id.btm_line)
        //加载图标
        Glide.with(level_icon.context)
            .load(item.level.img)
            .apply(getGlideRequestOptions(15))
            .into(level_icon)
        item_match_name.text = item.userName

        val income = item.shouyi;
        // String.format uses the default locale, so a shouyi of 3.456 becomes "3.46" and the label
        // reads "3.46%". showTypeNum receives both the raw value and this text.
        val format = String.format("%.2f", item.shouyi)
        item_income_percent.showTypeNum(income, "$format%")

        // The divider is reset to visible first because holders are recycled; only position 4
        // hides it again below.
        line.visible()
        // bindingAdapterPosition is the row's index in this adapter, so position 2 shows
        // match_icon_sort_3. Positions above 4 match no branch and leave the badge background as
        // it was.
        when (helper.bindingAdapterPosition) {
            0 -> {
                sort_icon.setBackgroundResource(R.mipmap.match_icon_sort_1)
            }
            1 -> {
                sort_icon.setBackgroundResource(R.mipmap.match_icon_sort_2)
            }
            2 -> {
                sort_icon.setBackgroundResource(R.mipmap.match_icon_sort_3)
            }
            3 -> {
                sort_icon.setBackgroundResource(R.mipmap.match_icon_sort_4)
            }
            4 -> {
                sort_icon.setBackgroundResource(R.mipmap.match_icon_sort_5)
                line.gone()
            }
        }
    }

}

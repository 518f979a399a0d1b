/*
 * Lists stock search results in one row layout, showing the name, the code with its suffix, and a
 * watchlist button whose look follows item.isFocus. The delegate maps every item to STOCK, and
 * STOCK is then registered to item_user_stock_search.
 */
package cn.com.talbetec.stock.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockSearchAdapter(data: MutableList<StockBean>?) :
    BaseDelegateMultiAdapter<StockBean, BaseViewHolder>(data) {

    companion object {
        /**
         * The single view type id; the delegate and addItemType must use the same value for the
         * layout to be found.
         */
        const val STOCK = 1

    }

    init {
        //设置列表的动画
        this.setAdapterAnimation(0)
        //设置多条目管理
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockBean>() {
            // Returns STOCK for every position, whatever the bean holds.
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                val bean = data[position]
                return STOCK
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(STOCK, R.layout.item_user_stock_search)
    }


    override fun convert(helper: BaseViewHolder, item: StockBean) {
        val shuju = helper.getView<View>(R.id.stock_add_btn)
        val shuju_icon = helper.getView<ImageView>(R.id.stock_add_icon)
        val shuju_txt = helper.getView<TextView>(R.id.stock_add)


        val stock_name = helper.getView<TextView>(R.id.stock_name)
        val stock_code = helper.getView<TextView>(R.id.stock_code)
        val stock_ai_btn = helper.getView<View>(R.id.stock_ai_btn)




        stock_name.text = item.name
        stock_code.text = item.codeWithSuffix
        // Focused items hide the plus icon with INVISIBLE, which keeps its space so the label does
        // not shift, and show "已添加" in grey. Other items show the icon and "加自选" in red. Both
        // branches set the icon, text and color, so a recycled row never keeps the other state.
        if(item.isFocus){
            shuju_icon.visibility = View.INVISIBLE
            shuju_txt.text ="已添加"
            shuju_txt.setTextColor(Color.parseColor("#999999"))
        }else{
            shuju_icon.visibility=View.VISIBLE
            shuju_txt.text ="加自选"
            shuju_txt.setTextColor(Color.parseColor("#EE2A36"))
        }

    }


}

/*
 * Shows a fixed grid of seven function icons, one per iconList entry. A click on any cell passes
 * the caller's callback a new StockEnterBean and the cell's position, so the caller uses the
 * position to tell which function was picked.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.stock.StockEnterBean
import cn.com.talbetec.stock.R

class FunctionGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setFuncClick must be called before any cell is clicked; reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var enterClick: (StockEnterBean, Int) -> Unit

    fun setFuncClick(inputAction: (StockEnterBean, Int) -> Unit) {
        this.enterClick = inputAction
    }

    /**
     * Position is decided by the order of this list, not by the resource suffix: position 5 shows
     * func_7 and position 6 shows func_6.
     */
    val iconList: ArrayList<Int> = arrayListOf(
        R.mipmap.local_stock_func_1,
        R.mipmap.local_stock_func_2,
        R.mipmap.local_stock_func_3,
        R.mipmap.local_stock_func_4,
        R.mipmap.local_stock_func_5,
        R.mipmap.local_stock_func_7,
        R.mipmap.local_stock_func_6,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FunctionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sub_function, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as FunctionHolder
        // The icon is set as the view's background, not as its image source.
        myHolder.img.setBackgroundResource(iconList[position])
        myHolder.itemView.setOnClickListener {
            enterClick(StockEnterBean("", "", "", 1), position)
        }
    }

    override fun getItemCount(): Int {
        // Hard-coded to match iconList's seven entries. If the list changes and this stays,
        // iconList[position] goes out of range or icons are left out.
        return 7
    }

    inner class FunctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.function_img)
    }
}

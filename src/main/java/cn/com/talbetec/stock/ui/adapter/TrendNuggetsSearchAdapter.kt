/*
 * Lists stock search results as code-and-name rows and reports a tapped row to a registered
 * ChooseClick listener. setData replaces the contents of the adapter's own list with the given
 * results and refreshes every row. The caller's list is copied element by element, not kept.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.stock.SearchStockBean
import cn.com.talbetec.stock.R

class TrendNuggetsSearchAdapter : RecyclerView.Adapter<TrendNuggetsSearchAdapter.ViewHolder>() {
    private var mContext: Context? = null
    private var chooseClick: ChooseClick? = null
    var list: ArrayList<SearchStockBean> = ArrayList()


     fun setData( list: ArrayList<SearchStockBean>, context: Context){
         this.list.clear()
         this.list.addAll(list)
         mContext = context
         notifyDataSetChanged()
     }
    //创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
          var view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_trend_nuggets_search, parent, false)

         return ViewHolder(view)
    }

    //绑定数据到ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         // Rows are never recycled, so the hidden bottom line set below on the last row cannot
         // carry over into other rows.
         holder.setIsRecyclable(false)
         val bean = list[position]
         holder.tv1.text = bean.code
         holder.tv2.text = bean.name
         holder.layoutClick.setOnClickListener {
             // The listener is read at click time, so one registered after binding still gets
             // clicks. With none set, the tap does nothing.
             chooseClick?.itemClick(position, bean.code, bean.name)
         }
        // Only the last row hides its divider. For example, with 3 results, position 2 shows no
        // bottom line.
        if(position == (list.size - 1)){
            holder.line.visibility = View.GONE
        }
    }

    //返回item数量
    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1: TextView = itemView.findViewById(R.id.item_tv1)
        var tv2: TextView = itemView.findViewById(R.id.item_tv2)
        var layoutClick: LinearLayout = itemView.findViewById(R.id.item_layout)
        var line: View = itemView.findViewById(R.id.bottom_line)
    }

    fun setOnClickListener(listener: ChooseClick) {//设置接口
        this.chooseClick = listener
    }

    interface ChooseClick {
        fun itemClick(position: Int, code: String, name: String)
    }

}

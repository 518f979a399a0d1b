/*
 * A plain RecyclerView adapter over a private copy of SearchStockBean items. Each row shows the
 * stock name on a fixed background. Tapping a row reports its position, code and name to the
 * ChooseClick listener that was registered through setOnClickListener.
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

class TrendNuggetsQueryRecordAdapter:RecyclerView.Adapter<TrendNuggetsQueryRecordAdapter.ViewHolder>() {
    var list = arrayListOf<SearchStockBean>()
    private var chooseClick:ChooseClick? = null
    private var mContext: Context?=null
    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the adapter
     * until setData is called again.
     */
    fun setData(lists:ArrayList<SearchStockBean>,context:Context){
        list.clear()
        list.addAll(lists)
        mContext = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trend_nuggets_query_recode,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.tv1.text = data.name
        holder.tv1.setBackgroundResource(R.drawable.bj_f4f5f6_shape5)
        // The listener must be registered before any row is tapped, and the position passed is the
        // one captured at bind time.
        holder.layoutClick.setOnClickListener {
            chooseClick!!.itemClick(position,data.code,data.name)
        }
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position.
        holder.setIsRecyclable(false)
    }

    fun setOnClickListener(listener:ChooseClick){
        this.chooseClick=listener
    }

    override fun getItemCount() = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tv1:TextView = itemView.findViewById(R.id.item_tv1)
        var layoutClick:LinearLayout = itemView.findViewById(R.id.item_date_layout)
    }

    /**
     * Receives the tapped row's bind position along with the stock's code and name, either of
     * which may be null.
     */
    interface ChooseClick{
        fun itemClick(position:Int, code:String?, name:String?)
    }
}

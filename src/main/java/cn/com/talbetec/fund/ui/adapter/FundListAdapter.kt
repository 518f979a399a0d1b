/*
 * Shows a fund manager's funds as rows of item_fund_list_view. The element at index 0 is always
 * drawn as a header: it shows the count of the other entries and fixed column labels, and its bean
 * fields are ignored. Later rows show fund name, tenure, scale and return, with the return colored
 * by the sign of manageReturnPct. setData must run before any binding because it sets mContext,
 * which onBindViewHolder reads. Row taps are reported with the row position to the ChooseClick
 * registered through setOnClickListener.
 */
package cn.com.talbetec.fund.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.fund.ManagedFundsBean
import cn.com.talbetec.fund.R

class FundListAdapter : RecyclerView.Adapter<FundListAdapter.ViewHolder>() {
    /**
     * Set only by setData; if a row is bound before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    fun setData(list: ArrayList<ManagedFundsBean>, context: Context) {
        // Appends to fundlist rather than replacing it, so each call makes the list longer.
        fundlist.addAll(list)
        mContext = context
        notifyDataSetChanged()
    }

    var fundlist: ArrayList<ManagedFundsBean> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_fund_list_view, parent, false)
        val item = ViewHolder(view)
        // onBindViewHolder replaces this listener with one that passes the position; viewType here
        // is always 0 because getItemViewType is not overridden.
        item.layoutClick.setOnClickListener {
            chooseClick?.itemClick(viewType)
        }

        return item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = fundlist[position]

        when (position) {
            // The first row is the column header
            0 -> {
                // The header row is not counted: with 6 entries the label reads 管理基金(5只).
                holder.tv1.text = "管理基金(" + (fundlist.size - 1) + "只)"
                holder.tv1.setTextSize(11f)
                // The else branch never restores these views, which works only because holders are
                // never recycled.
                holder.iv1.visibility = View.GONE
                holder.tv2.visibility = View.GONE
                holder.tv1.setTextColor(mContext.resources.getColor(R.color.color_999999))
                holder.tv3.text = "基金规模"
                holder.tv3.setTextSize(11f)
                holder.tv3.setTextColor(mContext.resources.getColor(R.color.color_999999))
                holder.tv4.text = "任期回报"
                holder.tv4.setTextSize(11f)
                holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_999999))

            }
            else -> {
                holder.tv1.text = bean.fundName
                holder.tv1.setTextSize(14f)
                holder.tv1.setTextColor(mContext.resources.getColor(R.color.color_333333))
                holder.tv2.text = bean.mangeTime
                holder.tv2.setTextSize(10f)
                holder.tv2.setTextColor(mContext.resources.getColor(R.color.color_999999))
                holder.tv3.text = bean.totalScale
                holder.tv3.setTextSize(14f)
                holder.tv3.setTextColor(mContext.resources.getColor(R.color.color_333333))
                holder.tv4.text = bean.manageReturn
                holder.tv4.setTextSize(14f)
                // The return color follows the sign of manageReturnPct: 0.05 gives color_EE2A36,
                // -0.05 gives color_179901, and 0.0 gives color_333333.
                if (bean.manageReturnPct > 0.toDouble()) {
                    holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_EE2A36))
                } else if (bean.manageReturnPct < 0.toDouble()) {
                    holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_179901))
                } else {
                    holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_333333))
                }

            }
        }
        // Only the last row hides its divider, and nothing turns it back on.
        if (position == fundlist.size - 1) holder.lineView.visibility = View.GONE
        holder.layoutClick.setOnClickListener {
            // setOnClickListener must be called before any row is tapped, because the listener is
            // dereferenced with !!.
            chooseClick!!.itemClick(position)
        }
        // Each holder is kept out of the recycling pool, so the per-row visibility changes above
        // never carry over to another row.
        holder.setIsRecyclable(false)
    }

    private var chooseClick: ChooseClick? = null
    fun setOnClickListener(listener: ChooseClick) {
        this.chooseClick = listener
    }

    interface ChooseClick {
        fun itemClick(position: Int)
    }


    override fun getItemCount(): Int {
        return fundlist.size
    }

    /**
     * Looks up and keeps the row's views once per inflation; layoutClick is the view that receives
     * taps.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1: TextView = itemView.findViewById(R.id.item_tv1)
        var tv2: TextView = itemView.findViewById(R.id.item_tv2)
        var tv3: TextView = itemView.findViewById(R.id.item_tv3)
        var tv4: TextView = itemView.findViewById(R.id.item_tv4)
        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)
        var lineView: View = itemView.findViewById(R.id.lineview)
        var iv1: ImageView = itemView.findViewById(R.id.item_iv1)
    }
}

/*
 * Shows up to six date-range labels in a row and keeps exactly one cell highlighted by holding
 * references to the last chosen label and its container. A tap on one of the first five cells
 * moves the highlight itself; a tap on the last entry or the sixth cell is only passed to the
 * listener. The sixth cell carries a down arrow, and its text and highlight can be set from
 * outside through updateMoreTV or toManagerTV. setData must run before binding, since every bind
 * dereferences mContext.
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

import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.activity.StringUtils

class FundDetailChooseDateAdapter : RecyclerView.Adapter<FundDetailChooseDateAdapter.ViewHolder>() {

    /**
     * Only the first six labels are ever shown, because getItemCount caps the count at six.
     */
    var dataAry = ArrayList<String>()
    var mContext: Context? = null
    /**
     * This cell and lastLayout are un-highlighted whenever another cell becomes selected.
     */
    var lastChooseTV: TextView? = null
    private var moreLayout: LinearLayout? = null
    /**
     * Captured in onBindViewHolder when position 5 is bound, so it stays null while the list has
     * five or fewer entries.
     */
    var moreTV: TextView? = null
    var lastLayout: LinearLayout? = null
    private var mWidth: Int = 0
    var chooseClick: ChooseClick? = null
    private val stringUtil = StringUtils()
    /**
     * A value of -1 means no cell is preselected on bind.
     */
    private var choose: Int = -1

    /**
     * width is the total pixel width shared by the cells, and item is the index highlighted on the
     * next bind.
     */
    fun setData(mArray: ArrayList<String>, context: Context, width: Int, item: Int) {
        dataAry = mArray
        mContext = context
        mWidth = width
        choose = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fund_detail_choose_date_view, parent, false)
        val holder = ViewHolder(view)
        holder.textView.setOnClickListener {
            val position = holder.layoutPosition
            // Taps on the last entry or the sixth cell only reach the listener and leave the
            // current highlight untouched.
            if (position == dataAry.size - 1 || position >= 5) {
                chooseClick?.itemClick(holder.textView.text.toString(), holder.linear, position)
                return@setOnClickListener
            }
            // A plain cell is now chosen, so the sixth cell goes back to the "更多" label.
            // chooseClick must have been set, or this tap throws.
            moreTV?.text = "更多"
            chooseClick!!.itemClick(holder.textView.text.toString(), holder.linear, position)
            if (lastChooseTV != null) {
                lastLayout?.setBackgroundResource(0)
                lastChooseTV?.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
            }
            holder.linear.setBackgroundResource(R.drawable.choose_date_shape)
            holder.textView.setTextColor(mContext!!.resources.getColor(R.color.color_1A75DF))
            lastChooseTV = holder.textView
            lastLayout = holder.linear
        }
        return holder
    }

    /**
     * Moves the highlight onto the sixth cell with the given label. lastLayout becomes the passed
     * layout rather than moreLayout.
     */
    fun updateMoreTV(str: String, layout: LinearLayout) {
        lastLayout?.setBackgroundResource(0)
        if (lastChooseTV != null) {
            lastChooseTV!!.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
        }
        moreTV?.text = str
        this@FundDetailChooseDateAdapter.moreLayout?.setBackgroundResource(R.drawable.choose_date_shape)
        if (this@FundDetailChooseDateAdapter.moreTV != null) {
            this@FundDetailChooseDateAdapter.moreTV!!.setTextColor(mContext!!.resources.getColor(R.color.color_1A75DF))
        }
        lastLayout = layout
        lastChooseTV = moreTV
    }

    /**
     * Does the same as updateMoreTV, but with a fixed label, and it records moreLayout as the
     * highlighted container.
     */
    fun toManagerTV() {
        if (lastChooseTV != null) {
            lastLayout?.setBackgroundResource(0)
            if (lastChooseTV != null) {
                lastChooseTV!!.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
            }
        }
        this@FundDetailChooseDateAdapter.moreTV?.text = "当前基金经理"
        this@FundDetailChooseDateAdapter.moreLayout?.setBackgroundResource(R.drawable.choose_date_shape)
        if (this@FundDetailChooseDateAdapter.moreTV != null) {
            this@FundDetailChooseDateAdapter.moreTV!!.setTextColor(mContext!!.resources.getColor(R.color.color_1A75DF))
        }
        lastChooseTV = moreTV
        lastLayout = moreLayout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused, so moreTV and lastChooseTV keep pointing at the rows they were
        // taken from.
        holder.setIsRecyclable(false)
        holder.textView.text = dataAry[position]
        if (position == 5) {
            holder.down_arrowIV.visibility = View.VISIBLE
            moreTV = holder.textView
            moreLayout = holder.linear
        }
        // Cell width depends on the label length of the last entry
        if (dataAry[dataAry.size - 1] == "更多") {
            // For example, a width of 720 gives 120 px cells, and this applies to every position.
            val mWidth = mWidth / 6
            val mHeight = stringUtil.dp2px(mContext!!, 25)
            val params = LinearLayout.LayoutParams(mWidth, mHeight)
            holder.linear.layoutParams = params
        } else if (dataAry[dataAry.size - 1].length == 3 && position < 5 ) {
            // 720 / 6.2 = 116.1, truncated to 116 px. Position 5 skips this branch and the next
            // one and falls through to wrap content.
            val mWidth = (mWidth.toDouble() / 6.2).toInt()
            val mHeight = stringUtil.dp2px(mContext!!, 25)
            val params = LinearLayout.LayoutParams(mWidth, mHeight)
            holder.linear.layoutParams = params
        } else if (dataAry[dataAry.size - 1].length == 4 && position < 5) {
            // 720 / 6.5 = 110.7, truncated to 110 px.
            val mWidth = (mWidth.toDouble() / 6.5).toInt()
            val mHeight = stringUtil.dp2px(mContext!!, 25)
            val params = LinearLayout.LayoutParams(mWidth, mHeight)
            holder.linear.layoutParams = params
        } else if (position == 5 ) {
            val mHeight = stringUtil.dp2px(mContext!!, 25)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mHeight)
            holder.linear.layoutParams = params
        } else {
            // The fallback for other label lengths: 720 / 7.2 = 100 px.
            val mWidth = (this.mWidth.toDouble() / 7.2).toInt()
            val mHeight = stringUtil.dp2px(mContext!!, 25)
            val params = LinearLayout.LayoutParams(mWidth, mHeight)
            holder.linear.layoutParams = params
        }
        // The preselected cell also becomes lastChooseTV, so the next tap can clear its highlight.
        if (choose >= 0) {
            if (position == choose) {
                holder.linear.setBackgroundResource(R.drawable.choose_date_shape)
                holder.textView.setTextColor(mContext!!.resources.getColor(R.color.color_1A75DF))
                lastChooseTV = holder.textView
                lastLayout = holder.linear
            } else {
                holder.textView.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                holder.linear.setBackgroundResource(0)
            }
        } else {
            holder.textView.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
            holder.linear.setBackgroundResource(0)
        }
    }

    fun setOnClickListener(listener: ChooseClick) {
        chooseClick = listener
    }

    override fun getItemCount(): Int {
        // A list of eight entries shows six cells, and a list of three shows three.
        return if (dataAry.size <= 5) {
            dataAry.size
        } else {
            6
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.item_tv)
        var linear: LinearLayout = itemView.findViewById(R.id.linear)
        var down_arrowIV: ImageView = itemView.findViewById(R.id.down_arrowiv)
    }

    interface ChooseClick {
        /**
         * position is the adapter position of the tapped cell, and clickTextViews is that cell's
         * container.
         */
        fun itemClick(name: String, clickTextViews: LinearLayout, position: Int)
    }
}

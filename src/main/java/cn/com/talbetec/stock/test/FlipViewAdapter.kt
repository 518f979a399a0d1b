/*
 * Binds a list of IndexBean entries to an Android adapter view, inflating one shared row layout
 * per position. getView chooses between two view groups in that layout. One is a regular index row
 * with value, change, turnover, a not-traded marker and a background picked by the sign of change.
 * The other is an exchange row that shows the item and its nextIndex. getCount and getSize both
 * report the size of the same list passed to the constructor.
 */
package cn.com.talbetec.stock.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showTypeNum
import cn.com.talbetec.stock.model.IndexBean

/**
 * The constructor stores the caller's list reference, not a copy, so later changes to that list
 * show up in getCount and getView.
 */
class FlipViewAdapter(
    context: Context,
    items: MutableList<IndexBean>,
    flipListener: IFlipAdapterListener
) :
    BaseAdapter() {
    var flipListener = flipListener
    lateinit var mContext: Context
    lateinit var mList: MutableList<IndexBean>

    init {
        mContext = context
        mList = items
    }

    fun getSize(): Int {
        return mList.size
    }

    /**
     * itemView is reused when the adapter view hands back a recycled row, and the layout is
     * inflated only when it is null; all the view lookups below still run on every call.
     */
    override fun getView(position: Int, itemView: View?, parent: ViewGroup?): View {
        var convertView = itemView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_hor_flip_index, parent, false)
        }

        val typeGroup = convertView!!.findViewById<Group>(R.id.index_type_group)
        val bgView = convertView!!.findViewById<View>(R.id.index_bg)
        val nameTv = convertView!!.findViewById<TextView>(R.id.index_name)
        val numTv = convertView!!.findViewById<TextView>(R.id.index_num)
        val percentTv = convertView!!.findViewById<TextView>(R.id.index_percent)
        val turnOverNameTv = convertView!!.findViewById<TextView>(R.id.index_bottom_name)
        val turnOverNumTv = convertView!!.findViewById<TextView>(R.id.index_bottom_num)
        val untradeImg = convertView!!.findViewById<ImageView>(R.id.untrade_img)

        val moneyTypeGroup = convertView!!.findViewById<Group>(R.id.index_money_group)
        val moneyNameTv = convertView!!.findViewById<TextView>(R.id.index_money_top_name)
        val moneyNumTv = convertView!!.findViewById<TextView>(R.id.index_money_top_num)
        val moneyPercentTv = convertView!!.findViewById<TextView>(R.id.index_money_top_num_change)
        val moneyBottomNameTv = convertView!!.findViewById<TextView>(R.id.index_money_bottom_name)
        val moneyBottomNumTv = convertView!!.findViewById<TextView>(R.id.index_money_bottom_num)
        val moneyBottomPercentTv =
            convertView!!.findViewById<TextView>(R.id.index_money_bottom_num_change)

        // When position is past the end of the list, nothing is bound and the row keeps whatever
        // it showed from an earlier item.
        if(mList != null && mList.size > position) {
            val dataItem = mList.get(position)
            // Both group visibilities and the marker are set in each branch because a recycled row
            // may still be showing the other layout.
            if (!dataItem.isExchange) {
                typeGroup.visibility = View.VISIBLE
                moneyTypeGroup.visibility = View.GONE
                if (dataItem.isTrade) {
                    untradeImg.visibility = View.GONE
                } else {
                    untradeImg.visibility = View.VISIBLE
                }
                nameTv.text = dataItem.indexName
                // String.format uses the default locale, so the decimal separator can vary; a
                // value of 3050.456 becomes 3050.46.
                numTv.showTypeNum(dataItem.change, String.format("%.2f", dataItem.value))
                // Only a positive change gets an explicit plus sign. A change of 12.345 with
                // changePercent 0.41 gives +12.35【+0.41%】, while -12.345 with -0.41 gives
                // -12.35【-0.41%】 because the minus comes from the numbers themselves.
                if (dataItem.change > 0) {
                    percentTv.showTypeNum(
                        dataItem.change,
                        "+" + String.format("%.2f",
                            dataItem.change) + "【+" + dataItem.changePercent + "%】"
                    )
                } else {
                    percentTv.showTypeNum(
                        dataItem.change,
                        String.format("%.2f", dataItem.change) + "【" + dataItem.changePercent + "%】"
                    )
                }
                // When canShow rejects the turnover, both texts are cleared rather than left
                // alone, so a recycled row does not keep an earlier item's turnover.
                if (dataItem.turnOver.canShow()) {
                    turnOverNameTv.text = "成交额"
                    turnOverNumTv.text = dataItem.turnOver + "亿"
                } else {
                    turnOverNameTv.text = ""
                    turnOverNumTv.text = ""
                }
                // A positive change, a negative change and a change of exactly zero each get a
                // different drawable.
                if (dataItem.change > 0) {
                    bgView.setBackgroundResource(R.drawable.index_gradiant_red)
                } else if (dataItem.change < 0) {
                    bgView.setBackgroundResource(R.drawable.index_gradiant_green)
                } else {
                    bgView.setBackgroundResource(R.drawable.index_gradiant_normal)
                }
            } else {
                // Exchange items show this index and the next one in the money layout
                typeGroup.visibility = View.GONE
                untradeImg.visibility = View.GONE
                moneyTypeGroup.visibility = View.VISIBLE
                moneyNameTv.text = dataItem.indexName
                // The value uses plain toString here, without the two-decimal formatting of the
                // regular branch.
                moneyNumTv.text = dataItem.value.toString()

                // Only a positive percent gets a plus sign; zero and negative values are printed
                // as they are.
                if (dataItem.changePercent > 0) {
                    moneyPercentTv.setText("+" + dataItem.changePercent + "%")
                } else {
                    moneyPercentTv.setText(dataItem.changePercent.toString() + "%")
                }
                // Without a nextIndex, the bottom name and number are left empty and the bottom
                // change shows --.
                moneyBottomNameTv.text = dataItem.nextIndex?.indexName ?: ""
                moneyBottomNumTv.text = dataItem.nextIndex?.value?.toString() ?: ""
                if (dataItem.nextIndex != null) {
                    if (dataItem.nextIndex!!.changePercent > 0) {
                        moneyBottomPercentTv.setText("+" + dataItem.nextIndex!!.changePercent + "%")
                    } else {
                        moneyBottomPercentTv.setText(dataItem.nextIndex!!.changePercent.toString() + "%")
                    }
                } else {
                    moneyBottomPercentTv.setText("--")
                }
            }
        }
        return convertView!!
    }

    /**
     * This returns the bean itself and fails for positions outside the list, whereas getView just
     * skips binding them.
     */
    override fun getItem(position: Int): Any {
        return mList.get(position);
    }

    override fun getItemId(position: Int): Long {
        return -1
    }

    override fun getCount(): Int {
        return mList.size
    }
}

/*
 * Shows one of five ranking lists of fund managers or fund companies in a RecyclerView, all
 * through the same row layout. Each setter appends to its own list and stores which list is active
 * in types. getItemCount and onBindViewHolder both switch on that value to pick the list and to
 * decide which labels and values fill the eight text slots. Row taps go to a ChooseClick
 * registered through setOnClickListener, which must be set before the user taps a row.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.fund.DoubleTenManagerBean
import cn.com.talbetec.common.model.fund.FivePositiveManagerBean
import cn.com.talbetec.common.model.fund.FixedPlusManagerBean
import cn.com.talbetec.common.model.fund.FundCorpVOBean
import cn.com.talbetec.common.model.fund.MostHotManagerBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.activity.StringUtils

import com.jakewharton.rxbinding2.view.RxView

class HotManagerListAdapter : RecyclerView.Adapter<HotManagerListAdapter.ViewHolder>() {

    /**
     * Picks the active list: 0 mostManagerlist, 1 fundCorpVOlist, 2 doubleTenlist, 3
     * fivePositivelist, 4 fixedlist. It starts at 0, so before any setter runs the adapter shows
     * mostManagerlist, which is empty.
     */
    private var types = 0

    var mostManagerlist: ArrayList<MostHotManagerBean> = arrayListOf()

    var doubleTenlist: ArrayList<DoubleTenManagerBean> = arrayListOf()

    var fundCorpVOlist: ArrayList<FundCorpVOBean> = arrayListOf()

    var fixedlist: ArrayList<FixedPlusManagerBean> = arrayListOf()

    var fivePositivelist: ArrayList<FivePositiveManagerBean> = arrayListOf()

    private var chooseClick: ChooseClick? = null

    /**
     * Like the other four setters, this appends rather than replaces, so passing the same page
     * twice shows duplicate rows. The type argument switches the displayed list, while the other
     * lists keep their contents.
     */
    fun setHotManagerData(list: List<MostHotManagerBean>, type: Int) {
        mostManagerlist.addAll(list)
        types = type
        notifyDataSetChanged()
    }

    fun setFundCorpVOData(list: List<FundCorpVOBean>, type: Int) {
        fundCorpVOlist.addAll(list)
        types = type
        notifyDataSetChanged()
    }

    fun setFixedData(list: List<FixedPlusManagerBean>, type: Int) {
        fixedlist.addAll(list)
        types = type
        notifyDataSetChanged()
    }

    fun setFivePositiveData(list: List<FivePositiveManagerBean>, type: Int) {
        fivePositivelist.addAll(list)
        types = type
        notifyDataSetChanged()
    }

    fun setDoubleTenData(list: List<DoubleTenManagerBean>, type: Int) {
        doubleTenlist.addAll(list)
        types = type
        notifyDataSetChanged()
    }

    /**
     * This listener passes viewType, which is always 0 because getItemViewType is not overridden.
     * onBindViewHolder replaces it with one that passes the position, so that later one is what a
     * tap triggers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_choose_hot_manager, parent, false)
        val holder = ViewHolder(view)

        holder.layoutClick.setOnClickListener {
            chooseClick?.itemClick(viewType)
        }
        return holder
    }

    /**
     * Fills the row from the list chosen by types. Return figures get a percent sign appended
     * before going through StringUtils.setStyle with index 1. A types value above 4 binds nothing,
     * yet getItemCount still counts fixedlist.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val utils = StringUtils()

        //最热经理
        if (types == 0) {
            //各个字段的数据做处理，数据后缀，百分号、或者字等
            val temp = mostManagerlist[position]
            holder.tv1.text = temp.managerName
            holder.tv2.text = "绩优基金：${temp.fundName}"
            holder.tv21.text = temp.fundCode

            val item1 = "${temp.nvgOty}%"
            val index = 1
            holder.tv3.text = utils.setStyle(item1, index)
            holder.tv4.text = "今年来收益"
            holder.tv5.text = utils.setStyle(temp.serviceYear, index)
            holder.tv6.text = "从业年限"
            holder.tv7.text = utils.setStyle(temp.totalScale, index)
            holder.tv8.text = "管理规模"
        }
        //最热公司
        else if (types == 1) {
            //各个字段的数据做处理，数据后缀，百分号、或者字等
            val temp = fundCorpVOlist[position]
            holder.tv1.text = temp.orgName
            holder.tv2.visibility = View.GONE
            val index = 1
            holder.tv3.text = utils.setStyle(temp.assetSize, index)
            holder.tv4.text = "管理规模"
            holder.tv5.text = temp.scaleRanking.toString()
            holder.tv6.text = "规模排名"
            holder.tv7.text = temp.numberOfFunds.toString()
            holder.tv8.text = "管理基金数"
        }
        else if (types == 2) {
            //各个字段的数据做处理，数据后缀，百分号、或者字等
            val temp = doubleTenlist[position]
            holder.tv1.text = temp.managerName
            holder.tv2.text = "${temp.companyName}"

            val item1 = "${temp.yearEarn}%"
            val index = 1
            holder.tv3.text = utils.setStyle(item1, index)
            holder.tv4.text = "年化收益"
            holder.tv5.text = utils.setStyle(temp.serviceYear, index)
            holder.tv6.text = "从业年限"
            holder.tv7.text = utils.setStyle(temp.totalScale, index)
            holder.tv8.text = "管理规模"
        }
        //连续正收益
        else if (types == 3) {
            //各个字段的数据做处理，数据后缀，百分号、或者字等
            val temp = fivePositivelist[position]
            holder.tv1.text = temp.managerName
            holder.tv2.text = "产品：${temp.fundName}"
            val item1 = "${temp.fundYear1Growth}%"
            val item2 = "${temp.fundYear5Growth}%"
            val index = 1
            holder.tv3.text = utils.setStyle(item1, index)
            holder.tv4.text = "近一年收益"
            holder.tv5.text = utils.setStyle(item2, index)
            holder.tv6.text = "近5年收益"
            holder.tv7.text = temp.positiveYear.toString()
            holder.tv8.text = "连续盈利周期"
        }
        //固收+
        else if (types == 4) {
            //各个字段的数据做处理，数据后缀，百分号、或者字等
            val temp = fixedlist[position]
            holder.tv1.text = temp.managerName
            holder.tv2.text = "固收+${temp.fundName}"
            val index = 1
            holder.tv3.text = utils.setStyle("${temp.oneYearGrowth}%", index)
            holder.tv4.text = "近1年收益"
            holder.tv5.text = utils.setStyle("${utils.getTwoDecimal(temp.retrace1)}%", index)
            holder.tv6.text = "近1年最大回撤"
            holder.tv7.text = utils.setStyle("${utils.getTwoDecimal(temp.retrace3)}%", index)
            holder.tv8.text = "近3年最大回撤"
        }

        // Hides the divider under the last row of the active list; for example, types 3 with four
        // items hides it at position 3. No branch sets it back to VISIBLE.
        if (types == 0 && position == mostManagerlist.size - 1) {
            holder.lineView.visibility = View.GONE
        } else if (types == 1 && position == fundCorpVOlist.size - 1) {
            holder.lineView.visibility = View.GONE
        } else if (types == 2 && position == doubleTenlist.size - 1) {
            holder.lineView.visibility = View.GONE
        } else if (types == 3 && position == fivePositivelist.size - 1) {
            holder.lineView.visibility = View.GONE
        } else if (types == 4 && position == fixedlist.size - 1) {
            holder.lineView.visibility = View.GONE
        }
        // Reassigned on every bind so the captured position matches this row. chooseClick!! throws
        // if setOnClickListener has not been called.
        holder.layoutClick.setOnClickListener {
            chooseClick!!.itemClick(position)
        }
        // Holders are not reused, so each new row starts from a freshly inflated layout and a GONE
        // divider never carries over to another row.
        holder.setIsRecyclable(false)
    }

    /**
     * Looks up all row views once, at construction; tv21 is written only when types is 0.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv1: TextView = itemView.findViewById(R.id.item_tv1)

        var tv2: TextView = itemView.findViewById(R.id.item_tv2)

        var tv21: TextView = itemView.findViewById(R.id.item_tv21)

        var tv3: TextView = itemView.findViewById(R.id.item_tv3)

        var tv4: TextView = itemView.findViewById(R.id.item_tv4)

        var tv5: TextView = itemView.findViewById(R.id.item_tv5)

        var tv6: TextView = itemView.findViewById(R.id.item_tv6)

        var tv7: TextView = itemView.findViewById(R.id.item_tv7)

        var tv8: TextView = itemView.findViewById(R.id.item_tv8)

        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)

        var lineView: View = itemView.findViewById(R.id.item_line)
    }

    fun setOnClickListener(listener: ChooseClick) {
        this.chooseClick = listener
    }

    interface ChooseClick {
        fun itemClick(position: Int)
    }

    /**
     * Any types value other than 0 to 3 counts fixedlist, which matches branch 4 of
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return when (types) {
            0 -> mostManagerlist.size
            1 -> fundCorpVOlist.size
            2 -> doubleTenlist.size
            3 -> fivePositivelist.size
            else -> fixedlist.size
        }
    }

}

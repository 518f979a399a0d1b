/*
 * Renders each FundMainWrapper as one row: a table built from four nested RecyclerViews, which are
 * a horizontal header of column titles, a vertical name column, a vertical column from
 * FundRightAiAdapter and a six-column content grid. On each bind, convert sorts the item's
 * userFunds ascending by nvgCompareWithPreviousTerm and gives that one list to all three body
 * adapters. Taps on header column 1 or 2 re-sort the list in place and refresh the three body
 * adapters. Taps on columns 3 to 5 send the item's description beans to showTipsAction, and link
 * taps from the child adapters go to openLinkAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package cn.com.talbetec.fund.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ui.formlist.FormLayoutManager
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundMainWrapper
import cn.com.talbetec.fund.data.bean.FundTipsBean
import cn.com.talbetec.fund.ui.adapter.v3.FundRightAiAdapter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserFundAdapterV2(data: MutableList<FundMainWrapper>?): BaseDelegateMultiAdapter<FundMainWrapper, BaseViewHolder>(
    data
) {

    /**
     * One helper serves the whole adapter, so the content grid and header of every bound row are
     * connected to this same instance; it is created on the first convert.
     */
    private val scorllHelper by lazy {
        FormScrollHelper()
    }


    init {
        setAdapterAnimation(0)
        // Every position maps to type 1, so all rows use the layout registered for that type just
        // below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundMainWrapper>() {
            override fun getItemType(data: List<FundMainWrapper>, position: Int): Int {
                return 1
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_user_funds_v2)
    }
    /**
     * Set by the owner; receives URLs from the name, AI and content adapters, and while it is null
     * those taps do nothing.
     */
    var openLinkAction: ((String) -> Unit)? = null
    /**
     * Receives a title and the item's matching FundTipsBean when header column 3, 4 or 5 is
     * tapped.
     */
    var showTipsAction: ((String,FundTipsBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FundMainWrapper) {
        // Each bind creates the row's own child adapters, so every row shows and sorts its own
        // item's list.
        val topTitleAdapter =
            FundTopNameAdapter(arrayListOf("基金经理", "单位净值", "涨跌幅","业绩比较基准","位置","周均线")).apply {
                isUser = true
            }
        val leftNameAdapter = FundLeftNameAdapter(ArrayList<FundBeanV2>())
        val rightAiAdapter = FundRightAiAdapter(ArrayList<FundBeanV2>())
        val contentAdapter = FundContentAdapter(context, ArrayList<FundBeanV2>())

        //top title
        holder.getView<RecyclerView>(R.id.stock_top_name_rv).apply {
            layoutManager = LinearLayoutManager(this@UserFundAdapterV2.context,RecyclerView.HORIZONTAL,false)
            //add click listener
            topTitleAdapter.sortClick = { index, flowise ->
                logw("sort click $index   $flowise")
                when (index) {
                    1 -> {
                        val userFunds = item.userFunds
                        if (flowise) {
                            // Lists with 0 or 1 entries are not sorted, and userFunds must be
                            // non-null because the !! below throws otherwise.
                            userFunds?.run { if(size>1) sortBy { it.nvgCompareWithPreviousTerm } }
                        } else {
                            userFunds?.run { if(size>1) sortByDescending { it.nvgCompareWithPreviousTerm } }
                        }
                        // The sort works in place on item.userFunds, and the same list object goes
                        // to all three adapters, so their rows stay aligned: values [0.5, -1.2,
                        // 0.3] become [-1.2, 0.3, 0.5] in every column.
                        leftNameAdapter.data = userFunds!!
                        leftNameAdapter.notifyDataSetChanged()
                        rightAiAdapter.data = userFunds
                        rightAiAdapter.notifyDataSetChanged()
                        contentAdapter.mList = userFunds
                        contentAdapter.notifyDataSetChanged()
                    }

                    2 -> {
                        val userFunds = item.userFunds
                        if (flowise) {
                            userFunds?.run { if(size>1) sortBy { it.nvIncreaseRatio_1y } }
                        } else {
                            userFunds?.run { if(size>1) sortByDescending { it.nvIncreaseRatio_1y } }
                        }
                        leftNameAdapter.data = userFunds!!
                        leftNameAdapter.notifyDataSetChanged()
                        rightAiAdapter.data = userFunds
                        rightAiAdapter.notifyDataSetChanged()
                        contentAdapter.mList = userFunds
                        contentAdapter.notifyDataSetChanged()
                    }

                    3->{
                        item.compareDesc?.let {
                            showTipsAction?.invoke("业绩比较基准",it)
                        }
                    }
                    4->{
                        item.positionDesc?.let {
                            showTipsAction?.invoke("位置",it)
                        }
                    }
                    5->{
                        item.weekDesc?.let {
                            showTipsAction?.invoke("周均线",it)
                        }
                    }
                }
            }
            adapter = topTitleAdapter
            // Only header position 1 is refreshed, which is the column whose key the default sort
            // below uses.
            topTitleAdapter.notifyItemChanged(1)
        }
        //left title
        holder.getView<RecyclerView>(R.id.stock_left_name_rv).apply {
            layoutManager = LinearLayoutManager(this@UserFundAdapterV2.context,RecyclerView.VERTICAL,false)
            adapter = leftNameAdapter
        }
        //right ai
        holder.getView<RecyclerView>(R.id.stock_right_ai_rv).apply {
            layoutManager = LinearLayoutManager(this@UserFundAdapterV2.context,RecyclerView.VERTICAL,false)
            adapter = rightAiAdapter

        }

        //content
        holder.getView<RecyclerView>(R.id.stock_right_content_rv).apply {
            // The 6 equals the number of header titles.
            layoutManager = FormLayoutManager(6,this)
            adapter = contentAdapter
        }

        scorllHelper.run {
            connectRecyclerView(holder.getView<RecyclerView>(R.id.stock_right_content_rv))
            connectRecyclerView(holder.getView<RecyclerView>(R.id.stock_top_name_rv))
        }
        // Same order as the ascending branch for column 1, so each rebind replaces any order the
        // user picked by tapping the header.
        val userFunds = item.userFunds
        userFunds?.run {
            if(size>1) sortBy { it.nvgCompareWithPreviousTerm }
        }
        leftNameAdapter.data = userFunds!!
        leftNameAdapter.notifyDataSetChanged()
        rightAiAdapter.data = userFunds
        rightAiAdapter.notifyDataSetChanged()
        contentAdapter.mList = userFunds
        contentAdapter.notifyDataSetChanged()

        // Each wrapper reads openLinkAction at tap time, so a later assignment also reaches rows
        // that are already bound.
        leftNameAdapter.openLinkAction = {
            openLinkAction?.invoke(it)
        }

        rightAiAdapter.openLinkAction = {
            openLinkAction?.invoke(it)
        }
        // A plain item tap on the grid has no effect; only jump events open a link.
        contentAdapter.setItemClickListener { _ ->

        }

        // Only the URL is forwarded; the second argument is ignored.
        contentAdapter.setItemJumpListener { url, _ ->
            openLinkAction?.invoke(url)
        }
    }
}

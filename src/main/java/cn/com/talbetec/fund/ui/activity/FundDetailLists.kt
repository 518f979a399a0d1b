/*
 * Supplies the list parts of the fund detail page. Layout managers refuse vertical scrolling, so
 * each RecyclerView grows to fit its content inside the page's own scrolling layout.
 * BaseQuickAdapter subclasses each bind one bean type into fixed view ids. The holdings adapters
 * turn a placeholder first row into the table header, and the notice and manager adapters start
 * other screens on row click. Every percentage is formatted by the shared percent helper.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.common.model.fund.FundDetailDividendBean
import cn.com.talbetec.common.model.fund.FundDetailManagerBean
import cn.com.talbetec.common.model.fund.FundDetailNoticeBean
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.HoldBondsBean
import cn.com.talbetec.common.model.fund.HoldStocksBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.post.PieBean
import cn.com.talbetec.webview.PdfViewActivity
import java.net.URLDecoder

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
 * 基金详情页各区块（持仓、债券、分红、问答、公告、基金经理、资产配置图例）的列表：
 * 列表嵌在详情页的滚动布局里，本身不滚动，行数随数据撑开
 */

/** 不自己滚动的纵向列表布局 */
open class FundDetailListLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Returning false means this RecyclerView never consumes vertical drags. Scroll gestures pass
     * to the enclosing container, and all rows are laid out at full height.
     */
    override fun canScrollVertically(): Boolean = false
}

/**
 * These subclasses only inherit the non-scrolling behaviour and differ in name alone, so changing
 * FundDetailListLayoutManager changes all of them.
 */
class HoldStocksLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class HoldStocksRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class HoldBondsRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class DividLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class DividRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class QuestionLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class QuestionRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class NoticeLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class NoticeRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class ManagerLayoutManager(context: Context) : FundDetailListLayoutManager(context)
class ManagerRefreshLayoutManager(context: Context) : FundDetailListLayoutManager(context)

/** 资产配置图例：两列 */
open class PieLayoutManager(context: Context) : GridLayoutManager(context, 2) {
    /**
     * Same rule for the two-column legend grid, so every legend entry is shown instead of the grid
     * scrolling inside its own bounds.
     */
    override fun canScrollVertically(): Boolean = false
}

class PieLayoutManagerSix(context: Context) : PieLayoutManager(context)

/**
 * Formats with two decimals and a literal percent sign, taking the value as already in percent
 * units: 3.5 gives "3.50%" and -0.126 gives "-0.13%". String.format uses the default locale, so
 * the decimal separator follows the device setting.
 */
private fun percent(v: Double) = String.format("%.2f%%", v)

/** 持仓股票：首行（名称为 "1" 的占位）是表头 */
class HoldStocksAdapter(val activity: Context, layoutResId: Int, data: ArrayList<HoldStocksBean>) :
    BaseQuickAdapter<HoldStocksBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HoldStocksBean) {
        // A row is the header only when it is at position 0 and its securityName is exactly "1". A
        // real stock at position 0 binds as data, so the header appears only if the list starts
        // with such a placeholder bean.
        if (holder.layoutPosition == 0 && item.securityName == "1") {
            holder.setText(R.id.item_tv1, "股票名称").setText(R.id.item_tv2, "所属行业")
                .setText(R.id.item_tv3, "占净值比").setText(R.id.item_tv4, "较上期")
        } else {
            // Both ratios go through percent without scaling, so the bean's numbers are shown as
            // percent values directly.
            holder.setText(R.id.item_tv1, item.securityName).setText(R.id.item_tv2, item.industry)
                .setText(R.id.item_tv3, percent(item.toFundNetValueRatio)).setText(R.id.item_tv4, percent(item.compareLast))
        }
    }
}

/** 持仓债券：首行（名称为 "1" 的占位）是表头 */
class HoldBondsAdapter(val activity: FundDetailActivity, layoutResId: Int, data: ArrayList<HoldBondsBean>) :
    BaseQuickAdapter<HoldBondsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HoldBondsBean) {
        // Uses the same header test as the stock list. item_tv2 shows the bean's industry field
        // under the type heading.
        if (holder.layoutPosition == 0 && item.securityName == "1") {
            holder.setText(R.id.item_tv1, "债券名称").setText(R.id.item_tv2, "类型")
                .setText(R.id.item_tv3, "占净值比").setText(R.id.item_tv4, "较上期")
        } else {
            holder.setText(R.id.item_tv1, item.securityName).setText(R.id.item_tv2, item.industry)
                .setText(R.id.item_tv3, percent(item.toFundNetValueRatio)).setText(R.id.item_tv4, percent(item.compareLast))
        }
    }
}

/** 分红：除息日、权益登记日、每份分红 */
class DividAdapter(val activity: FundDetailActivity, layoutResId: Int, data: ArrayList<FundDetailDividendBean>) :
    BaseQuickAdapter<FundDetailDividendBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FundDetailDividendBean) {
        // item_tv4 is cleared on every bind, so a dividend row shows only three values. unitProfit
        // is inserted as-is into the per-share text.
        holder.setText(R.id.item_tv1, item.dividendPaymentDate).setText(R.id.item_tv2, item.equityRd)
            .setText(R.id.item_tv3, "每份派${item.unitProfit}元").setText(R.id.item_tv4, "")
    }
}

/** 问答：问题标题和关注人数 */
class QuestionAdapter(val activity: Context, layoutResId: Int, data: ArrayList<FundDetailQuestionBean>) :
    BaseQuickAdapter<FundDetailQuestionBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FundDetailQuestionBean) {
        holder.setText(R.id.item_tv1, item.title)
            .setText(R.id.item_tv2, if (item.title.isEmpty()) "" else "${item.careNum}人关注 · ${item.answers.size}个回答")
    }
}

/** 公告：标题和日期，点击在 PDF 页打开公告原文（同公告列表页） */
class NoticeAdapter(val activity: Context, layoutResId: Int, data: ArrayList<FundDetailNoticeBean>) :
    BaseQuickAdapter<FundDetailNoticeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FundDetailNoticeBean) {
        holder.setText(R.id.item_tv1, item.title).setText(R.id.item_tv2, item.date)
        // The listener is replaced on every bind, so a recycled row always opens the notice it
        // currently shows.
        holder.itemView.setOnClickListener {
            // The link is URL-decoded as UTF-8 before it is passed as pdf_url. A malformed percent
            // escape makes URLDecoder throw IllegalArgumentException at click time.
            activity.startActivity(
                Intent(activity, PdfViewActivity::class.java)
                    .putExtra("pdf_url", URLDecoder.decode(item.announcementOriginalLink, "utf-8"))
            )
        }
    }
}

/** 基金经理：头像、任职信息和业绩，点击进入基金经理详情 */
class ManagerAdapter(val activity: Context, layoutResId: Int, data: ArrayList<FundDetailManagerBean>) :
    BaseQuickAdapter<FundDetailManagerBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FundDetailManagerBean) {
        // Loads the avatar with the adapter's own context, not the activity field. Glide replaces
        // any earlier request on the same ImageView, so a recycled row does not keep showing the
        // previous manager's image.
        Glide.with(context).load(item.headImgUrl).into(holder.getView<ImageView>(R.id.managerIV))
        holder.setText(R.id.managertv1, item.managerName)
            .setText(R.id.managertv2, item.position)
            .setText(R.id.managertv3, item.renzhi)
            .setText(R.id.managertv5, item.cumulativeTime)
            .setText(R.id.managertv7, item.managedFundTotalScale)
            .setText(R.id.managertv9, percent(item.yearEarn))
            .setText(R.id.managertv11, percent(item.maxEarn))
            .setText(R.id.managertv13, percent(item.maxRetra))
            .setText(R.id.managerdesctv, item.resume)
        // Opens manager detail with personId under "datas" and an empty type_view.
        // FundFilterManResultFragment passes the same extras, using managerCode.
        holder.itemView.setOnClickListener {
            activity.startActivity(
                Intent(activity, FundManagerDetailActivity::class.java)
                    .putExtra("datas", item.personId)
                    .putExtra("type_view", "")
            )
        }
    }
}

/** 资产配置图例：色点、名称、占比 */
class PieLegAdapter(layoutResId: Int, data: ArrayList<PieBean>) :
    BaseQuickAdapter<PieBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PieBean) {
        // colorRes is applied as a background resource, so it must be a drawable or color resource
        // id, not a raw color value.
        holder.setBackgroundResource(R.id.item_iv, item.colorRes)
            .setText(R.id.item_tv1, item.name)
            .setText(R.id.item_tv2, percent(item.value))
    }
}

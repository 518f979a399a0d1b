/*
 * Binds every GraphArticle to a single publisher-post layout. Each row shows the portrait loaded
 * through Glide, the name, the full publish time, the follow button state, the title and the first
 * linked stock. The layout has a top and a bottom block, each with a title, share button and stock
 * tag, and convert fills both the same way from the same item. clickListener receives the item
 * with a code: 0 for the follow button, 2 for a share button and 3 for a title. isHeader and
 * getHeadTime read the same header fields as StockGraphAdapter.
 */
package cn.com.talbetec.stock.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import android.view.View

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockGraphKolAdapter(data: MutableList<GraphArticle>?) :
    StockGraphHeadStickAdapter<GraphArticle, BaseViewHolder>(data) {

    /**
     * Codes passed with the item: 0 for follow, 2 for share and 3 for a title tap, in either
     * block.
     */
    var clickListener: ((GraphArticle, Int) -> Unit)? = null


    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphArticle>() {
            override fun getItemType(data: List<GraphArticle>, position: Int): Int {
                // The type is always 1, so every position uses the single layout registered below.
                return 1
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_a_nbd_account_news)
    }

    override fun convert(helper: BaseViewHolder, item: GraphArticle) {
        val publisherLogo = helper.getView<ImageView>(R.id.stock_news_logo)
        val publisherName = helper.getView<TextView>(R.id.stock_news_name)
        val publisherTime = helper.getView<TextView>(R.id.stock_news_time)
        val publisherBtn = helper.getView<TextView>(R.id.stock_news_follow)
        val publisherTitleTop = helper.getView<TextView>(R.id.stock_news_top_title)
        val publisherShareBtnTop = helper.getView<View>(R.id.item_share_btn_top)
        val linkStockNameTop = helper.getView<TextView>(R.id.stock_news_tag_name_top)
        val linkStockIndexTop = helper.getView<TextView>(R.id.stock_news_tag_index_top)
        val linkStockHotTop = helper.getView<ImageView>(R.id.stock_news_tag_logo_top)
        val publisherTitleBottom = helper.getView<TextView>(R.id.stock_news_bottom_title)
        val publisherShareBtnBottom = helper.getView<View>(R.id.item_share_btn_bottom)
        val linkStockNameBottom = helper.getView<TextView>(R.id.stock_news_tag_name_bottom)
        val linkStockIndexBottom = helper.getView<TextView>(R.id.stock_news_tag_index_bottom)
        val linkStockHotBottom = helper.getView<ImageView>(R.id.stock_news_tag_logo_bottom)

        Glide.with(context)
            .load(item.publisher.portrait)
            .apply(getGlideRequestOptions(1))
            .into(publisherLogo)

        publisherName.text = item.publisher.name
        // publishTime is scaled from seconds to milliseconds before it is formatted as a full
        // time.
        publisherTime.text = item.publishTime.times(1000).getSecondFullTime(true)

        // A followed publisher (puberfocus true) gets the grey "已关注" button; otherwise the button
        // shows a red "关注".
        if (item.puberfocus) {
            publisherBtn.setBackgroundResource(R.drawable.btn_follow)
            publisherBtn.text = "已关注"
            publisherBtn.showColor(R.color.custom_grey_cc)
        } else {
            publisherBtn.setBackgroundResource(R.drawable.btn_unfollow)
            publisherBtn.text = "关注"
            publisherBtn.showColor(R.color.nbd_custom_red)
        }

        // The listener only reports the tap. The button's look changes only when the item is bound
        // again with an updated puberfocus.
        publisherBtn.setOnClickListener {
            "click follow...".logw()
            clickListener?.invoke(item, 0)
        }

        publisherTitleTop.text = item.title
        publisherShareBtnTop.setOnClickListener {
            clickListener?.invoke(item, 2)
        }

        publisherTitleTop.setOnClickListener {
            clickListener?.invoke(item, 3)
        }

        // Only the first linked stock is used. Its name, percent change and icon are shown
        // together.
        if (!item.stocks.isNullOrEmpty()) {
            val linkStock = item.stocks!![0]
            linkStockNameTop.visibility = View.VISIBLE
            linkStockIndexTop.visibility = View.VISIBLE
            linkStockHotTop.visibility = View.VISIBLE
            linkStockNameTop.text = linkStock.name
            // The text becomes the percent change plus a percent sign, for example 1.5 gives
            // "1.5%", or an empty string when percentChange is null.
            linkStockIndexTop.showStockColor(
                linkStock.percentChange?.toString()?.let {
                    "$it%"
                } ?: "",
                linkStock.percentChange,
                true,
                false,
                true
            )
            linkStockNameTop.setOnClickListener {
            }
            linkStockIndexTop.setOnClickListener {
            }

        } else {
            // All three stock views are hidden so a recycled row does not keep the previous item's
            // stock.
            linkStockNameTop.visibility = View.GONE
            linkStockIndexTop.visibility = View.GONE
            linkStockHotTop.visibility = View.GONE

        }

        // The bottom block repeats the top block's title, share and title-tap wiring with the same
        // codes.
        publisherTitleBottom.text = item.title
        publisherShareBtnBottom.setOnClickListener {
            clickListener?.invoke(item, 2)
        }

        publisherTitleBottom.setOnClickListener {
            clickListener?.invoke(item, 3)
        }

        // Same stock rule as the top block: the first stock is shown, or all three views are
        // hidden when there are no stocks.
        if (!item.stocks.isNullOrEmpty()) {
            val linkStock = item.stocks!![0]
            linkStockNameBottom.visibility = View.VISIBLE
            linkStockIndexBottom.visibility = View.VISIBLE
            linkStockHotBottom.visibility = View.VISIBLE

            linkStockNameBottom.text = linkStock.name
            linkStockIndexBottom.showStockColor(
                linkStock.percentChange?.toString()?.let {
                    "$it%"
                } ?: "",
                linkStock.percentChange,
                true,
                false,
                true
            )
            linkStockNameBottom.setOnClickListener {

            }

            linkStockIndexBottom.setOnClickListener {

            }
        } else {
            linkStockNameBottom.visibility = View.GONE
            linkStockIndexBottom.visibility = View.GONE
            linkStockHotBottom.visibility = View.GONE
        }
    }

    override fun isHeader(pos: Int): Boolean {
        // Positions past the end, or items whose isHeadPos is null, count as non-headers.
        return data.size > pos && data[pos].isHeadPos == true
    }

    override fun getHeadTime(pos: Int): String? {
        return if (data.size > pos) {
            // The inner return hands back the item's header time. Positions out of range yield
            // null.
            return data[pos].isHeadTime
        } else {
            null
        }
    }
}

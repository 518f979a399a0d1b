/*
 * Binds a list of GraphArticle items to one of two row layouts: type 1 for ordinary timed news
 * rows and type 2 for pinned rows, chosen per item from isStick. For timed rows, pageType decides
 * the extras: 2 adds an article-type tag and 3 adds a tag for the item's first linked stock. Taps
 * go out through itemJumpClick (code 0 for the row, 1 for the type tag) and stockJumpClick. Both
 * are nullable, so a tap does nothing until the caller assigns them. isHeader and getHeadTime read
 * each item's header fields for the sticky-header base class.
 */
package cn.com.talbetec.stock.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.weight.views.FlowLayout
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.getGraphNewsTag

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class StockGraphAdapter(data: MutableList<GraphArticle>?) :
    StockGraphHeadStickAdapter<GraphArticle, BaseViewHolder>(data) {

    /**
     * Formats publish times as hour:minute in the device's default time zone. One instance is
     * shared by every bind.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm")

    /**
     * Receives the tapped item and a code: 0 for a tap on a whole row of either type, 1 for a tap
     * on the type tag.
     */
    var itemJumpClick: ((GraphArticle, Int) -> Unit)? = null

    var stockJumpClick : ((StockBean) -> Unit)? = null

    private val adapterMap = HashMap<BaseViewHolder, GraphIndexListAdapter>()

    /**
     * With the default value 1, timed rows show neither the type tag nor the stock tag, because
     * only 2 and 3 are checked below.
     */
    var pageType = 1

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphArticle>() {
            override fun getItemType(data: List<GraphArticle>, position: Int): Int {
                // A pinned item (isStick true) gets type 2 and the stick layout. Every other item
                // gets type 1, the time layout.
                return if (data[position].isStick) {
                    2
                } else {
                    1
                }
            }
        })
        // These ids must match the values returned by getItemType above, or a row would have no
        // layout registered.
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_fast_news_time_type)
            ?.addItemType(2, R.layout.item_fast_news_stick_type)
    }

    override fun convert(helper: BaseViewHolder, item: GraphArticle) {
        when (helper.itemViewType) {
            1 -> {
                var dateView = helper.getView<TextView>(R.id.fast_news_time_tv)
                var articleTypeTag =
                    helper.getView<TextView>(R.id.time_news_tag)
                var flowLayout = helper.getView<FlowLayout>(R.id.tag_flow_layout)
                // 类型
                if (pageType == 2) {
                    // The tag appears only when articleInfoType exists and its typeName passes
                    // canShow.
                    if (item.articleInfoType != null && (item.articleInfoType?.typeName).canShow()) {
                        articleTypeTag.visibility = View.VISIBLE
                        articleTypeTag.text = item.articleInfoType!!.typeName
                        // The tag forwards a tap only when the type has a detail URL.
                        if ((item.articleInfoType?.typeDetailUrl).canShow()) {
                            // 类型tab 要跳转详情
                            articleTypeTag?.setOnClickListener {
                                itemJumpClick?.invoke(item, 1)
                            }
                        } else {
                            // Views are recycled, so the listener is cleared here; otherwise a tap
                            // could fire the jump set for a previously bound item.
                            articleTypeTag.setOnClickListener(null)
                            articleTypeTag.isClickable = false
                        }
                    } else {
                        articleTypeTag.visibility = View.GONE
                    }
                } else {
                    articleTypeTag.visibility = View.GONE
                }
                // publishTime is scaled by 1000 before building the Date, so it is treated as
                // seconds; for example, 90 becomes 90000 ms.
                dateView?.text = simpleDateFormat.format(Date(item.publishTime.times(1000)))
                dateView.showNumFont()
                helper.getView<TextView>(R.id.article_title)?.text = item.title
                helper.itemView?.setOnClickListener {
                    itemJumpClick?.invoke(item, 0)
                }
                flowLayout?.run {
                    if (pageType == 3) { // 股票
                        this.visibility = View.VISIBLE
                        // Clears tags added when this recycled view showed another item, so only
                        // the current item's stock tag remains.
                        removeAllViews()
                        if (!item.stocks.isNullOrEmpty()){
                            // Only the first linked stock is shown, even if the list holds more.
                            var bean =item.stocks!![0]
                            addView(
                                getGraphNewsTag(
                                    this@StockGraphAdapter.context,
                                    2,
                                    bean.name,
                                    "",
                                    bean.percentChange
                                )
                            )
                        }
                        // Index 0 is the first child, which is the single stock tag added above.
                        // The stock list is read again when the tap happens, and nothing is
                        // reported if it is empty.
                        setItemClickListener {
                            if (!item.stocks.isNullOrEmpty()) {
                                val bean = item.stocks!![0]
                                when (it) {
                                    0 -> {
                                        stockJumpClick?.invoke(bean)
                                    }
                                }
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            2 -> {
                val title = helper.getView<TextView>(R.id.article_title)
                title.text = item.title
                val newsTopTag = helper.getView<TextView>(R.id.news_top_tag)
                // 为置顶标签预留位置
                val presetStr = "\u3000".repeat(2) + "  "
                newsTopTag.visibility = View.VISIBLE
                newsTopTag.text = "置顶"
                newsTopTag.setTagColorBg("#E73741", 2f)
                newsTopTag.setTextColor(Color.parseColor("#FFFFFF"))
                // Replaces the plain title set a few lines above with the padded one.
                helper.setText(R.id.article_title, presetStr + item.title)
                helper.itemView.setOnClickListener {
                    itemJumpClick?.invoke(item, 0)
                }
            }
        }
    }

    override fun isHeader(pos: Int): Boolean {
        // The size check makes positions past the end count as non-headers, and the comparison
        // with true treats a null isHeadPos as false.
        return data.size > pos && data[pos].isHeadPos == true
    }

    override fun getHeadTime(pos: Int): String? {
        return if (data.size > pos) {
           // The inner return exits the function directly with the item's header time. Positions
           // out of range fall through to null.
           return data[pos].isHeadTime
        }else{
            null
        }
    }
}

/*
 * Binds GraphArticle items into rows that all use one layout, showing each article's title and a
 * recent-time label. The delegate always reports type 1, and convert fills each reused holder on
 * every bind. A tap on a row passes the bound article to itemJumpClick, and nothing happens if
 * that callback is unset.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cn.com.talbetec.common.ext.getShowRecentTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat

class StockColumnArticleAdapter(data: MutableList<GraphArticle>) :
    BaseDelegateMultiAdapter<GraphArticle, BaseViewHolder>(data) {

    private val simpleDateFormat = SimpleDateFormat("HH:mm")
    //点击条目
    var itemJumpClick: ((GraphArticle)->Unit)? = null
    var stockJumpClick: ((StockBean)->Unit)? = null
    var pageType = 1

    private val adapterMap = HashMap<BaseViewHolder,GraphIndexListAdapter>()

    init {
        setAdapterAnimation(0)
        // every item uses the same layout type
        setMultiTypeDelegate(object: BaseMultiTypeDelegate<GraphArticle>() {
            override fun getItemType(data: List<GraphArticle>, position: Int): Int {
                return 1
            }
        })
        // Type 1 is registered here to match what getItemType returns, so the delegate can find a
        // layout for every row.
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_abroad_news)
    }

    override fun convert(helper: BaseViewHolder, item: GraphArticle) {
        val articleTitle: TextView = helper.getView(R.id.article_title)
        val articleTimeTv: TextView = helper.getView(R.id.article_time)
        val iconGroup: Group = helper.getView(R.id.top_icon_group)
        val abroadMoreGroup: Group = helper.getView(R.id.abroad_more_group)
        val enterBtn: View = helper.getView(R.id.enter_btn)
        val articleTag: TextView = helper.getView(R.id.article_tag)

        // These views, and the tag below, are hidden on every bind, so each row shows only the
        // title and time whatever the layout's default visibility.
        iconGroup.visibility = View.GONE
        abroadMoreGroup.visibility = View.GONE

        articleTitle.text = item.title
        articleTimeTv.text = item.publishTime.getShowRecentTime()
        articleTag.visibility = View.GONE

        // The listener is replaced on each bind, so it always captures the article currently bound
        // to this holder.
        helper.itemView.setOnClickListener {
            itemJumpClick?.invoke(item)
        }

    }
}

/*
 * Lists ArticleInfo items as a timeline, with each row showing a formatted publish time above the
 * title in item_article_normal_time_line. A null data list is replaced by an empty one, and the
 * list animation follows SettingUtil.getListMode(). A delegate maps every position to type 1, so
 * convert only fills that branch.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 时间线新闻列表adapter
 * @constructor
 *
 * @param data MutableList<ArticleInfo>?
 */
class MainListTimeNewsAdapter(data: MutableList<ArticleInfo>?) :
    BaseArticleAdapter(data ?: mutableListOf()) {
    /**
     * The pattern puts three spaces between the date and the hour:minute part, and formatting uses
     * the device's default locale and time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd   HH:mm")

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Every position returns 1, so the single layout registered below is the only one
            // inflated.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
               return 1
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_article_normal_time_line)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        helper.absoluteAdapterPosition
        // The delegate never yields any type other than 1, so the else branch is left empty.
        when (helper.itemViewType) {
            1 -> {
                val topTimeTv = helper.getView<TextView>(R.id.top_time_tv)
                val  title = helper.getView<TextView>(R.id.article_title)
                // published_at is in seconds and Date takes milliseconds, so 1700 becomes 1700000
                // ms. A null published_at shows an empty time.
                topTimeTv.text = item.published_at?.let { simpleDateFormat.format(Date(it.times(1000))) } ?: ""
                topTimeTv.showNumFont()
                title.text = item.title
            }
            else -> {

            }
        }
    }
}

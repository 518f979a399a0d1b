/*
 * Lists articles in a single row layout and marks the row at readingIndex as the one being read.
 * convert checks each row's bound position against readingIndex. That row shows the loading
 * indicator and a red title, and every other row shows the plain marker and a dark title.
 */
package cn.com.talbetec.webview.reading

import android.graphics.Color
import android.widget.TextView
import android.view.View
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.webview.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wang.avi.AVLoadingIndicatorView

class VoiceReadingListAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {
    /**
     * Setting this does not redraw anything by itself. Rows change only when they are rebound, so
     * the caller has to notify the adapter after changing the index.
     */
    var readingIndex = 0

    val readColor = Color.parseColor("#E63640")
    val normalColor = Color.parseColor("#333333")

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Every position gets type 1, and type 1 is mapped to item_voice_read just below, so
            // all rows share one layout.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_voice_read)

        }
    }

    override fun convert(helper: BaseViewHolder, bean: ArticleInfo) {
        val title = helper.getView<TextView>(R.id.article_title)
        val normalSelect = helper.getView<View>(R.id.article_normal_state)
        val readingState = helper.getView<AVLoadingIndicatorView>(R.id.article_reading_state)

        title.text = bean.title
        // Both branches set visibility and colour, because recycled views can still hold the other
        // state. For example, a row that was reading at index 0 turns normal once readingIndex
        // becomes 1 and the row is rebound.
        if (helper.bindingAdapterPosition == readingIndex) {
            readingState.visible()
            normalSelect.gone()
            title.setTextColor(readColor)
        } else {
            readingState.gone()
            normalSelect.visible()
            title.setTextColor(normalColor)
        }
    }
}

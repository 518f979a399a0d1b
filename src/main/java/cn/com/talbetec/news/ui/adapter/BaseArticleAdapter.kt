/*
 * Supplies a multi-type article list adapter. A delegate turns each item's
 * list_show_control.display_form into a view type, and each type is tied to a layout. Binding of
 * every row is handed to the bindUi extension, together with this adapter and its context. A
 * separate reset call makes the video placeholder views visible again on whichever holder
 * videoHelper holds.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindUi
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseArticleAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    /**
     * Holder of the row whose video views resetViedoPlay restores; while it is null, the reset
     * does nothing.
     */
    var videoHelper: BaseViewHolder? = null
    var underListPlayingIndex = -1

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                val item = data[position]
                // Items with no list_show_control fall back to type 1, the normal layout, and so
                // does any display_form not listed below: for example, display_form 7 gives type
                // 1.
                return if (item.list_show_control == null) {
                    1
                } else {
                    when (item.list_show_control?.display_form) {
                        5 -> 4
                        25 -> 13
                        2 -> 3
                        4 -> 6
                        6 -> 2
                        else -> 1
                    }
                }
            }
        })
        // Every type the delegate can return has a layout registered here; types 1, 2, 3, 4, 6 and
        // 13 cover each branch above.
        getMultiTypeDelegate()?.apply {
            addItemType(1,R.layout.item_article_normal)
            addItemType(13,R.layout.item_article_normal_text)
            addItemType(6,R.layout.item_article_small_video)
            addItemType(2,R.layout.item_article_big_pic)
            addItemType(3,R.layout.item_article_three_pic)
            addItemType(4,R.layout.item_article_video)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        // The trailing lambda only logs the display_form; the row content itself comes from
        // bindUi.
        item.bindUi(helper, this, context, true) { _, articleInfo ->
            val article = articleInfo.list_show_control
            "article type   ${article?.display_form}".logw()
        }
    }
    fun resetViedoPlay(){
        val helper = videoHelper
        if(helper != null){
            val playLayout = helper.getView(R.id.article_video) as LinearLayoutCompat
            val image = helper.getView(R.id.article_video_image) as ImageView

            val cover = helper.getView(R.id.article_video_cover) as ImageView
            val playIcon = helper.getView(R.id.article_video_play_icon) as ImageView

            // Only visibility changes here: the still image, the cover and the play icon are shown
            // again.
            image.visibility = View.VISIBLE
            cover.visibility = View.VISIBLE
            playIcon.visibility = View.VISIBLE
        }
    }
}

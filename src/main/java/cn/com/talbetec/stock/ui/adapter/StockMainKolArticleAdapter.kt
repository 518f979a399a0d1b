/*
 * Binds KOL articles as rows with the first image, title and reading count, all with one view type
 * and layout. Taps go to clickListener with code 1 for a row and code 2 for the more button, which
 * sits in a tail group shown only on the last row.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.stock.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockMainKolArticleAdapter(
    data: MutableList<ArticleInfo>
) : BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    /**
     * Receives the article and the action code; it is read at click time, so it may be set after
     * rows are bound.
     */
    var clickListener: ((ArticleInfo, Int) -> Unit)? = null

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_kol_nbd_article)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val articleImage = helper.getView<ImageView>(R.id.article_image)
        val articleTitle = helper.getView<TextView>(R.id.article_title)
        val articleReadingCount = helper.getView<TextView>(R.id.article_reading_count)
        val articleTailGroup = helper.getView<Group>(R.id.article_tail_group)
        val moreArticleBtn = helper.getView<TextView>(R.id.more_article_btn)
        // The image is the first entry of list_show_control.images, which is null when that object
        // or its list is absent or the list is empty.
        Glide.with(context)
            .load(item.list_show_control?.images?.getOrNull(0))
            .apply(
                getGlideRequestOptions(
                    3, corner = 2f
                )
            )
            .into(articleImage)

        articleTitle.text = item.title
        articleReadingCount.text = "阅读" + item.mobile_click_count
        val position = helper.bindingAdapterPosition
        // Only the last row wires the more button; every other row just hides the tail group.
        if (position == data.size - 1) {
            articleTailGroup.visibility = View.VISIBLE
            moreArticleBtn.setOnClickListener {
                clickListener?.invoke(item, 2)
            }
        } else {
            articleTailGroup.visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            clickListener?.invoke(item, 1)
        }
    }
}

/*
 * Shows video articles with the first image of each and its title, all in one layout. The
 * multi-type delegate returns type 1 for every position, and that type is registered to the single
 * layout, so every row uses it. Each row shows either its left or its right gap view, depending on
 * whether its position is even or odd.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoColumnListAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data){

    init {
        this.setAdapterAnimation(0)
        //设置不同的item布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        //这里绑定不同type对应的布局,必须调用
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_video_review_view_single)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        helper.apply {
            val leftImage = getView<ImageView>(R.id.video_review_left_image)
            val title = getView<TextView>(R.id.video_review_left_title)
            val leftGap = getView<View>(R.id.video_review_left_gap)
            val rightGap = getView<View>(R.id.video_review_right_gap)
            // Empty string when list_show_control, images or the list itself is null or empty;
            // otherwise the first entry's toString.
            val url: String = item.list_show_control?.images?.let {
                if (it.isNullOrEmpty()) return@let ""

                return@let it.get(0).toString()
            } ?: ""
            Glide.with(context)
                .load(url)
                .apply(getGlideRequestOptions(8))
                .into(leftImage)
            title.text = item.title

            // Even positions, such as 0 and 2, show the left gap; odd ones, such as 1, show the
            // right gap.
            if (this.absoluteAdapterPosition % 2 == 0) {
                leftGap.visibility = View.VISIBLE
                rightGap.visibility = View.GONE
            } else {
                leftGap.visibility = View.GONE
                rightGap.visibility = View.VISIBLE
            }
        }
    }
}

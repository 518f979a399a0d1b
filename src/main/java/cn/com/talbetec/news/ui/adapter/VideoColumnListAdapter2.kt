/*
 * Shows video articles as image-only rows, loading each article's first image into one layout
 * registered as type 1, which the delegate returns for every position. No title is bound, and the
 * left and right gap views swap by position parity.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoColumnListAdapter2(data: MutableList<ArticleInfo>) :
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
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_video_review_view_single_image)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        helper.apply {
            val leftImage = getView<ImageView>(R.id.video_review_left_image)
            val leftGap = getView<View>(R.id.video_review_left_gap)
            val rightGap = getView<View>(R.id.video_review_right_gap)
            // Falls back to an empty string for a missing or empty image list, and otherwise takes
            // the first entry's toString.
            val url: String = item.list_show_control?.images?.let {
                if (it.isNullOrEmpty()) return@let ""

                return@let it.get(0).toString()
            } ?: ""
            Glide.with(context)
                .load(url)
                .apply(getGlideRequestOptions(8))
                .into(leftImage)

            // absoluteAdapterPosition 4 shows the left gap and hides the right one; 5 does the
            // reverse.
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

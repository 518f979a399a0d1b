/*
 * Binds each ArticleInfo as one horizontal video card from item_sub_hor_video, the only layout the
 * delegate registers. convert loads the cover image through Glide and shows a duration label only
 * when the adapter was built with showTime and the article has a positive duration. It reveals
 * head_view on the first position alone and forwards taps to the itemClick callback that the owner
 * assigns.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsHorVideoAdapter(data: MutableList<ArticleInfo>, val showTime: Boolean = false) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    /**
     * The callback receives the tapped item, the constant 1 and the holder's binding position at
     * the moment of the tap. While it is null, taps do nothing.
     */
    var itemClick: ((ArticleInfo, Int, Int) -> Unit)? = null

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Every position maps to type 1, which matches the single layout registered just
            // below.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_sub_hor_video)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val coverImg = helper.getView<ImageView>(R.id.hor_video_cover)
        val timeTv = helper.getView<TextView>(R.id.video_time_tv)
        val timeIcon = helper.getView<ImageView>(R.id.video_time_icon)

        // Both the null check and the greater-than-zero check must pass. A missing or zero
        // duration hides the label and icon, so a recycled card never keeps a previous article's
        // time.
        if (showTime && item.access_control?.video_duration != null && item.access_control?.video_duration!! > 0) {
            timeTv.visibility = View.VISIBLE
            timeIcon.visibility = View.VISIBLE
            timeTv.text = item.access_control?.video_duration!!.getClockTime()
        } else {
            timeTv.visibility = View.GONE
            timeIcon.visibility = View.GONE
        }

        val headView = helper.getView<View>(R.id.head_view)
        val pos = helper.bindingAdapterPosition
        // The view is reset to GONE before the position test because holders are recycled. Without
        // the reset, a holder that once showed position 0 would keep head_view visible at other
        // positions.
        headView.visibility = View.GONE
        if (pos == 0) {
            headView.visibility = View.VISIBLE
        }

        // Only the first image is used. A null or empty image list gives an empty URL, and the
        // load still runs against this holder's ImageView.
        val coverUrl = if (!item.list_show_control?.images.isNullOrEmpty()) {
            item.list_show_control?.images?.get(0).toString()
        } else {
            ""
        }
        Glide.with(context).load(coverUrl)
            .apply(getGlideRequestOptions(8))
            .into(coverImg)

        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves made since binding.
            itemClick?.invoke(item, 1, helper.bindingAdapterPosition)
        }
    }
}

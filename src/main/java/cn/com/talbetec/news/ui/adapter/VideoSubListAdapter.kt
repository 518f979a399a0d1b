/*
 * Binds a grid of video items, all using one layout because the delegate always returns type 1.
 * Each row loads the item's cover image, sets the title, and then picks one of two badges from
 * status. Status 100 shows the preview start time with a circle. Any other status shows the
 * playback duration with an icon, and only when that duration is positive. Each branch sets the
 * visibility of all four badge views, because recycled holders otherwise keep the previous item's
 * state.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.toHMS
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoSubListAdapter(data: MutableList<LivingItemBean>) : BaseDelegateMultiAdapter<LivingItemBean, BaseViewHolder>(data) {

    init {
        // The animation mode is fixed at 0 here instead of being read from settings.
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LivingItemBean>() {
            override fun getItemType(data: List<LivingItemBean>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()?.addItemType(1, R.layout.item_sub_video_grid_list)
    }

    override fun convert(helper: BaseViewHolder, item: LivingItemBean) {
        val leftImage = helper.getView<ImageView>(R.id.video_review_left_image)
        val leftTitle = helper.getView<TextView>(R.id.video_review_left_title)
        val leftVideoTime = helper.getView<TextView>(R.id.left_video_time_tv)
        val leftVideoTimeIcon = helper.getView<ImageView>(R.id.left_video_time_icon)
        val leftPreviewTime = helper.getView<TextView>(R.id.left_preview_time_tv)
        val leftPreviewCircle = helper.getView<ImageView>(R.id.left_preview_circle)

        // A null thumbnail URL is replaced by an empty string so that Glide always receives a
        // non-null model.
        val newsCover = item.w_thumbnail_url ?: ""

        // Loading with the application context ties the request to the application's lifecycle
        // rather than to a screen's lifecycle.
        Glide.with(appContext).load(newsCover).apply(getGlideRequestOptions(2)).into(
            leftImage!!
        )
            leftTitle!!.text = item.title
            // Status 100 shows the preview start time and circle, and hides the duration badge.
            if (item.status == 100) {
                leftPreviewTime!!.visibility = View.VISIBLE
                leftPreviewCircle!!.visibility = View.VISIBLE
                leftVideoTime!!.visibility = View.GONE
                leftVideoTimeIcon!!.visibility = View.GONE
                leftPreviewTime.text = item.started_at_timestamp.getSecondFullTime(true)
            } else {
                leftPreviewTime!!.visibility = View.GONE
                leftPreviewCircle!!.visibility = View.GONE
                // A duration of zero or less hides the time badge entirely instead of showing a
                // zero length.
                if (item.playback_duration > 0) {
                    leftVideoTime!!.visibility = View.VISIBLE
                    leftVideoTimeIcon!!.visibility = View.VISIBLE
                    leftVideoTime.text = item.playback_duration.toHMS()
                } else {
                    leftVideoTime!!.visibility = View.GONE
                    leftVideoTimeIcon!!.visibility = View.GONE
                }
            }

    }
}

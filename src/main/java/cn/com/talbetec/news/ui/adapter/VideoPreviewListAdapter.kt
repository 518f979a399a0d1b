/*
 * Shows LivingItemBean rows with the larger ai_video_type_signle_preview_big layout, filling each
 * with status, thumbnail, title and start time. It also answers, by position, whether an item is
 * marked as a header and what header time it carries, reading both straight from the backing data.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoPreviewListAdapter(data: MutableList<LivingItemBean>) :
    BaseDelegateMultiAdapter<LivingItemBean, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LivingItemBean>() {
            override fun getItemType(data: List<LivingItemBean>, position: Int): Int {
                // Every position is type 1, the only type given a layout below.
                return 1;
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.ai_video_type_signle_preview_big)
    }

    protected override fun convert(helper: BaseViewHolder, rightVideo: LivingItemBean) {

        val image = helper.getView<ImageView>(R.id.video_review_left_image)
        val title = helper.getView<TextView>(R.id.video_review_left_title)
        val timeTv = helper.getView<TextView>(R.id.left_preview_time_tv)

        //状态
        helper.getView<TextView>(R.id.left_preview_status_tv).setText(rightVideo!!.status_text)
        val w_thumbnail_img = rightVideo!!.w_thumbnail_url ?: ""
        Glide.with(appContext).load(w_thumbnail_img).apply(getGlideRequestOptions(2)).into(image)
        title.setText(rightVideo?.title)
        timeTv.setText((rightVideo!!.started_at_timestamp).getSecondFullTime(true))
    }

    var selectPos: Int = 0

    fun isHeader(pos: Int): Boolean{
        // Positions at or past the end return false instead of indexing out of range.
        return data.size > pos && data[pos].isHeadPos
    }

    fun getHeadTime(pos : Int) : String?{
        // Past the end this returns null, the same as for an item whose isHeadTime is null, so
        // callers cannot tell the two cases apart.
        if (data.size > pos) {
            return data[pos].isHeadTime
        }

        return null
    }
}

/*
 * Shows each article as a fixed-height video grid cell, reusing the base adapter's list animation
 * but overriding its type mapping. Because the superclass init runs first, the delegate set here
 * is set last and makes every item type 1. convert fills the thumbnail, title, duration and source
 * views. It also routes taps to itemClick with an action code: 1 for the whole cell, 2 for the
 * source avatar or name.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ColumnFixVideoAdapter(lifeCycle: Lifecycle, data: MutableList<ArticleInfo>,val isHead:Boolean = false) :
    BaseArticleAdapter(data) {

    /**
     * Receives the tapped article, an action code (1 or 2 in this class) and the holder's adapter
     * position; while it is null, taps do nothing.
     */
    var itemClick: ((ArticleInfo, Int, Int) -> Unit)? = null

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1,R.layout.item_video_grid_list_fix_height)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val picView = helper.getView<ImageView>(R.id.video_review_left_image)
        val titleView = helper.getView<AppCompatTextView>(R.id.video_review_left_title)
        // A missing control block or an empty image list yields an empty string, so Glide is still
        // given a non-null model.
        val pic = item.list_show_control?.images?.getOrNull(0) ?: ""
        Glide.with(appContext).load(pic).apply(getGlideRequestOptions(8)).into(picView)
        titleView.text = item.title
        // The position is read when the tap happens, not when the row is bound, so it follows
        // moves made after binding.
        helper.itemView.setOnClickListener {
            itemClick?.invoke(item,1,helper.bindingAdapterPosition)
        }

        val timeTV = helper.getView<TextView>(R.id.video_time_tv)
        val timeIcon = helper.getView<ImageView>(R.id.video_time_icon)
        val sourceIcon = helper.getView<ImageView>(R.id.video_source_icon)
        val sourceName = helper.getView<TextView>(R.id.video_source_name)
        val videoLike = helper.getView<TextView>(R.id.video_like_num)
        val videoStat = helper.getView<ImageView>(R.id.video_like_icon)
        val videoStatBtn = helper.getView<View>(R.id.video_like_btn)


        // The duration is shown only when it is present and above zero; null or 0 hides both the
        // text and its icon, so a recycled row never keeps an old time.
        if (item.access_control?.video_duration != null && item.access_control!!.video_duration!! > 0) {
            timeTV.visibility = View.VISIBLE
            timeIcon.visibility = View.VISIBLE
            val result = item.access_control?.video_duration!!
            timeTV.text = result.getClockTime()
        } else {
            timeTV.visibility = View.GONE
            timeIcon.visibility = View.GONE
        }

        // The like count and its icon are hidden on every bind.
        videoLike.visibility = View.GONE
        videoStat.visibility = View.GONE

        if (item.video_source != null) {
            sourceIcon.visibility = View.VISIBLE
            sourceName.visibility = View.VISIBLE
            context.let {
                Glide.with(it).load(item.video_source!!.avatar).apply(getGlideRequestOptions(1))
                    .into(sourceIcon)
            }
            sourceName.text = item.video_source!!.name
            //视频来源点击事件
            sourceIcon.setOnClickListener {
                itemClick?.invoke(item, 2, helper.bindingAdapterPosition)
            }
            sourceName.setOnClickListener {
                itemClick?.invoke(item, 2, helper.bindingAdapterPosition)
            }
        } else {
            // INVISIBLE keeps the space of the avatar and name in the layout, unlike the GONE used
            // for the duration.
            sourceIcon.visibility = View.INVISIBLE
            sourceName.visibility = View.INVISIBLE
        }
    }

    /**
     * Colors the text by the sign of value unless an explicit color string is given, then applies
     * the asset font and the text; for example, value 0 with no color gives #333333.
     */
    private fun TextView.showTypeNum(
        value: Float,
        text: String,
        color: String? = null
    ) {
        if (color != null) {
            this.setTextColor(Color.parseColor(color))
        } else {
            if (value > 0) {
                this.setTextColor(Color.parseColor("#E63640"))
            } else if (value < 0) this.setTextColor(Color.parseColor("#21C478"))
            else this.setTextColor(Color.parseColor("#333333"))
        }
        this.typeface =
            Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
        this.text = text
    }
}

/*
 * Binds video articles into one grid layout, using a single item type for every row. The init
 * block fixes the row type to 1 and registers item_video_grid_list for it, so convert always gets
 * holders from that layout. convert loads the cover and the title and shows the duration only when
 * it is positive. It hides the like views and shows or hides the source avatar and name depending
 * on whether video_source is present.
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

class ColumnVideoAdapter(lifeCycle: Lifecycle,
                         data: MutableList<ArticleInfo>,
                         var isMedia: Boolean = false) :
    BaseArticleAdapter(data) {
    /**
     * The delegate is set before getMultiTypeDelegate() is read, because the safe-call apply block
     * runs only when a delegate is present.
     */
    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_video_grid_list)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val view_icon = helper.getView<ImageView>(R.id.video_review_left_image)
        val view_title = helper.getView<AppCompatTextView>(R.id.video_review_left_title)
        // The cover falls back to an empty string when list_show_control, images or the first
        // image is missing; for example, an empty images list makes getOrNull(0) return null,
        // which then becomes "".
        Glide.with(appContext)
            .load(item.list_show_control?.images?.getOrNull(0) ?: "")
            .apply(getGlideRequestOptions(8, 0f, true))
            .into(view_icon)
        view_title.text = item.title
        val view_time = helper.getView<TextView>(R.id.video_time_tv)
        val view_source_icon = helper.getView<ImageView>(R.id.video_source_icon)
        val view_source_name = helper.getView<TextView>(R.id.video_source_name)
        val view_like_icon = helper.getView<ImageView>(R.id.video_like_icon)
        val view_like_name = helper.getView<TextView>(R.id.video_like_num)
        val duration = item.access_control?.video_duration
        // Holders are reused, so every branch sets the visibility explicitly. A null, zero or
        // negative duration hides the time, and only a value above 0, such as 90, is shown through
        // getClockTime.
        if (duration != null) {
            if (duration > 0) {
                view_time.visibility = View.VISIBLE
                view_time.text = duration.getClockTime()
            } else {
                view_time.visibility = View.GONE
            }
        } else {
            view_time.visibility = View.GONE
        }
        // The like count and icon are hidden for every row, whatever the item holds.
        view_like_name.visibility = View.GONE
        view_like_icon.visibility = View.GONE
        // The avatar and name are toggled together, so a recycled row never shows source views for
        // an item that has no video_source.
        if (item.video_source != null) {
            view_source_icon.visibility = View.VISIBLE
            view_source_name.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.video_source?.avatar)
                .apply(getGlideRequestOptions(1))
                .into(view_source_icon)
            view_source_name.text = item.video_source?.name
        } else {
            view_source_icon.visibility = View.GONE
            view_source_name.visibility = View.GONE
        }
    }

    //显示涨跌
    private fun TextView.showTypeNum(value: Float, text: String, color: String? = null) {
        // An explicit color string overrides the choice by sign. Otherwise a positive value, a
        // negative value and zero each get their own fixed color. parseColor throws on a malformed
        // string.
        if (color != null) {
            this.setTextColor(Color.parseColor(color))
        } else {
            if (value > 0)
                this.setTextColor(Color.parseColor("#E63640"))
            else if (value < 0)
                this.setTextColor(Color.parseColor("#21C478"))
            else
                this.setTextColor(Color.parseColor("#333333"))
        }
        this.typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf");
        this.text = text
    }
}

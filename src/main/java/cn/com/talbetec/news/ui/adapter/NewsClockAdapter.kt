/*
 * Binds clock-style news items into a list with one layout, filling a head time, a title, an HTML
 * body and a vertical stack of images. In convert, the item's type decides whether the head group
 * shows. The image section is then rebuilt from the item's image list, and each image's height
 * follows its own aspect ratio at a fixed width. A caption goes after each image that has a
 * source. isHeader and getHeadTime let other code read per-position header data from the backing
 * list, returning false or null past its end.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.screenFullWidth
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ClockItemBean
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class NewsClockAdapter(data: MutableList<ClockItemBean>) :
    BaseDelegateMultiAdapter<ClockItemBean, BaseViewHolder>(data) {
    private val simpleDateFormat = SimpleDateFormat("HH:mm")

    private val topMarginPx = 10F.px()
    /**
     * Width of every image: the full screen width minus 30f converted by px(). Each image height
     * is scaled from this value.
     */
    private val maxWidth = screenFullWidth() - 30f.px()

    /**
     * One params object is shared by every caption TextView. It centres the caption horizontally
     * under its image, using the same top margin as the images.
     */
    private val imgOriParam: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = topMarginPx
        }

    private var parentOpenFlags = mutableMapOf<Int, Boolean>()

    init {
        this.setAdapterAnimation(0)
        // Every position reports view type 7, so each row inflates item_clock and convert only has
        // to handle that one branch.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ClockItemBean>() {
            override fun getItemType(data: List<ClockItemBean>, position: Int): Int {
                return 7
            }
        })
        getMultiTypeDelegate()?.addItemType(7, R.layout.item_clock)

    }

    override fun convert(helper: BaseViewHolder, item: ClockItemBean) {

        when (helper.itemViewType) {
            7 -> {
                val headGroup = helper.getView<Group>(R.id.clock_head_group)
                val timeTv = helper.getView<AppCompatTextView>(R.id.clock_time_tv)
                val titleTv = helper.getView<AppCompatTextView>(R.id.clock_title_tv)
                val bodyTv = helper.getView<AppCompatTextView>(R.id.clock_desc_tv)
                val mainLayout = helper.getView<ConstraintLayout>(R.id.main_layout)

                // Types 0 and 1 show the head group with the hour text, and 2 and 3 hide it. Any
                // other type leaves whatever visibility the recycled view already had.
                when (item.type) {
                    0, 1 -> {
                        headGroup.visibility = View.VISIBLE
                        timeTv.text = item.hourTimeStr
                    }
                    2, 3 -> {
                        headGroup.visibility = View.GONE
                    }
                }



                titleTv.text = item.title
                // Html.fromHtml with a mode flag needs API 24. Older devices fall back to the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= 24) bodyTv.text =
                    Html.fromHtml(item.body, Html.FROM_HTML_MODE_LEGACY) else bodyTv.text =
                    Html.fromHtml(item.body)

                val clockImagesSection = helper.getView<LinearLayout>(R.id.clock_images_section)
                mainLayout.visibility = View.VISIBLE

                // Holders are recycled and may still contain views from an earlier item, so the
                // section is emptied both when there are no images and before new ones are added.
                if (item.image.isNullOrEmpty()) {
                    if (clockImagesSection.childCount > 0) {
                        clockImagesSection.removeAllViews()
                    }
                    clockImagesSection.visibility = View.GONE

                } else {
                    clockImagesSection.visibility = View.VISIBLE
                    clockImagesSection.removeAllViews()

                    for (index in item.image!!.indices) {
                        val bean = item.image?.get(index) ?: continue

                        val url = bean.img_url

                        val width = bean.img_width
                        val height = bean.img_height
                        // A missing or non-positive width or height falls back to a 9/16
                        // height-to-width ratio. For example, 1080x720 gives 720/1080 ≈ 0.667, so
                        // with maxWidth 1000 the view becomes 666 px tall after toInt truncation.
                        var ratio = 9 / 16f

                        if (width > 0 && height > 0) {
                            ratio = height.toFloat() / width
                        }

                        val viewHeight = ratio * maxWidth


                        val imageView = ImageView(context)
                        // The view is added before its params are read because addView gives it
                        // default LinearLayout params, which the cast below then adjusts.
                        clockImagesSection.addView(imageView)
                        val cParam = imageView.layoutParams as LinearLayout.LayoutParams
                        cParam.topMargin = topMarginPx
                        cParam.width = maxWidth
                        cParam.height = viewHeight.toInt()
                        imageView.layoutParams = cParam
                        Glide.with(context).load(url).apply(getGlideRequestOptions(2))
                            .into(imageView)
                        // A caption TextView is appended only when img_source is non-empty, so it
                        // sits directly after its own image.
                        if (!bean.img_source.isNullOrEmpty()) {
                            val sourceTv = TextView(context)
                            sourceTv.textSize = 10F.fpx()
                            sourceTv.setTextColor(Color.parseColor("#999999"))
                            sourceTv.layoutParams = imgOriParam
                            sourceTv.text = bean.img_source
                            clockImagesSection.addView(sourceTv)
                        }

                    }


                }
            }

        }

    }

    /**
     * Returns the item's isHeadPos flag, or false when pos is at or past the data size.
     */
    fun isHeader(pos: Int): Boolean {
        return if (data.size > pos) {
            data[pos].isHeadPos
        } else {
            false
        }
    }

    /**
     * Returns the item's headTimeStr, or null when pos is at or past the data size.
     */
    fun getHeadTime(pos: Int): String? {
        return if (data.size > pos) {
            data[pos].headTimeStr
        } else {
            null
        }
    }

}

/*
 * Renders a feed of short news items, each with a time label, a title and, when the item is
 * expanded, a summary, an image and share controls. The delegate sends every position to
 * ItemType.ITEM_1 on item_fund_fast_news. convert first colours the row by item.important, then
 * sizes and loads the image only for URLs that pass canShow, and finally applies visibility from
 * isShowTypeOpen. isHeader and getHeadTime let callers read per-position header data without
 * touching the list directly.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getHm
import cn.com.talbetec.common.ext.getScreenWidth
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

class FundMainFastAdapter(
    data: MutableList<FundArticleV3>?
) : BaseDelegateMultiAdapter<FundArticleV3, BaseViewHolder>(data) {

    private val simpleDateFormat = SimpleDateFormat("HH:mm")

    /**
     * Fixed colours used by every row: redColor for important items, darkColor otherwise.
     */
    private val redColor = Color.parseColor("#EE2A36")
    private val darkColor = Color.parseColor("#333333")

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int {
                return ItemType.ITEM_1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(
                ItemType.ITEM_1,
                R.layout.item_fund_fast_news
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 1
    }

    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
        val timeTv = helper.getView<TextView>(R.id.fast_news_time_tv)
        // A null publishTime yields an empty label, so a recycled holder never keeps the previous
        // item's time.
        timeTv.text = item.publishTime?.getHm() ?: ""
        timeTv.showNumFont()

        val titleTv = helper.getView<TextView>(R.id.article_title)
        val descTv = helper.getView<TextView>(R.id.article_desc)
        val imageIv = helper.getView<ImageView>(R.id.article_image)
        val shareGroup = helper.getView<Group>(R.id.share_group)
        val shareIv = helper.getView<ImageView>(R.id.article_share_icon)
        val shareTv = helper.getView<TextView>(R.id.article_share_tv)
        
        titleTv.text = "         " + item.title
        descTv.text = item.summary
        
        val url = item.thumbnailUrl

        // Both branches set all three text colours and the share icon, so a recycled holder never
        // keeps colours from an important item it showed earlier.
        if (item.important) { //是否重要
            titleTv.setTextColor(redColor)
            descTv.setTextColor(redColor)
            shareTv.setTextColor(redColor)
            shareIv.setBackgroundResource(R.mipmap.article_share_red)
        } else {
            titleTv.setTextColor(darkColor)
            descTv.setTextColor(darkColor)
            shareTv.setTextColor(darkColor)
            shareIv.setBackgroundResource(R.mipmap.article_share)
        }

        // The image is sized and loaded only when canShow passes; otherwise its size and content
        // are left as they were and the visibility block below hides it.
        if (url.canShow()) {
            val width = getScreenWidth() - 30f.px()
            val proWidth = url.getTailWidth()
            val proHeight = url.getTailHeight()

            // The ratio is tail width over tail height when both are positive, else the fixed
            // fallback. For a 720 px width, the fallback gives 720 / 1.7777778 ≈ 405 px of height.
            // The height is set before Glide runs, so the row already has its final size when the
            // bitmap arrives.
            val ratio = if (proWidth > 0 && proHeight > 0) {
                proWidth / proHeight
            } else {
                1.7777778F
            }

            val height = (width / ratio).roundToInt()

            val layoutParams = imageIv.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            imageIv.layoutParams = layoutParams

            // CenterCrop fills the computed box, trimming whichever dimension overflows instead of
            // stretching the image.
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions().transform(MultiTransformation(CenterCrop()))
                )
                .into(imageIv)
        }

        // Collapsed rows hide the image, summary and share controls. Expanded rows show the
        // summary and share controls, and show the image only when the URL passes canShow, the
        // same test that loaded it above.
        if (item.isShowTypeOpen) { //是否展开
            if (url.canShow()) {
                imageIv.visibility = View.VISIBLE
            } else {
                imageIv.visibility = View.GONE
            }
            descTv.visibility = View.VISIBLE
            shareGroup.visibility = View.VISIBLE
        } else {
            imageIv.visibility = View.GONE
            descTv.visibility = View.GONE
            shareGroup.visibility = View.GONE
        }
    }

    /**
     * Returns the isHeadPos flag of the item at pos, or false for any pos at or past the end of
     * data, so callers may probe positions beyond the list.
     */
    fun isHeader(pos: Int) : Boolean {
        return if (data.size > pos) {
            data[pos].isHeadPos
        } else {
            false
        }
    }

    /**
     * Follows the same bounds rule as isHeader, returning the item's isHeadTime string, or null
     * past the end.
     */
    fun getHeadTime(pos: Int) : String? {
        return if (data.size > pos) {
            data[pos].isHeadTime
        } else {
            null
        }
    }

}

/*
 * Binds a list of GraphArticle items into a time-ordered list of rows, each showing the publish
 * time as HH:mm and the title. Items whose articleInfoType.typeName is "article" can also show a
 * summary and a thumbnail sized to fit the screen width. Each item's isShowTypeOpen flag decides
 * whether those extras and the share controls are visible, so changing the flag and rebinding
 * expands or collapses a row. isHeader and getHeadTime give callers outside the adapter the header
 * fields for a position.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getScreenWidth
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class StockTimeFastAdapter(data: MutableList<GraphArticle>) :
    BaseDelegateMultiAdapter<GraphArticle, BaseViewHolder>(data) {

    /**
     * One formatter is reused for every bind, and it formats in the JVM's default time zone, so
     * rows show local clock time.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm")
    init {
        setAdapterAnimation(0)

        // The delegate returns type 1 for every position, so all rows inflate
        // stock_time_fast_normal.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphArticle>() {
            override fun getItemType(data: List<GraphArticle>, position: Int): Int {
                val bean = data[position]
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.stock_time_fast_normal)
    }


    override fun convert(helper: BaseViewHolder, item: GraphArticle) {
        val fastNewsTimeTv = helper.getView<TextView>(R.id.fast_news_time_tv)
        val articleTitle = helper.getView<TextView>(R.id.article_title)
        val articleDesc = helper.getView<TextView>(R.id.article_desc)
        val articleImage = helper.getView<ImageView>(R.id.article_image)
        val shareGroup = helper.getView<Group>(R.id.share_group)

        // Date expects milliseconds, so publishTime is treated as seconds and scaled by 1000
        // before formatting.
        val time = item.publishTime*1000
        val dateString = simpleDateFormat.format(Date(time))
        fastNewsTimeTv.text = dateString
        fastNewsTimeTv.showNumFont()

        articleTitle.text = "         " +  item.title
        // Only a typeName equal to "article" takes this branch, and a null articleInfoType or
        // typeName falls through to the title-only branch.
        if (item.articleInfoType != null && item.articleInfoType!!.typeName != null
            && item.articleInfoType!!.typeName == "article"){

            articleDesc.text = item.summary
            val imageUrl = item.thumbnailUrl
            if(imageUrl.canShow()) {
                // The image fills the screen width minus a 30 px() margin, and its height keeps
                // the thumbnail's aspect ratio. For example, with a width of 990 and a thumbnail
                // that reports 1200 by 800, scale is 1.5 and the height is 660.
                val imageMax = getScreenWidth() - 30f.px()
                val imageWidth = imageUrl!!.getTailWidth()
                val imageHeight = imageUrl.getTailHeight()
                var scale = 16f/9f
                // If either dimension read from the URL is 0 or less, the 16:9 default stays. With
                // the same width of 990, the height is 990 / 1.777… = 556.875, which rounds to
                // 557.
                if(imageWidth > 0 && imageHeight > 0){
                    scale = imageWidth.toFloat()/imageHeight
                }
                "fast image scale $scale   $imageWidth  $imageHeight".logw()
                val height = (imageMax/scale).roundToInt()
                val params = articleImage.layoutParams
                params.width = imageMax
                params.height = height
                articleImage.layoutParams = params

                "fast image scale ${articleImage.width}   ${articleImage.height}".logw()

                Glide.with(context).load(imageUrl).apply(RequestOptions().transform(MultiTransformation(
                    CenterCrop()))).into(articleImage)
            }

            // Every branch sets all three visibilities because rows are recycled, and a view left
            // hidden or shown by a previous item would otherwise carry over. When the row is open,
            // the image is shown only if the URL passes canShow.
            if(item.isShowTypeOpen){
                if(imageUrl.canShow()) articleImage.visibility = View.VISIBLE else articleImage.visibility = View.GONE
                articleDesc.visibility = View.VISIBLE
                shareGroup.visibility = View.VISIBLE
            }else{
                articleImage.visibility = View.GONE
                articleDesc.visibility = View.GONE
                shareGroup.visibility = View.GONE
            }

        }else{
            // Items that are not articles never show an image or summary, and only the share group
            // follows isShowTypeOpen.
            if(item.isShowTypeOpen){
                articleImage.visibility = View.GONE
                articleDesc.visibility = View.GONE
                shareGroup.visibility = View.VISIBLE
            }else{
                articleImage.visibility = View.GONE
                articleDesc.visibility = View.GONE
                shareGroup.visibility = View.GONE
            }
        }
    }

    /**
     * A position at or past the end of data returns false instead of indexing out of range.
     */
    fun isHeader(pos: Int): Boolean{
        return data.size > pos && data[pos].isHeadPos
    }

    /**
     * Returns the item's isHeadTime, or null when pos is at or past the end of data.
     */
    fun getHeadTime(pos: Int): String?{
        if(data.size > pos) return data[pos].isHeadTime else return null
    }
}

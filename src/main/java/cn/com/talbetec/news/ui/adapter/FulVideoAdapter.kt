/*
 * Binds full-screen video article pages, each showing a title, an optional source name and avatar,
 * an optional tag, a cover taken from the first list image and a collect icon, and sends taps to
 * shareClick with an action code. holderArray links each bound position to its holder, so the
 * caller can later reach a page by position: startPlay hides the cover 500 ms after the call,
 * endPlay cancels that and shows the cover again, and changeSupport and changeCollect repaint
 * icons. Each of these does nothing unless a holder is currently registered at that position.
 * shareClick is lateinit and must be assigned before any tap, or reading it throws
 * UninitializedPropertyAccessException.
 */
package cn.com.talbetec.news.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FulVideoAdapter(data:MutableList<ArticleInfo>) :BaseDelegateMultiAdapter<ArticleInfo, FulVideoAdapter.ViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        // Every position reports type 1, so all items use the single layout registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_full_video_ai)
    }

    /**
     * Keys are absoluteAdapterPosition values read in convert. For example, a holder bound at 2
     * and later at 5 is found only under 5, so changeSupport(2, 10) does nothing until position 2
     * is bound again.
     */
    private val holderArray: SparseArray<ViewHolder> = SparseArray<ViewHolder>()
    /**
     * @param action 1(分享) 2(收藏) 3(点击作者头像或来源文章)
     * @param item 当前条目
     * @param position 条目位置，分享和点击头像时为-1
     */
    lateinit var shareClick: ((Int,ArticleInfo,Int) -> Unit)

    /**
     * Only the bound views change. convert never sets the support icon or text, so these values
     * stay on the holder even after it is reused for another item.
     */
    fun changeSupport(position: Int, num: Int) {
        holderArray[position]?.run {
            val supportView = this.getView<ImageView>(R.id.dy_video_support_icon)
            val supportTv = this.getView<TextView>(R.id.dy_video_support_tv)
            supportView.setBackgroundResource(R.mipmap.icon_dy_support_ok)
            supportTv.text = "$num"
        }
    }
    /**
     * Only the icon changes. The next convert for this position repaints it from
     * item.user_article_info?.favorite, so the item data decides what survives a rebind.
     */
    fun changeCollect(position: Int,collect: Boolean) {
        holderArray[position]?.run {
            val supportView = this.getView<ImageView>(R.id.dy_video_collect_icon)
            if (collect){
                supportView.setBackgroundResource(R.drawable.svg_dy_item_collected)
            }else{
                supportView.setBackgroundResource(R.drawable.svg_dy_item_collect)
            }
        }
    }

    /**
     * The cover stays visible for 500 ms after the call. Calling this twice before the first hide
     * runs posts the same Runnable twice, and one endPlay removes both.
     */
    fun startPlay(position: Int){
        holderArray[position]?.run {
            this.coverImg.postDelayed(this.hideCover,500)
        }
    }
    /**
     * Removing the pending hide first means a page that stops within 500 ms of startPlay keeps its
     * cover instead of losing it later.
     */
    fun endPlay(position: Int){
        holderArray[position]?.run {
            this.coverImg.removeCallbacks(this.hideCover)
            this.coverImg.visibility = View.VISIBLE
        }
    }

    override fun convert(helper: ViewHolder, item: ArticleInfo) {
        val position = helper.absoluteAdapterPosition
        // A holder bound at another position than before drops its old entry and shows its cover
        // again; rebound where it was (a list refresh under the playing page), it keeps it hidden.
        val oldIndex = holderArray.indexOfValue(helper)
        if (oldIndex < 0 || holderArray.keyAt(oldIndex) != position) {
            if (oldIndex >= 0) holderArray.removeAt(oldIndex)
            helper.coverImg.removeCallbacks(helper.hideCover)
            helper.coverImg.visibility = View.VISIBLE
        }
        holderArray.put(position, helper)
        helper.midText.text = item.title
        // Both views are shown or hidden together on every bind, so a recycled holder never keeps
        // the previous item's source.
        if (item.video_source != null) {
            visible(helper.nameTv)
            visible(helper.userHead)
            helper.nameTv.text = item.video_source?.name
            Glide.with(context)
                .load(item.video_source?.avatar)
                .apply(getGlideRequestOptions(1))
                .into(helper.userHead)
        } else {
            gone(helper.nameTv)
            gone(helper.userHead)
        }
        // The tag icon and text follow the same rule: both are visible only when canShow() accepts
        // videoTags.
        if (item.videoTags.canShow()) {
            visible(helper.tipsIcon)
            visible(helper.tipsText)
            helper.tipsText.text = item.videoTags
        } else {
            gone(helper.tipsIcon)
            gone(helper.tipsText)
        }
        // The clear runs first so that an item whose images is null or empty gets no image at all,
        // rather than the picture left over from the holder's previous item.
        Glide.with(context).clear(helper.coverImg)
        item.list_show_control?.run {
            val images = this.images
            if (images?.isNotEmpty() == true) {
                Glide.with(context)
                    .load(images[0])
                    .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
                    .into(helper.coverImg)
            }
        }


        // Each bind replaces the listeners, so a tap always reports the item bound last.
        helper.shareBtn.setOnClickListener {
            shareClick.invoke(1,item,-1)
        }
        helper.userHead.setOnClickListener {
            shareClick.invoke(3,item,-1)
        }

        if (item.user_article_info?.favorite == true){
            helper.collectBtn.setBackgroundResource(R.drawable.svg_dy_item_collected)
        }else{
            helper.collectBtn.setBackgroundResource(R.drawable.svg_dy_item_collect)
        }
        helper.collectBtn.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves; RecyclerView gives -1 (NO_POSITION) if the holder is no longer bound.
            shareClick.invoke(2,item,helper.bindingAdapterPosition)
        }
        helper.sourceArticle.setOnClickListener {
            shareClick.invoke(3,item,helper.bindingAdapterPosition)
        }
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val midText: TextView = getView(R.id.bottom_title)
        val nameTv: TextView = getView(R.id.bottom_user_name)
        val coverImg: ImageView = getView(R.id.cover_imag)
        val shareBtn: ImageView = getView(R.id.dy_video_share_icon)
        val collectBtn: ImageView = getView(R.id.dy_video_collect_icon)
        val userHead: ImageView = getView(R.id.dy_video_user_head)
        val sourceArticle:ConstraintLayout = getView(R.id.video_article_source_layout)
        val tipsIcon:ImageView = getView(R.id.video_tips_icon)
        val tipsText:TextView = getView(R.id.video_tips_text)
        /**
         * startPlay and endPlay post and remove this same instance per holder, which is what lets
         * removeCallbacks cancel the pending hide.
         */
        val hideCover = Runnable { coverImg.visibility = View.GONE }

    }

}

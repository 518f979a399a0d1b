/*
 * Binds full-screen fund video pages, each with a title, a cover loaded from thumbnailUrl and a
 * share icon that passes the item to shareClick. holderArray links each bound position to its
 * holder. This lets startPlay log the position and hide the cover after 500 ms, and lets endPlay
 * cancel that and show the cover again. Positions with no registered holder are ignored.
 * shareClick is lateinit and must be set before the share icon is tapped.
 */
package cn.com.talbetec.news.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FullFundVideoAdapter(data :MutableList<FundArticleV3>): BaseDelegateMultiAdapter<FundArticleV3, FullFundVideoAdapter.ViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        // Every position is type 1 and uses item_full_video.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_full_video)
    }

    /**
     * When a holder is rebound at another position, its old key is dropped, so a lookup returns
     * null for any position not currently bound.
     */
    private val holderArray : SparseArray<ViewHolder> = SparseArray<ViewHolder>()
    lateinit var shareClick : ((FundArticleV3) -> Unit)
    fun startPlay(position:Int){
        "start play hide pic.....  $position".loge()
        // The hide runs 500 ms after this call. An endPlay for the same position within that time
        // cancels it.
        holderArray[position]?.run {
            this.coverImg.postDelayed(this.hideCover,500)
        }
    }

    fun endPlay(position:Int){
        holderArray[position]?.run {
            this.coverImg.removeCallbacks(this.hideCover)
            this.coverImg.visibility = View.VISIBLE
        }
    }

    override fun convert(helper :ViewHolder, item: FundArticleV3) {
        val position = helper.absoluteAdapterPosition
        // A holder bound at another position than before drops its old entry and shows its cover
        // again; rebound where it was (a list refresh under the playing page), it keeps it hidden.
        val oldIndex = holderArray.indexOfValue(helper)
        if (oldIndex < 0 || holderArray.keyAt(oldIndex) != position) {
            if (oldIndex >= 0) holderArray.removeAt(oldIndex)
            helper.coverImg.removeCallbacks(helper.hideCover)
            helper.coverImg.visibility = View.VISIBLE
        }
        holderArray.put(position,helper)
        helper.midText.text = item.title
        // Glide cancels an earlier request on the same ImageView when a new one starts, so a slow
        // load for the holder's previous item cannot overwrite this cover.
        Glide.with(context)
                .load(item.thumbnailUrl)
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
                .into(helper.coverImg)
        val shareIcon = helper.getView<ImageView>(R.id.dy_video_share_icon)
        val shareTv = helper.getView<TextView>(R.id.dy_video_share_tv)
        // Each bind sets a new listener, so the tap reports the item bound last.
        shareIcon.setOnClickListener {
            shareClick.invoke(item)
        }

    }

    inner class ViewHolder(itemView:View):BaseViewHolder(itemView){
        var midText: TextView = getView(R.id.bottom_title)
        var coverImg: ImageView = getView(R.id.cover_imag)
        /**
         * One Runnable per holder, so the instance that removeCallbacks receives matches the one
         * that was posted.
         */
        val hideCover = Runnable { coverImg.visibility = View.GONE }
    }
}

package cn.com.talbetec.news.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.StockVideoBean
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Full-screen stock video list. Every item uses one type, so only the layout registered below is
 * ever inflated.
 */
class FulStockVideoAdapter(data:MutableList<StockVideoBean>) :BaseDelegateMultiAdapter<StockVideoBean, FulStockVideoAdapter.ViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockVideoBean>() {
            override fun getItemType(data: List<StockVideoBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_full_video)
    }

    /**
     * Maps the adapter position at bind time to the holder bound there. A holder bound at a new
     * position drops its old entry, so a lookup returns the holder still showing that position,
     * or null if none does.
     */
    private val holderArray: SparseArray<ViewHolder> = SparseArray<ViewHolder>()
    lateinit var shareClick: ((StockVideoBean) -> Unit)
    fun startPlay(position: Int){
        holderArray[position]?.run {
            // The cover stays up for 500 ms after playback starts before it is hidden. A position
            // that was never bound does nothing.
            this.coverImg.postDelayed(this.hideCover,500)
        }
    }
    fun endPlay(position: Int){
        holderArray[position]?.run {
            this.coverImg.removeCallbacks(this.hideCover)
            this.coverImg.visibility = View.VISIBLE
        }
    }

    override fun convert(helper: ViewHolder, item: StockVideoBean) {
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
        Glide.with(context)
            .load(item.img_cover)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(helper.coverImg)
        val shareIcon = helper.getView<ImageView>(R.id.dy_video_share_icon)
        val shareTv = helper.getView<TextView>(R.id.dy_video_share_tv)
        // This list always hides the share icon and its text.
        shareIcon.visibility = View.GONE
        shareTv.visibility = View.GONE
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var midText: TextView = getView(R.id.bottom_title)
        var coverImg: ImageView = getView(R.id.cover_imag)
        val hideCover = Runnable { coverImg.visibility = View.GONE }
    }

}

/*
 * Turns a list of ArticleInfo items into rows of the single item_column_video layout. The init
 * block sends every position to view type 1. convert then fills a row from one item: title, cover
 * image, duration, a journalist tag and a click count. Each optional part is shown or hidden on
 * every bind, so a recycled row never keeps the last item's visibility.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoColumnPlayListAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Called on each type lookup, it logs the item and returns 1 whatever the data, so
            // every row uses the one registered layout.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                "video adapter..... article ${data[position]}".logw()
                return 1
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_column_video)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleInfo) {
        holder.setText(R.id.article_title, item.title)
        // Only the first image is used; img is null when list_show_control or images is missing or
        // the list is empty.
        val img = item.list_show_control?.images?.firstOrNull()
        Glide.with(context)
            .load(img)
            .apply(getGlideRequestOptions(3, 4f))
            .into(holder.getView<ImageView>(R.id.article_image))
        val duration = item.access_control?.video_duration
        val video_time_tv = holder.getView<TextView>(R.id.video_time_tv)
        val video_time_icon = holder.getView<ImageView>(R.id.video_time_icon)
        // Null, zero and negative durations hide both the text and its icon. For example, 0 hides
        // them, while 90 shows the value as formatted by getClockTime.
        if(duration!=null && duration>0){
            video_time_tv.visibility=View.VISIBLE
            video_time_icon.visibility=View.VISIBLE
            video_time_tv.text=duration.getClockTime()
        }else{
            video_time_tv.visibility=View.GONE
            video_time_icon.visibility=View.GONE
        }

        val pugc = holder.getView<TextView>(R.id.video_pugc_tv)
        var tagStr : ArticleTag? = null
        // Every tag is scanned and the last one whose tag_type is "journalist" wins, so with two
        // such tags the second one's value is shown.
        item.tag?.forEach {
            if(it.tag_type=="journalist"){
                tagStr = it;
            }
        }
        if(tagStr!=null){
            pugc.visibility=View.VISIBLE
            pugc.text=tagStr!!.value
        }else{
            pugc.visibility=View.GONE
        }

        val video_watch_tv = holder.getView<TextView>(R.id.video_watch_tv)
        val video_watch_icon = holder.getView<ImageView>(R.id.video_watch_icon)
        // The click count string is shown as stored when canShow accepts it; otherwise the text
        // and its icon are hidden together.
        if(item.mobile_click_count.canShow()){
            video_watch_tv.visibility=View.VISIBLE
            video_watch_icon.visibility=View.VISIBLE
            video_watch_tv.text=item.mobile_click_count
        }else{
            video_watch_tv.visibility=View.GONE
            video_watch_icon.visibility=View.GONE
        }
    }
}

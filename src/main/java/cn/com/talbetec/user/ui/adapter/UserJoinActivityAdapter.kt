/*
 * Lists ArticleInfo items in a RecyclerView, with each row showing the article title and a rounded
 * cover image loaded by Glide. The adapter registers a single view type, so every row uses the
 * same item layout.
 */
package cn.com.talbetec.user.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.user.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserJoinActivityAdapter(data: MutableList<ArticleInfo>):BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data){
    init {
        setAdapterAnimation(0)
        // The type returned here must be a key registered with addItemType below; because it is
        // always 1, every position inflates item_user_join_activity.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_user_join_activity)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val title=helper.getView<TextView>(R.id.title)
        val coverImg=helper.getView<ImageView>(R.id.cover_img)
        // The safe calls and getOrNull(0) give null when list_show_control, images or the list
        // itself is missing or empty, so Glide gets a null model instead of an exception being
        // thrown. The application context ties the request to the app's lifetime rather than to a
        // screen.
        Glide.with(appContext).load(item.list_show_control?.images?.getOrNull(0)).apply(getGlideRequestOptions(6)).into(coverImg)
        title.text=item.title
    }
}

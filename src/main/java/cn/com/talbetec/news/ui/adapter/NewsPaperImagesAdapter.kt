/*
 * Plain RecyclerView adapter that shows one newspaper page image per row from a nullable list of
 * NewsPaperImage. onBindViewHolder uses Glide to load each item's section_avatar into the row's
 * ImageView, and it passes taps to the action installed by setActionClick.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.NewsPaperImage
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide

class NewsPaperImagesAdapter : RecyclerView.Adapter<NewsPaperImagesAdapter.ViewHolder>(){

    /**
     * A null list gives zero rows. The owner assigns the list and must trigger a redraw after
     * changing it.
     */
    var data: ArrayList<NewsPaperImage>? = null
    /**
     * The default is a no-op, so taps before setActionClick are ignored.
     */
    private var itemFunctionAction: ((NewsPaperImage?, Int)->Unit )? = {position: NewsPaperImage?, integer: Int ->  }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val coverImg: ImageView = itemView.findViewById(R.id.paper_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_newspaper_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        logw("enter cover $position")
        // The image is loaded with appContext rather than the view's context, so the Glide request
        // follows the application lifecycle instead of an activity's.
        Glide.with(appContext).load(data?.get(position)?.section_avatar)
            .apply(getGlideRequestOptions(7))
            .into(holder.coverImg)

        holder.itemView.setOnClickListener {
            // The callback receives the item and the position captured at bind time.
            itemFunctionAction?.invoke(data?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setActionClick(inputAction: (NewsPaperImage?, Int) -> Unit) {
        this.itemFunctionAction = inputAction
    }
}

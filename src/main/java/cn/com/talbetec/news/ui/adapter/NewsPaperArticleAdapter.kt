/*
 * Plain RecyclerView adapter that lists newspaper article titles from a nullable data list, with
 * an optional feature tag above each title. onBindViewHolder reads the item at the bound position,
 * shows or hides the tag views depending on featureTitle, and attaches a click listener. That
 * listener calls the action installed through setActionClick.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

class NewsPaperArticleAdapter : RecyclerView.Adapter<NewsPaperArticleAdapter.ViewHolder>(){

    /**
     * The owner assigns this list directly. A null list gives zero rows through getItemCount, and
     * after replacing it the caller must notify the adapter for the rows to redraw.
     */
    var data: ArrayList<ArticleInfo>? = null
    /**
     * The default is a no-op lambda, so a tap before setActionClick is called does nothing.
     */
    private var itemFunctionAction: ((ArticleInfo?, Int)->Unit )? = {position: ArticleInfo?, integer: Int ->  }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val titleTv: TextView = itemView.findViewById(R.id.newspaper_title)
        val topTagTv: TextView = itemView.findViewById(R.id.paper_tag)
        val topTagBg: View = itemView.findViewById(R.id.top_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_newspaper_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        logw("enter cover $position")
        data?.get(position)?.apply {
            // The tag background and the tag text are both set in each branch, so a recycled
            // holder never shows the previous item's tag.
            if (featureTitle.canShow()){
                holder.topTagBg.visibility = View.VISIBLE
                holder.topTagTv.visibility = View.VISIBLE
                holder.topTagTv.text = featureTitle
            } else {
                holder.topTagBg.visibility = View.GONE
                holder.topTagTv.visibility = View.GONE
            }

            holder.titleTv.text = title
            holder.itemView.setOnClickListener {
                // The list is read again at the position captured during bind. The callback gets
                // null if data has since been set to null.
                itemFunctionAction?.invoke(this@NewsPaperArticleAdapter.data?.get(position), position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setActionClick(inputAction: (ArticleInfo?, Int) -> Unit) {
        this.itemFunctionAction = inputAction
    }
}

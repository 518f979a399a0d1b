/*
 * Binds a nullable list of ArticleInfo to inflated item_scroll_article rows. Each row gets the
 * title, share digest, explanation text and a cover image, which Glide loads only when canShow
 * allows it. The share, article and reading buttons each report the bound article and a fixed code
 * (1, 2 or 3) to one caller-supplied listener.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide

class ScrollArticleAdapter(private val context: Context): RecyclerView.Adapter<ScrollArticleAdapter.ViewHolder>() {

  inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val cover: ImageView = itemView.findViewById(R.id.article_image)
    val title: TextView = itemView.findViewById(R.id.article_title)
    val content: TextView = itemView.findViewById(R.id.scroll_article_content)
    val tips: TextView = itemView.findViewById(R.id.scroll_bottom_tips)
    val shareBtn: View = itemView.findViewById(R.id.scroll_share_btn)
    val articleBtn: View = itemView.findViewById(R.id.scroll_article_btn)
    val voiceBtn: View = itemView.findViewById(R.id.scroll_reading_btn)
  }

  /**
   * Stays null until setBtmFuncClickListener is called, and the safe calls in onBindViewHolder
   * mean button clicks before then do nothing.
   */
  private var btmFuncClickListener: ((ArticleInfo, Int) -> Unit)? = null
  fun setBtmFuncClickListener(listener: (ArticleInfo, Int) -> Unit) {
    this.btmFuncClickListener = listener
  }

  var data: ArrayList<ArticleInfo>?= null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scroll_article, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    // A null list counts as zero rows, so onBindViewHolder is not asked for positions while data
    // is unset.
    return data?.size?:0
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = data?.get(position)
    item?.let {
      holder.apply {
        title.text = it.title
        content.text = it.share_digest
        // A null explanation becomes empty text, so a reused holder does not keep the previous
        // article's tips.
        tips.text = it.digest_explain ?: ""
        val img = it.thumb_shown_for_head
        // Both branches set visibility because holders are recycled, and a cover hidden for one
        // article must be shown again for the next.
        if (img.canShow()){
          cover.visible()
          Glide.with(context)
              .load(img)
              .apply(getGlideRequestOptions(2))
              .into(cover)
        } else {
          cover.gone()
        }
        // The listeners are reassigned on every bind, so a recycled holder reports its current
        // article; codes: share 1, article 2, reading 3.
        shareBtn.setOnClickListener {
          btmFuncClickListener?.invoke(item, 1)
        }
        articleBtn.setOnClickListener {
          btmFuncClickListener?.invoke(item, 2)
        }
        voiceBtn.setOnClickListener {
          btmFuncClickListener?.invoke(item, 3)
        }
      }
    }
  }
}

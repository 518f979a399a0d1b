/*
 * Shows the question of each ArticleModelQusBean in a RecyclerView, with the whole list repeated
 * twice, and passes the tapped bean to itemClick.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.model.news.ArticleModelQusBean
import cn.com.talbetec.news.R

class LoopModelAdapter(private val data:List<ArticleModelQusBean>) : RecyclerView.Adapter<LoopModelAdapter.ViewHolder>(){
    private val loopData = arrayListOf<ArticleModelQusBean>()
    /**
     * When left null, a tap only logs.
     */
    var itemClick: ((ArticleModelQusBean) -> Unit)? = null
    init {
        // Adding the input twice makes getItemCount double the input size: three beans give six
        // rows.
        loopData.addAll(data)
        loopData.addAll(data)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.ai_model_child_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_common_ai_model_child, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Folds the position back into the first copy: with three beans, position 4 reads index 1.
        // An empty input gives a count of zero, so this modulo is never reached.
        val bean = loopData[position%data.size]
        holder.textView.text = bean.question
        // Set again on every bind, so a recycled holder's listener captures this bind's bean and
        // position rather than the previous item's.
        holder.itemView.setOnClickListener{
            loge("item clicked..............."+position)
            itemClick?.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return loopData.size
    }

}

/*
 * A RecyclerView adapter that picks a layout for each position from the type field of the matching
 * listBean entry. Type 2 inflates a row holding a horizontal tab list and a horizontal article
 * list. Any other type inflates a two-column video row. Item count and view type both treat a null
 * listBean as empty, and binding skips positions with no entry. The two nested adapters are lazy
 * single instances, so every trader row binds the same pair. Callers supply the callbacks through
 * setActionClick and the tabClick and enterClick fields.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.news.VideoAiListBean
import cn.com.talbetec.common.model.news.VideoColumnBean
import cn.com.talbetec.news.R

class VideoTreaderAdapter(context: Context, lifeCycle: Lifecycle) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mContext: Context = context
    private val mLifecycle: Lifecycle = lifeCycle
    /**
     * A null value means the adapter reports zero items. After replacing the list, the caller must
     * notify the adapter.
     */
    var listBean: ArrayList<VideoAiListBean>? = null
    var typeList: ArrayList<Int> = ArrayList<Int>()
    var topCount: Int = 0
    /**
     * This is set only through setActionClick. It takes a position and whichever of the item,
     * article or column objects applies, with nulls for the rest.
     */
    private var itemFunctionAction: ((Int, LivingItemBean?, ArticleInfo?, VideoColumnBean?) -> Unit)? =
        null
    var tabClick: ((Int) -> Unit)? = null
    var enterClick: ((Int,String) -> Unit)? = null
    /**
     * A single lazy instance is shared by every TreaderListHolder, because showTradeList attaches
     * this same adapter each time a trader row is bound.
     */
    private val horVideoAdapter: NewsHorVideoAdapter by lazy { NewsHorVideoAdapter(ArrayList<ArticleInfo>()) }
    private val tabAdapter: VideoHorTabAdapter by lazy { VideoHorTabAdapter(ArrayList(),2) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 2 selects the trader layout. Every other value, including the 0 fallback from
        // getItemViewType, gets the double-video layout.
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trader_hor_list, parent, false)
            return TreaderListHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_grid_list_double, parent, false)
            return DoubleVideoHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        "enter cover $position".logw()
        // getOrNull returns null for a null list or an out-of-range position, so binding stops
        // instead of throwing.
        val itemData = listBean?.getOrNull(position)
        if (itemData == null) {
            return
        }
        // Dispatch goes by holder class. This matches the view type because onCreateViewHolder
        // builds TreaderListHolder only for type 2.
        if (holder is TreaderListHolder) {
            showTradeList(holder, itemData)
        } else if (holder is DoubleVideoHolder) {
            showDoubleView(holder, itemData)
        }
    }

    private fun showDoubleView(holder: DoubleVideoHolder, data: VideoAiListBean) {

    }

    private fun showTradeList(holder: TreaderListHolder, itemData: VideoAiListBean) {
        // A new horizontal LinearLayoutManager is passed on every bind, together with the shared
        // tab and article adapters.
        holder.tabRv.init(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), tabAdapter)
        holder.articleRv.init(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), horVideoAdapter)

        val tabList = ArrayList<VideoAiListBean>()

    }

    /**
     * Holds the views for two side-by-side video cards. rightGroup is the container for the right
     * card.
     */
    inner class DoubleVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftImg = itemView.findViewById<ImageView>(R.id.video_review_left_image)
        val leftTitle = itemView.findViewById<TextView>(R.id.video_review_left_title)
        val leftTime = itemView.findViewById<TextView>(R.id.left_video_time_tv)
        val leftTimeIcon = itemView.findViewById<ImageView>(R.id.left_video_time_icon)
        val leftOri = itemView.findViewById<TextView>(R.id.left_video_source_name)
        val leftOriIcon = itemView.findViewById<ImageView>(R.id.left_video_source_icon)
        val leftLike = itemView.findViewById<TextView>(R.id.left_video_like_num)

        val rightGroup = itemView.findViewById<ConstraintLayout>(R.id.right_video_article)
        val rightImg = itemView.findViewById<ImageView>(R.id.video_review_right_image)
        val rightTitle = itemView.findViewById<TextView>(R.id.video_review_right_title)
        val rightTime = itemView.findViewById<TextView>(R.id.right_video_time_tv)
        val rightTimeIcon = itemView.findViewById<ImageView>(R.id.right_video_time_icon)
        val rightOri = itemView.findViewById<TextView>(R.id.right_video_source_name)
        val rightOriIcon = itemView.findViewById<ImageView>(R.id.right_video_source_icon)
        val rightLike = itemView.findViewById<TextView>(R.id.right_video_like_num)

    }

    /**
     * Holds the two nested horizontal lists that showTradeList sets up.
     */
    inner class TreaderListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabRv: RecyclerView = itemView.findViewById(R.id.video_tab_rv)
        val articleRv: RecyclerView = itemView.findViewById(R.id.video_list_rv)
    }

    /**
     * An out-of-range position or a null list yields 0. For example, with 3 entries, position 5
     * gives 0, which selects the double-video layout.
     */
    override fun getItemViewType(position: Int): Int {
        return listBean?.let {
            if (it.size > position) {
                it[position].type
            } else {
                0
            }
        } ?: 0
    }

    override fun getItemCount(): Int {
        return  listBean?.size ?: 0
    }

    /**
     * Stores the callback in itemFunctionAction, replacing any callback set earlier.
     */
    fun setActionClick(inputAction: (Int, LivingItemBean?, ArticleInfo?, VideoColumnBean?) -> Unit) {
        itemFunctionAction = inputAction
    }
}

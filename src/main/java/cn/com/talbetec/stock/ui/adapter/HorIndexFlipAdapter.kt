/*
 * Shows up to three market index entries side by side, each in its own FlipView with a list of
 * pages, and flips all three forward together when new data arrives. The first refreshIndexList
 * call stores the list and triggers binding, and the first bind fills the three page lists with
 * copies of the first three entries. Each later refresh writes the new values into the next page,
 * and flipToNextView advances the shared indexPosition, wrapping back to page 0. Click handlers
 * read the page at indexPosition, so every row depends on that counter.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.weight.views.flipview.FlipView
import cn.com.talbetec.common.weight.views.flipview.OverFlipMode
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.IndexBean
import cn.com.talbetec.stock.test.FlipViewAdapter
import cn.com.talbetec.stock.test.FruitsModel
import cn.com.talbetec.stock.test.IFlipAdapterListener

class HorIndexFlipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only before the page lists are set up. The item count follows its size, but only
     * positions 0 to 2 get a flip adapter.
     */
    var indexs = arrayListOf<IndexBean>()
    /**
     * Set when positions 0, 1 and 2 are bound and null before that, so flips for unbound rows are
     * skipped.
     */
    var leftFlip: FlipView? = null
    var midFlip: FlipView? = null
    var rightFlip: FlipView? = null

    var isIndexListInit = false  // 保证只初始化一次
    /**
     * Page lists given to the flip adapters, and given to them again by flipToNextView when it
     * wraps around.
     */
    val leftList = mutableListOf<IndexBean>()
    val midList = mutableListOf<IndexBean>()
    val rightList = mutableListOf<IndexBean>()
    val leftFlipAdapter by lazy {
        FlipViewAdapter(appContext, arrayListOf(), object : IFlipAdapterListener {
            override fun onAcceptClick(model: FruitsModel) {
                logw("onAcceptClick ....")

            }
        })
    }
    val midFlipAdapter by lazy {
        FlipViewAdapter(appContext, arrayListOf(), object : IFlipAdapterListener {
            override fun onAcceptClick(model: FruitsModel) {
                logw("onAcceptClick ....")

            }
        })
    }
    val rightFlipAdapter by lazy {
        FlipViewAdapter(appContext, arrayListOf(), object : IFlipAdapterListener {
            override fun onAcceptClick(model: FruitsModel) {
                logw("onAcceptClick ....")

            }
        })
    }

    /**
     * Pages shown run from 0 to indexListSize - 1, because refresh and flip both wrap once
     * indexPosition reaches 7.
     */
    val indexListSize = 8
    /**
     * Page shown in all three flips. It starts at 0 and only flipToNextView changes it.
     */
    var indexPosition = 0  // 当前index索引

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_flip_index, parent, false)
        return IndexHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the list is shorter than the position.
        if (indexs.size <= position) {
            return
        }
        val indexHolder = holder as IndexHolder
        when (position) {
            0 -> {
                leftFlip = indexHolder.flipView
                indexHolder.flipView.setAdapter(leftFlipAdapter)
            }
            1 -> {
                midFlip = indexHolder.flipView
                indexHolder.flipView.setAdapter(midFlipAdapter)
            }
            2 -> {
                rightFlip = indexHolder.flipView
                indexHolder.flipView.setAdapter(rightFlipAdapter)
            }
        }
        // Runs on whichever position binds first and reads indexs[0] to indexs[2], so the list
        // must hold at least three entries or this throws. The range 0..indexListSize is
        // inclusive, so each list gets nine copies.
        if (!isIndexListInit) {  // 初始化
            (0..indexListSize).forEach { _ ->
                leftList.add(indexs[0])
                midList.add(indexs[1])
                rightList.add(indexs[2])
            }
            leftFlipAdapter.mList = leftList
            leftFlipAdapter.notifyDataSetChanged()
            midFlipAdapter.mList = midList
            midFlipAdapter.notifyDataSetChanged()
            rightFlipAdapter.mList = rightList
            rightFlipAdapter.notifyDataSetChanged()
            isIndexListInit = true // 只初始化一次
        }

        // The page is looked up when the click happens, not when the row is bound. For example,
        // after two refreshes it reads page 2. Only entries whose detailUrl passes canShow are
        // passed to indexClick.
        indexHolder.clickView.setOnClickListener {         // click 跳转
            val index = when (position) {
                0 -> leftList.getOrNull(indexPosition)
                1 -> midList.getOrNull(indexPosition)
                2 -> rightList.getOrNull(indexPosition)
                else -> null
            }
            if (index != null && index.detailUrl.canShow()) {
                indexClick(index, indexPosition)
            }
        }

        indexHolder.flipView.setOnFlipListener(object : FlipView.OnFlipListener {
            override fun onFlippedToPage(v: FlipView, position: Int, id: Long) {
                logw("onFlippedToPage ....")
            }

        })
        indexHolder.flipView.setOverFlipMode(OverFlipMode.GLOW)
    }

    override fun getItemCount(): Int {
        return indexs.size
    }

    /**
     * After initialisation, refreshIndexs must hold at least three entries.
     */
    fun refreshIndexList(refreshIndexs: ArrayList<IndexBean>) {
        if (!isIndexListInit) {  // 初始化
            indexs = refreshIndexs
            notifyDataSetChanged()
        } else {   // 刷新
            // At page 3 the new values go to page 4, and the flip then moves to page 4. At page 7
            // they go to page 0 without a notify, because flipToNextView notifies after resetting.
            if (indexPosition < indexListSize - 1) {  // 实时写入下一页
                leftFlipAdapter.mList[indexPosition + 1] = refreshIndexs[0]
                leftFlipAdapter.notifyDataSetChanged()
                midFlipAdapter.mList[indexPosition + 1] = refreshIndexs[1]
                midFlipAdapter.notifyDataSetChanged()
                rightFlipAdapter.mList[indexPosition + 1] = refreshIndexs[2]
                rightFlipAdapter.notifyDataSetChanged()
            } else {    // 达到最后一个后，填充到第一个
                leftFlipAdapter.mList[0] = refreshIndexs[0]
                midFlipAdapter.mList[0] = refreshIndexs[1]
                rightFlipAdapter.mList[0] = refreshIndexs[2]
            }
            flipToNextView()
        }
    }

    private fun flipToNextView() {
        logw("flipToNextView called $indexPosition  ...  $indexListSize   ")
        // In the wrap case it resets to page 0, hands the lists back to the adapters and jumps
        // there without animation.
        if (indexPosition < indexListSize - 1) {
            indexPosition++
            leftFlip?.smoothFlipTo(indexPosition, 0)
            midFlip?.smoothFlipTo(indexPosition, 1)
            rightFlip?.smoothFlipTo(indexPosition, 2)
        } else {
            indexPosition = 0
            leftFlipAdapter.mList = leftList
            leftFlipAdapter.notifyDataSetChanged()
            midFlipAdapter.mList = midList
            midFlipAdapter.notifyDataSetChanged()
            rightFlipAdapter.mList = rightList
            rightFlipAdapter.notifyDataSetChanged()
            leftFlip?.flipTo(0)
            midFlip?.flipTo(0)
            rightFlip?.flipTo(0)
        }
    }

    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flipView: FlipView = itemView.findViewById(R.id.index_flip_view)
        val clickView: View = itemView.findViewById(R.id.click_view)

    }

    /**
     * Must be assigned before any row is clicked, or the lateinit access throws.
     */
    lateinit var indexClick: ((IndexBean, Int) -> Unit)
}

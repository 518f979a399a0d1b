/*
 * Base for the graph-news adapters: each must say whether a position starts a header and give that
 * header's time text.
 */
package cn.com.talbetec.stock.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class StockGraphHeadStickAdapter<T, VH: BaseViewHolder>(data: MutableList<T>? = null)
    : BaseDelegateMultiAdapter<T, VH>(data) {

    abstract fun isHeader(pos: Int): Boolean

    abstract fun getHeadTime(pos: Int): String?

}

/*
 * Lays a header view of a grouped adapter over the first RecyclerView child of this FrameLayout,
 * bound to the group of the first visible item. Assigning stickyAdapter hooks the list's scrolls
 * to update and the adapter's data changes to rebind. update creates the header holder once
 * through the adapter and binds it again only when the top group changes. The RecyclerView must
 * already be a child when stickyAdapter is set and must use a LinearLayoutManager, or nothing is
 * pinned.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * Wraps a grouped list and pins the header of the group at the top of the list over it, so a
 * group's header (with its sort buttons) stays in reach while its rows scroll by.
 */
class MyStickyHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var sticky: BaseViewHolder? = null
    /**
     * -1 means no group is bound, so the next update binds whatever group is on top.
     */
    private var stickyGroup = -1

    var stickyAdapter: GroupedRecyclerViewAdapter? = null
        set(value) {
            field = value
            stickyGroup = -1
            val list = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?
            list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update(recyclerView)
            })
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = rebind(list)
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = rebind(list)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebind(list)
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebind(list)
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = rebind(list)
            })
        }

    private fun rebind(list: RecyclerView?) {
        stickyGroup = -1
        // Posted so update reads positions after the list has laid out the changed data.
        list?.post { update(list) }
    }

    private fun update(list: RecyclerView) {
        val adapter = stickyAdapter ?: return
        val first = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        // No visible item, or a position past the adapter's end, leaves the pinned header as it
        // is.
        if (first < 0 || first >= adapter.itemCount) return
        val group = adapter.getGroupPositionForPosition(first)
        // Added after the list, so the FrameLayout draws it on top.
        val holder = sticky ?: (adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER) as BaseViewHolder).also {
            sticky = it
            addView(it.itemView)
        }
        // Rebinding only on a group change keeps scrolling inside one group from rebinding the
        // header on every scroll event.
        if (group != stickyGroup) {
            stickyGroup = group
            adapter.onBindHeaderViewHolder(holder, group)
        }
        // the list's own header shows while it sits at the top
        holder.itemView.visibility = if (adapter.judgeType(first) == GroupedRecyclerViewAdapter.TYPE_HEADER && list.getChildAt(0)?.top == 0) View.INVISIBLE else View.VISIBLE
    }
}

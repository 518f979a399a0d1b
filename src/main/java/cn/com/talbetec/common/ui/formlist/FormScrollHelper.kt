/*
 * Keeps connected lists at the same horizontal offset by replaying each horizontal scroll on the
 * others. Adding the same list twice is ignored.
 */
package cn.com.talbetec.common.ui.formlist

import androidx.recyclerview.widget.RecyclerView

/**
 * 让表头和表格内容等几个列表一起横向滚动：任一个横向滚动时，其余的跟着滚同样的距离
 */
class FormScrollHelper {

    private val recyclerViews = ArrayList<RecyclerView>()
    private var syncing = false

    fun connectRecyclerView(recyclerView: RecyclerView) {
        if (recyclerViews.contains(recyclerView)) return
        recyclerViews.add(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // scrollBy reports back through the other lists' onScrolled, so this flag stops
                // that echo from spreading further.
                if (syncing || dx == 0) return
                syncing = true
                recyclerViews.filter { it !== rv }.forEach { it.scrollBy(dx, 0) }
                syncing = false
            }
        })
    }
}

package cn.com.talbetec.common.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.chad.library.adapter.base.animation.SlideInLeftAnimation
import com.chad.library.adapter.base.animation.SlideInRightAnimation
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Sets the layout manager and adapter; isScroll false stops the list scrolling by itself. The list
 * is not of fixed size: a wrap_content list filled by addData (a first page without isRefresh)
 * grows to its rows.
 */
fun <T : RecyclerView> T.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Puts a DefineLoadMoreView under the list; loadMoreListener runs when the end is reached. */
fun SwipeRecyclerView.initFooter(loadMoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(appContext)
    footerView.setLoadViewColor(SettingUtil.getOneColorStateList(SettingUtil.getColor(appContext)))
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadMoreListener)
    return footerView
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setColorSchemeColors(SettingUtil.getColor(appContext))
    setOnRefreshListener { onRefreshListener.invoke() }
}

/**
 * Item animation by mode: 0 none, 1 alpha, 2 scale, 3 slide in from the bottom, 4 from the left,
 * 5 from the right.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        adapterAnimation = when (mode) {
            1 -> AlphaInAnimation()
            2 -> ScaleInAnimation()
            3 -> SlideInBottomAnimation()
            4 -> SlideInLeftAnimation()
            else -> SlideInRightAnimation()
        }
    }
}

/**
 * Shows a page of list data: a first page replaces the list (or shows the empty or error page),
 * a later page is appended; the footer is told whether more pages follow.
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(isEmpty, hasMore)
    if (isSuccess) {
        when {
            isFirstEmpty -> loadService.showEmpty()
            isRefresh -> {
                baseQuickAdapter.setList(listData)
                if (listData.isEmpty()) loadService.showEmpty() else loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (isRefresh) {
            loadService.showError(errMessage)
        } else {
            recyclerView.loadMoreError(0, errMessage)
        }
    }
}

/** [loadListData] with the page state passed first. */
@JvmName("loadListDataOf")
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) = data.loadListData(baseQuickAdapter, loadService, recyclerView, swipeRefreshLayout)

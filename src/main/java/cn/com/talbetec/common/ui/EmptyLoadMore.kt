package cn.com.talbetec.common.ui

import android.content.Context
import android.view.View
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** A load-more footer that shows nothing: the list still asks for the next page at its end. */
class EmptyLoadMore(context: Context?) : View(context), SwipeRecyclerView.LoadMoreView {

    override fun onLoading() {}

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {}

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {}

    override fun onLoadError(errorCode: Int, errorMessage: String?) {}
}

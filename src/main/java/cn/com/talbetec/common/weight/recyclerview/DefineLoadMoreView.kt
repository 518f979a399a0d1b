/*
 * A SwipeRecyclerView footer that the list drives through the LoadMoreView callbacks, each of
 * which sets whether the spinner and message show and what the message says. mCanLoadMore is the
 * shared gate: onWaitToLoadMore and onLoadError open it, and onLoading and onLoadFinish close it.
 * A click passes only while the gate is open and a listener has been stored.
 */
package cn.com.talbetec.common.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.com.talbetec.common.databinding.LayoutFotterLoadmoreBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The list footer: a spinner while the next page loads, a message when there is no more data or
 * loading failed. Tapping it after a failure, or while waiting, asks for the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val binding = LayoutFotterLoadmoreBinding.inflate(LayoutInflater.from(context), this)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    private var mCanLoadMore = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // Hidden until the list reports its first load state.
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        binding.loadingView.indeterminateTintList = colorStateList
    }

    override fun onLoading() {
        mCanLoadMore = false
        visibility = VISIBLE
        binding.loadingView.visibility = VISIBLE
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text = "正在努力加载，请稍后"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        mCanLoadMore = false
        if (!hasMore) {
            visibility = VISIBLE
            binding.loadingView.visibility = GONE
            binding.tvMessage.visibility = VISIBLE
            binding.tvMessage.text = if (dataEmpty) "暂无数据" else "没有更多数据啦"
        } else {
            // INVISIBLE keeps the footer's space in the layout while more pages remain, unlike the
            // GONE it starts with.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        mLoadMoreListener = loadMoreListener
        mCanLoadMore = true
        visibility = VISIBLE
        binding.loadingView.visibility = GONE
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        mCanLoadMore = true
        visibility = VISIBLE
        binding.loadingView.visibility = GONE
        binding.tvMessage.visibility = VISIBLE
        // errorMessage may be null, and a null text leaves the message empty.
        binding.tvMessage.text = errorMessage
    }

    override fun onClick(v: View?) {
        if (!mCanLoadMore) return
        mLoadMoreListener?.let {
            // onLoading runs before onLoadMore and closes mCanLoadMore, so further taps before the
            // result arrives start no second load.
            onLoading()
            it.onLoadMore()
        }
    }
}

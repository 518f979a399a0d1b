/*
 * Shows a paged list of clock items with pull-to-refresh, a load-more footer and a loading/error
 * wrapper, plus a per-item share dialog. initView wires every load trigger to
 * mViewModel.getListData, passing true to reload from the first page and false to fetch the next
 * page. createObserver sends each listShowData emission to loadListData, which updates the
 * adapter, the state wrapper and the refresh views. loadsir is lateinit and is only assigned in
 * initView, so lazyLoadData and the observer depend on initView having run first.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.model.news.ClockItemBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.NewsClockAdapter
import cn.com.talbetec.news.ui.view.ClockTimeStickDecoration
import cn.com.talbetec.news.viewmodel.request.NewsClockViewModel
import com.kingja.loadsir.core.LoadService

class NewsClockFragment : BaseFragment<NewsClockViewModel, FabListBinding>() {

    override fun layoutId() = R.layout.fab_list
    private lateinit var loadsir: LoadService<Any>
    private var columnId: String? = null
    private var footView: DefineLoadMoreView? = null
    val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }
    private val articleAdapter: NewsClockAdapter by lazy {
        NewsClockAdapter(ArrayList())
    }

    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // If the argument is missing, toString on the null result stores the text "null"
            // rather than null.
            columnId = requireArguments().getString("cloumn_id").toString()
        }

        // The retry callback shows the loading state again and reloads from the first page.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }

        // The decoration is added before initFooter, and the footer's load-more callback asks for
        // the next page with false.
        footView = mRecycler.init(LinearLayoutManager(context), articleAdapter)
            .apply { addItemDecoration(ClockTimeStickDecoration()) }
            .initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false)
            }
        mRefresh.init {
            mViewModel.getListData(true)
        }

        articleAdapter.run {
            setOnItemClickListener { _, _, _ ->
            }

            addChildClickViewIds(R.id.clock_share_btn)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.clock_share_btn) {
                    "整点播分享  $position   ${adapter.data[position]}".logw()
                    // The cast assumes every adapter item is a ClockItemBean; the share data comes
                    // from the parent entry, not from the item itself.
                    val tempData = (adapter.data[position] as ClockItemBean)
                    val parentPos = tempData.parentIndex
                    mViewModel.parentListBean?.let { parentA ->
                        "整点播分享  $position  ${parentA.size}   $parentPos  ${adapter.data[position]}".logw()
                        // The bounds check skips the dialog when parentIndex is out of range; for
                        // example, with a size of 3 and a parentIndex of 3, nothing is shown.
                        if (parentA.size > parentPos) {
                            val data = parentA[parentPos]
                            // The listener is replaced on each click, so it captures the data from
                            // the most recent click.
                            shareDialog.setShareTypeListener { type ->
                                if (type == 7) {
                                    shareDialog.dismiss()
                                } else if (type == 6) {
                                    //复制链接
                                    val cm = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Type 6 copies share_url to the clipboard, type 7 only
                                    // dismisses, and any other type is passed on to showShare.
                                    cm.text = data.share_url
                                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                                    shareDialog.dismiss()
                                } else {
                                    // When the fragment has no context, nothing is shared and the
                                    // dialog stays open.
                                    context?.let {
                                        showShare(it, data.share_url, data.share_image, data.share_title, data.share_digest, type)
                                        shareDialog.dismiss()
                                    }
                                }
                            }
                            shareDialog.setShowBottom(true)
                            shareDialog.show(childFragmentManager)
                        }
                    }

                }
            }
        }

    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        mViewModel.listShowData.observe(viewLifecycleOwner) {
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
    }


    companion object {
        fun newInstance(columnId: String): NewsClockFragment {
            val args = Bundle()
            // The key "cloumn_id" must match the spelling read in initView.
            args.putString("cloumn_id", columnId)
            val fragment = NewsClockFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a two-column grid of living items with a header card for one featured item, and opens a
 * web page for any tapped entry. In initView, the empty-state retry, the footer's load-more and
 * the swipe refresh are all wired to mViewModel.getListData. The first-page request is made with
 * true and load-more with false. createObserver turns headData into header visibility and a
 * thumbnail, and passes each listData state through loadListData into the adapter, loadsir,
 * recycler and refresh views. lazyLoadData uses loadsir, which is only assigned in initView, so
 * initView has to run first.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentLunchTeaVideoBinding
import cn.com.talbetec.stock.ui.adapter.LivingLunchTeaAdapter
import cn.com.talbetec.stock.viewmodel.LunchTeaViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class StockLivingListFragment ():BaseFragment<LunchTeaViewModel, FragmentLunchTeaVideoBinding>()  {

    companion object{
        /**
         * Arguments are set to an empty Bundle, so the fragment carries no parameters of its own.
         */
        fun newInstance():StockLivingListFragment{
            val args = Bundle()
            val fragment = StockLivingListFragment()
            fragment.arguments=args
            return fragment
        }
    }


    var isSelf:Boolean=false

    /**
     * Assigned in initView; reading it earlier (for example from lazyLoadData) throws because the
     * property is lateinit.
     */
    private lateinit var loadsir:LoadService<Any>

    private val mAdapter: LivingLunchTeaAdapter by lazy { LivingLunchTeaAdapter(arrayListOf())  }

    private val mRecycler : SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh : SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private var footView: DefineLoadMoreView?=null

    override fun layoutId(): Int {
        return R.layout.fragment_lunch_tea_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda can refer to loadsir because it only runs later, after this assignment
        // has completed; it reloads from the first page.
        loadsir = loadServiceInit(mRefresh){
            loadsir.showLoading()
            mViewModel.getListData(true)
        }

        // The footer asks the view model for the next page with false, while refresh and retry
        // both pass true.
        footView = mRecycler.init(GridLayoutManager(context,2),mAdapter).initFooter {
            //上拉加载更多
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false)
        }

        mRefresh.init {
            mViewModel.getListData(true)
        }

        // Each list entry opens WebviewLinkActivity with its title, link and share fields; if the
        // fragment has no context, the tap does nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val   itemBean = adapter.data[position] as LivingItemBean
            context?.let {
                ("video fragment context  " + it).logw()
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", itemBean.title)
                intent.putExtra("url", itemBean.web_url)
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("share_title", itemBean.share_title)
                intent.putExtra("share_digest", itemBean.share_digest)
                intent.putExtra("share_image", itemBean.share_image)
                intent.putExtra("rewrite_url", "7")
                it.startActivity(intent)
            }
        }


        // Uses whatever headData currently holds, so a tap before data arrives, or while it is
        // null, opens nothing; the extras match those of a list item.
        mDatabind.topLivingLayout.setOnClickListener { v->
            mViewModel.headData.value?.let{ value ->
                context?.let {
                    ("video fragment context  " + it).logw()
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", value.title)
                    intent.putExtra("url", value.web_url)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("share_title", value.share_title)
                    intent.putExtra("share_digest", value.share_digest)
                    intent.putExtra("share_image", value.share_image)
                    intent.putExtra("rewrite_url", "7")
                    it.startActivity(intent)
                }
            }
        }

    }


    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        // A non-null value shows the four header views, sets the title and loads the thumbnail;
        // null hides the same four views again.
        mViewModel.headData.observe(this) { it->
            if (it != null){
                mDatabind.topLivingLayout.visibility = View.VISIBLE
                mDatabind.livingStatusBg.visibility = View.VISIBLE
                mDatabind.livingAnim.visibility = View.VISIBLE
                mDatabind.livingTv.visibility = View.VISIBLE

                mDatabind.livingTitle.text = it.title

                Glide.with(requireContext()).load(it.w_thumbnail_url).apply(getGlideRequestOptions(3)).into(mDatabind.livingVideo)
            }else{
                mDatabind.topLivingLayout.visibility = View.GONE
                mDatabind.livingStatusBg.visibility = View.GONE
                mDatabind.livingAnim.visibility = View.GONE
                mDatabind.livingTv.visibility = View.GONE
            }

        }

        // loadListData applies each result state to the adapter, loading service, recycler and
        // refresh layout together.
        mViewModel.listData.observe(viewLifecycleOwner) { state ->
            //请求结果
           state.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
    }
}

/*
 * Shows a pull-to-refresh, load-more list of articles for one column, whose id is passed in
 * through the fragment arguments. initView reads that id and builds the load-state wrapper, the
 * list with its spacing and footer, the refresh listener and the click handlers. lazyLoadData
 * shows the loading state and requests data. createObserver sends each listData result to
 * loadListData, which updates the adapter, load state, list and refresh view. Because loadsir is
 * lateinit, initView must run before lazyLoadData or a retry touches it.
 */
package cn.com.talbetec.news.ui.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.common.weight.recyclerview.SpaceItemDecoration
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.CoustomArticleAdapter
import cn.com.talbetec.news.viewmodel.request.MainRecommendRequestViewModel
import cn.com.talbetec.news.viewmodel.state.MainFollowViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class NewsMainFollowFragment:BaseFragment<MainFollowViewModel,FabListBinding>() {

    companion object{

        /**
         * Stores the id under the key "cloumn_id"; initView reads that exact key, so both
         * spellings must stay identical.
         */
        fun newInstance(columnId: Int): NewsMainFollowFragment {
            val bundle = Bundle()
            bundle.putInt("cloumn_id", columnId)
            val followFragment = NewsMainFollowFragment()
            followFragment.arguments = bundle
            return followFragment
        }
    }

    /**
     * Stays 0 when no arguments were set, and that 0 is then sent with every request.
     */
    private var columnId = 0
    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    private val articleAdapter: CoustomArticleAdapter by lazy {
        CoustomArticleAdapter(arrayListOf())
    }
    private val requestNewsViewModel: MainRecommendRequestViewModel by viewModels()
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    override fun layoutId(): Int = R.layout.fab_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            columnId = it.getInt("cloumn_id")
        }
        //封装loadsir 控制页面
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            // Retry passes true, as refresh and lazyLoadData do, while the footer's load-more
            // passes false.
            requestNewsViewModel.getListData(true, columnId = columnId)
        }
        //初始化recyclerView
        val recyclerView = mRecycler.init(LinearLayoutManager(context), articleAdapter)
        // The 8dp gap is converted to pixels at runtime, so it scales with screen density.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(0,(ConvertUtils.dp2px(8f)))
        )
        footView = recyclerView.initFooter {
            //上拉加载更多
            "触发列表加载更多  .........".logw()
            requestNewsViewModel.getListData(false, columnId = columnId)
        }
        mRefresh.init {
            //触发刷新监听时请求数据
            requestNewsViewModel.getListData(true, columnId = columnId)
        }

        articleAdapter.apply {
            // Casts the clicked item to ArticleInfo and only logs its title.
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ArticleInfo
                ("这是点击对象的标题" + data.title).logw()
            }
            // The article_title id must be registered here, or the child-click listener below
            // never receives taps on it.
            addChildClickViewIds(R.id.article_title)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id==R.id.article_title){
                    ("这是点击对象的标题位置" + position).logw()
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        requestNewsViewModel.getListData(true,columnId = columnId)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        requestNewsViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(articleAdapter,loadsir,mRecycler,mRefresh)
        }

        //订阅收藏事件的回调
        eventViewModel.collectEvent.observe(viewLifecycleOwner, {
            // Sets type to 4 on each collect event this fragment receives.
            it.type = 4
        })

    }
}

/*
 * Shows a column's list of strategy items, loaded through the view model's getListData and
 * received from its listData LiveData. Every load passes columnId and a flag: the flag is true for
 * the first load, a status page retry, pull-to-refresh and a collect event, and false only when
 * the list footer asks for more. createObserver hands each result to loadListData together with
 * the adapter, status page, list and refresh view. Tapping an item opens StrategicNuggetsActivity
 * for that item's publisher, and the add button opens stock search. initView must run before
 * lazyLoadData, because loadsir and columnId are both set there.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserStockNewsBinding
import cn.com.talbetec.stock.model.StrategyBean
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import cn.com.talbetec.stock.ui.adapter.StockUserStrategicAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockStrategicViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

//自选股-精彩锦囊
class StockStrategicFragment :
    BaseFragment<StockStrategicViewModel, FragmentUserStockNewsBinding>() {
    companion object {
        fun newInstance(columnId: String): StockStrategicFragment {
            val args = Bundle()
            // The "cloumn_id" key must match the key read in initView, or the fragment never
            // receives its column.
            args.putString("cloumn_id", columnId)
            val fragment = StockStrategicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var loadsir: LoadService<Any>
    private lateinit var columnId: String
    private val articleAdapter: StockUserStrategicAdapter by lazy { StockUserStrategicAdapter(arrayListOf()) }
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private var footView: DefineLoadMoreView?=null

    override fun layoutId(): Int =R.layout.fragment_user_stock_news

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the key is missing, getString gives null and toString turns it into the text
            // "null", which is then sent as the column id.
            columnId = it.getString("cloumn_id").toString()
        }

        //状态页配置
        loadsir = loadServiceInit(mRefresh) {
            // This retry callback runs only later, after loadServiceInit has returned and loadsir
            // is assigned, so reading loadsir inside its own initializer works.
            loadsir.showLoading()
            mViewModel.getListData(true, columnId)
        }
        //初始化recyclerview
        footView = mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
            addItemDecoration(GraphTimeStickDecoration())
        }.initFooter {
            //触发加载更多时
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false, columnId)
        }
        mRefresh.init {
            mViewModel.getListData(true, columnId)
        }

        mDatabind.addStockBtn.setOnClickListener {
            this.context?.let {
                "video fragment context  $it".logw()
                val intent = Intent(context, StockSearchActivity::class.java)
                // The activity is started from the context captured by let, so nothing is launched
                // while the fragment has no context.
                it.startActivity(intent)
            }

        }

        // Each item is cast to StrategyBean, and only its publisher's id and name are passed on.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val strategy = adapter.data[position] as StrategyBean
            val publisher = strategy.publisher
            val publisherId = publisher.id!!
            val publisherName = publisher.name!!
            StrategicNuggetsActivity.startStrategicInfo(this, publisherId, publisherName)
        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId)
    }

    override fun createObserver() {
        // Tying the observer to viewLifecycleOwner stops updates to the adapter and views once the
        // fragment's view is destroyed.
        mViewModel.listData.observe(viewLifecycleOwner,{
            it.loadListData(articleAdapter,loadsir,mRecycler,mRefresh)
        })

        //监听收藏锦囊事件
        eventViewModel.collectStrategicEvent.observeInFragment(this) {
                  // If items are already shown, only the refresh spinner appears; the full loading
                  // page is used only when the list is empty.
                  if(articleAdapter.data.isEmpty()){
                loadsir.showLoading()
            }
            mRefresh.isRefreshing = true
            //重新拿锦囊列表
            mViewModel.getListData(true, columnId)
        }
    }

}

/*
 * Shows a grouped, sticky-header list for one entry chosen by the id, name and sort arguments that
 * start() puts in the bundle. initView reads those arguments and wires the collapsing title, the
 * back button, the adapter, pull-to-refresh and the load-state view. request() and swipe refresh
 * both call getData on the view model. createObserver then updates the list, the collect toggle
 * and single rows from the view model's data. initView must run before request(), because loadSir
 * and adapter are lateinit and request() uses loadSir.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsInfoBinding
import cn.com.talbetec.stock.ext.loadListData2
import cn.com.talbetec.stock.listener.AppBarStateChangeListener
import cn.com.talbetec.stock.viewmodel.StrategicNuggetsInfoViewModel
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService

/**
 * 战术锦囊列表
 */
class StrategicNuggetsInfoFragment:
    BaseNavVmDbFragment<StrategicNuggetsInfoViewModel, FragmentStrategicNuggetsInfoBinding>() {

    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private lateinit var loadSir: LoadService<Any>

    private lateinit var id: String
    private lateinit var name: String
    private lateinit var sort: String
    private lateinit var adapter: GroupedRecyclerViewAdapter

    override fun layoutId() = R.layout.fragment_strategic_nuggets_info

    override fun initView(savedInstanceState: Bundle?) {
        // The arguments are read with !!, so opening this screen without all three keys throws
        // here.
        id = requireArguments().getString("id")!!
        name = requireArguments().getString("name")!!
        sort = requireArguments().getString("sort")!!
        mDatabind.tvTitleLarge.text = name
        // While the bar is collapsed, the small title shows the name on a coloured strip. Any
        // other state clears the small title and makes the strip transparent.
        mDatabind.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    mDatabind.tvTitle.text = name
                    mDatabind.constraintLayout.setBackgroundResource(R.color.strategic_nuggets_blue)
                }else {
                    mDatabind.tvTitle.text = ""
                    mDatabind.constraintLayout.setBackgroundResource(R.color.translate)
                }
            }
        })
        mDatabind.ivBack.setOnClickListener {
            // navigateUp returns false when there is nothing to pop, so the host activity is
            // closed instead.
            if (!nav().navigateUp()) {
                requireActivity().finish()
            }
        }
        // The callback passed here opens the history screen for the same id and name.
        adapter = mViewModel.createAdapter(this, mRecycler) {
            StrategicNuggetsHistoryFragment.start(this, id, name)
        }
        // The same adapter feeds both the sticky layout and the recycler, so its notify calls
        // update both.
        mDatabind.stickyLayout.stickyAdapter = adapter
        mRecycler.init(LinearLayoutManager(requireContext()), adapter)
        // Swipe refresh calls getData with the same arguments as request(), but skips the loading
        // state and does not hide the collect toggle.
        mRefresh.init {
            mViewModel.getData(true, id, sort)
        }
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
    }

    override fun lazyLoadData() {
        request()
    }

    private fun request() {
        // The toggle stays hidden until the listData observer finds non-null data.
        mDatabind.tvCollection.visibility = View.INVISIBLE
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        mViewModel.getData(true, id, sort)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) { state ->
            loadListData2(state, loadSir, mRecycler, mRefresh)
            adapter.notifyDataChanged()
            // The label, the selected state and the click listener are set again on each emission,
            // so the listener always holds the latest dataX.
            mViewModel.data?.let { dataX ->
                mDatabind.tvCollection.apply {
                    visibility = View.VISIBLE
                    text = if (dataX.isFocus == true) "已收藏" else "收藏"
                    isSelected = dataX.isFocus == true
                    setOnClickListener {
                        // A user without an access token is sent to login instead of the collect
                        // call.
                        if (CacheUtil.getUser()?.access_token.canShow()) {
                            mViewModel.handlerCollect(this@StrategicNuggetsInfoFragment, dataX.isFocus?:false, dataX.id,
                                { success ->
                                    eventViewModel.collectStrategicEvent.value = !(eventViewModel.collectStrategicEvent.value?:false)
                                    // Storing the result lets the next click pass the current
                                    // state to handlerCollect.
                                    dataX.isFocus = success
                                    text = if (success) "已收藏" else "收藏"
                                    isSelected = success
                                },{msg-> Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()})
                        } else {
                            AutoService.load(IUserService::class.java)?.startLoginActivity(
                                requireActivity()
                            )
                        }
                    }
                }
            }
        }

        // first is matched against each row's code and second becomes that row's isFocus. Only the
        // first match is updated, and it is refreshed as child i of group 1.
        eventViewModel.tempAddStocksEvent.observeInFragment(this) {
            it?.let {
                mViewModel.data?.list?.let { it1 ->
                    for (i in it1.indices) {
                        if (it1[i].code == it.first) {
                            it1[i].isFocus = it.second
                            adapter.notifyChildChanged(1, i)
                            break
                        }
                    }
                }
            }
        }

        appViewModel.userInfo.observeInFragment(this) {
            // Any non-null user info reloads the whole list through request().
            if (it != null) {
                request()
            }
        }
    }

    override fun onVisible() {
    }

    companion object {
        /**
         * 战术锦囊列表页
         * id: 锦囊id
         * name: 锦囊名字
         * sort: 筛选排序规则
         */
        fun start(f: Fragment, id: String, name: String, sort: String = "shenglv3") {
            // The bundle keys must match the ones read in initView. sort falls back to its default
            // when the caller omits it.
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("name", name)
            bundle.putString("sort", sort)
            f.nav().navigateAction(R.id.action_strategicNuggetsFragment_to_strategicNuggetsInfoFragment, bundle)
        }
    }
}

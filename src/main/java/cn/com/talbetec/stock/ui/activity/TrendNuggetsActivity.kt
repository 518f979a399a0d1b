/*
 * Stock search screen: it shows the user's search history and filters a full stock list locally as
 * the user types. initView wires the views and calls request(), which asks TrendNuggetsViewModel
 * for the full list. createObserver copies trendSearchData into allList and historyData into
 * historyList. Typed text runs searchMethod over allList and puts at most five matches into
 * searchRecyclerView. A tap in either list opens TrendNuggetsDetailActivity with the stock's code
 * and name. Editing the search box requires a user access token that passes canShow; without one,
 * the login screen is started instead.
 */
package cn.com.talbetec.stock.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.stock.SearchStockBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityTrendNuggetsBinding
import cn.com.talbetec.stock.ui.adapter.TrendNuggetsQueryRecordAdapter
import cn.com.talbetec.stock.ui.adapter.TrendNuggetsSearchAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.TrendNuggetsViewModel

import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class TrendNuggetsActivity : BaseActivity<TrendNuggetsViewModel, ActivityTrendNuggetsBinding>() {

    private lateinit var adapters: TrendNuggetsQueryRecordAdapter
    /**
     * These lazy views read mDatabind on first use, so they must not be touched before the binding
     * exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private val editText: EditText by lazy { mDatabind.editText }
    private val searchDataLayout: LinearLayout by lazy { mDatabind.searchDataLayout }
    private lateinit var loadSir: LoadService<Any>
    /**
     * historyList is filled from historyData and handed directly to the history adapter, so
     * clearing this list also clears what that adapter holds.
     */
    var historyList = arrayListOf<SearchStockBean>()
    /**
     * allList is the source for local filtering in searchMethod; it is cleared and refilled on
     * each trendSearchData emission.
     */
    var allList = arrayListOf<SearchStockBean>()
    private lateinit var searchAdapter: TrendNuggetsSearchAdapter
    private lateinit var searchRecyclerView: SwipeRecyclerView
    /**
     * Delays showing the search panel after focus is gained; removeCallbacksAndMessages(null)
     * cancels any pending show.
     */
    private val handler = Handler()

    override fun layoutId(): Int = R.layout.activity_trend_nuggets

    override fun showMajorStatusBar() {
        this.statusBarOnly {
            light = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTopView()
        loadSir = loadServiceInit(mRefresh) {
        }
        // Pull-to-refresh reloads both the full list and the history, but request() disables the
        // gesture again.
        mRefresh.init {
            request()
            mViewModel.getSearchHistory()
        }
        // Must be assigned before initRecycler runs, because initRecycler attaches searchAdapter
        // to this lateinit view.
        searchRecyclerView = findViewById(R.id.searchRecyclerView)
        request()
        initRecycler()
        // Clearing only acts when there is history. initRecycler then rebuilds both adapters
        // without data, which empties the visible lists.
        findViewById<TextView>(R.id.clean_text).setOnClickListener {
            if (historyList.size > 0) {
                mViewModel.clearHistory()
                historyList.clear()
                initRecycler()
            }
        }
        // 3 is the IME search action, and the editor action listener below checks for it.
        editText.imeOptions = 3
        // On gaining focus while logged in, the panel appears after 500 ms. On losing focus, the
        // pending show is cancelled, the panel is hidden and the keyboard closed.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (CacheUtil.getUser()?.access_token.canShow()) {
                    editText.isFocusable = true
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        showDataView()
                    }, 500)
                } else {
                    AutoService.load(IUserService::class.java)?.startLoginActivity(this)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
                searchDataLayout.visibility = View.GONE
                StringUtils().closeKeyboard(editText)
            }
        }
        // A click re-enables focus, which hideListView may have turned off, so the focus listener
        // can run again.
        editText.setOnClickListener {
            if (CacheUtil.getUser()?.access_token.canShow()) {
                editText.isCursorVisible = true
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 3) {
                // All spaces are removed, so "60 05" becomes "6005". A key that is empty after
                // this is ignored and leaves the panel unchanged.
                val key = editText.text.toString().replace(" ", "")
                if (key != "") {
                    searchMethod(key)
                }
            }
            // Returning true consumes every editor action, not just search.
            true
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit reruns the local search, so the search action above and typing both reach
            // searchMethod.
            override fun afterTextChanged(s: Editable) {
                val key = editText.text.toString().replace(" ", "")
                if (key != "") {
                    searchMethod(key)
                }
            }
        })
        showShare(shareDialog)
    }

    fun showDataView() {
        searchDataLayout.visibility = View.VISIBLE
    }

    /**
     * Choosing any share type only dismisses the dialog; the listener is set again on each click.
     */
    private fun showShare(dialog: NbdShareDialog) {
        findViewById<ImageView>(R.id.head_right_btn).also {
            it.visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.head_right_layout).setOnClickListener {
            dialog.setShareTypeListener {
                dialog.dismiss()
            }
            dialog.setShowBottom(true)
            dialog.show(supportFragmentManager)
        }
    }

    private val shareDialog by lazy { NbdShareDialog() }

    /**
     * Hides the search panel before leaving. The history adapter passes "" in place of a null code
     * or name.
     */
    fun toDetail(code: String, name: String) {
        hideListView()
        val intent = Intent(this, TrendNuggetsDetailActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("name", name)
        startActivity(intent)
    }

    private fun initTopView() {
        findViewById<ImageView>(R.id.head_back_tn).also {
            it.setImageResource(R.mipmap.title_back_white_icon)
            it.setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.head_title_tv).also {
            it.text = "趋势掘金"
            it.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        findViewById<ImageView>(R.id.head_right_btn).also {
            it.visibility = View.VISIBLE
            it.setImageResource(R.mipmap.more_icon_white)
        }
        findViewById<LinearLayout>(R.id.rootlayout).setOnClickListener {
            hideListView()
        }
    }

    /**
     * Turns off focusability, so a later click must re-enable it before the field can be edited
     * again.
     */
    private fun hideListView() {
        editText.isFocusable = false
        searchDataLayout.visibility = View.GONE
        StringUtils().closeKeyboard(editText)
    }

    /**
     * Stops the refresh spinner, disables pull-to-refresh, and loads the full list with the key
     * "0".
     */
    private fun request() {
        mRefresh.isRefreshing = false
        mRefresh.isEnabled = false
        searchData("0")
    }

    private fun searchData(key: String) {
        mViewModel.getSearchStock(key)
    }

    /**
     * Creates new adapters each time it is called, so any data set earlier is dropped until the
     * observers deliver again.
     */
    fun initRecycler() {
        adapters = TrendNuggetsQueryRecordAdapter()
        adapters.setOnClickListener(object : TrendNuggetsQueryRecordAdapter.ChooseClick {
            override fun itemClick(item: Int, code: String?, name: String?) {
                toDetail(code ?: "", name ?: "")
            }
        })
        mRecycler.init(LinearLayoutManager(this), adapters)
        searchAdapter = TrendNuggetsSearchAdapter()
        searchAdapter.setOnClickListener(object : TrendNuggetsSearchAdapter.ChooseClick {
            override fun itemClick(item: Int, code: String, name: String) {
                toDetail(code, name)
            }
        })
        searchRecyclerView.init(LinearLayoutManager(this), searchAdapter)
    }

    /**
     * Matches against code when StringUtils judges str numeric, otherwise against name. The size
     * check comes after the add, so the loop stops at six hits; for example, ten matches stop at
     * six, and updataUIdata trims that to five. An empty allList leaves the panel untouched.
     */
    fun searchMethod(str: String) {
        val array = arrayListOf<SearchStockBean>()
        if (allList.size > 0) {
            if (StringUtils().isNumber(str)) {
                for (index in allList.indices) {
                    if (allList[index].code.contains(str)) {
                        array.add(allList[index])
                    }
                    if (array.size > 5) {
                        break
                    }
                }
            } else {
                for (index in allList.indices) {
                    if (allList[index].name.contains(str)) {
                        array.add(allList[index])
                    }
                    if (array.size > 5) {
                        break
                    }
                }
            }
            if (array.size > 0) {
                searchDataLayout.visibility = View.VISIBLE
                updataUIdata(array)
            } else {
                searchDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Shows at most the first five entries. When called from the trendSearchData observer, this
     * fills the search list with the start of the full list before anything is typed.
     */
    fun updataUIdata(data: ArrayList<SearchStockBean>) {
        val array = arrayListOf<SearchStockBean>()
        if (data.size > 5) {
            for (index in 0..4) {
                array.add(data[index])
            }
        } else {
            array.addAll(data)
        }
        searchAdapter.setData(array, this)
        // A new non-scrolling layout manager is set on each call, so the list sizes to its content
        // instead of scrolling inside the panel.
        val layoutManager1 = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        searchRecyclerView.layoutManager = layoutManager1
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Gives the adapter historyList itself, not a copy.
     */
    fun updataHistoryView() {
        adapters.setData(historyList, this)
        val layoutManager1 = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        mRecycler.layoutManager = layoutManager1
        adapters.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        // Null emissions are ignored, so the previous allList stays in use.
        mViewModel.trendSearchData.observe(this) {
            //数据不为空，显示列表
            if (it != null) {
                allList.clear()
                allList.addAll(it.listData)
                updataUIdata(allList)
            }
        }
        mViewModel.historyData.observe(this) {
            //数据不为空，显示列表
            if (it != null) {
                historyList.clear()
                historyList.addAll(it.listData)
                updataHistoryView()
            }
        }
    }

    override fun onResume() {
        // Reloading history here makes searches made in the detail screen appear on return.
        mViewModel.getSearchHistory()
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes at once, even if the search panel is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

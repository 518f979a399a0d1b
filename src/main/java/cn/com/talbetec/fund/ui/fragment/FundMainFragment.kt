/*
 * Drives the fund home screen: one RecyclerView fed by FundMainViewModel.listData, wrapped in a
 * SwipeRefreshLayout and a LoadService that switches between loading, empty, error and content
 * states. Scrolling drives a sticky four-tab bar whose highlight follows the first visible row.
 * Tapping a tab or a header action scrolls to a fixed adapter position through
 * smoothMoveToPosition, which can need a second scroll that onScrollStateChanged finishes. Item,
 * action and child clicks open native screens, web pages or the login flow, with login gated on a
 * cached access token. A result launcher created in initView copies a returned like state back
 * into the question-and-answer row.
 */
package cn.com.talbetec.fund.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundMainListBean
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundMainBinding
import cn.com.talbetec.fund.ext.launch4Result
import cn.com.talbetec.fund.ext.startAct
import cn.com.talbetec.fund.ui.activity.ChooseFundActivity
import cn.com.talbetec.fund.ui.activity.FundManagerDetailActivity
import cn.com.talbetec.fund.ui.activity.HelpChooseSceneActivity
import cn.com.talbetec.fund.ui.activity.QuestionAskActivity
import cn.com.talbetec.fund.ui.activity.QuestionHallListActivity
import cn.com.talbetec.fund.ui.activity.QuestionInfoActivity
import cn.com.talbetec.fund.ui.activity.UserFundActivity
import cn.com.talbetec.fund.ui.adapter.FundMainAdapter
import cn.com.talbetec.fund.viewmodel.FundMainViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Every view reference goes through mDatabind and every data request through mViewModel, both
 * supplied by BaseFragment, so these members only work once the binding exists.
 */
class FundMainFragment : BaseFragment<FundMainViewModel,FragmentFundMainBinding>() {
    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing in this class reads from it.
         */
        fun newInstance(): FundMainFragment {
            val args = Bundle()
            val fragment = FundMainFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Type codes for scrollToPosition; only HELP_CHOOSE_FUND through QA_LIST have a case
         * there, so any other code leaves the target at -1.
         */
        const val HELP_CHOOSE_FUND = 1  //帮我选基
        const val BASE_STOCK_CHOOSE = 2  //按股选基
        const val VOICE_LIST = 3 //连麦
        const val QA_LIST = 4 //问答
        const val BAND_LIST = 5 //榜单
        const val COMMIT_QA = 6  //提问
        const val BAND_DETAIL = 7  //榜单详情


    }
    override fun layoutId(): Int = R.layout.fragment_fund_main
    var animation: Animation? = null
    /**
     * Assigned in initView; lazyLoadData and the listData observer both use it, so they must run
     * after initView or the lateinit access throws.
     */
    private lateinit var loadsir:  LoadService<Any>
    /**
     * Set when the target row lies above the attached children; on the next idle state the list
     * scrolls back by 38 converted through px(), leaving the same gap above the row as the
     * in-viewport branch of smoothMoveToPosition.
     */
    private var isTopMoreScroll = false
    /**
     * Created lazily with an empty list; createObserver replaces its contents on each successful
     * load, and every click handler indexes into its data.
     */
    internal val mainFundAdapter: FundMainAdapter by lazy { FundMainAdapter(ArrayList()) }
    private var footView:DefineLoadMoreView? = null
    /**
     * Pixel threshold compared with the bottom edge of the first visible child when choosing
     * between two neighbouring tabs.
     */
    val stickHeight = 50f.px()

    /**
     * Finds the first adapter row of type 5 and passes its index and a question id to function.
     * The id is everything after the last '=' in fundAq.questionUrl: a URL ending in id=42 yields
     * "42", and a URL with no '=' gives lastIndexOf -1, so substring(0) passes the whole URL. A
     * null fundAq or questionUrl gives a null id, and with no type-5 row function is never called.
     */
    private fun fundAqIndexAndId(function: (Int, String?) -> Unit) {

        //基金问答
        val index = mainFundAdapter.data.indexOfFirst {
            it.type == 5
        }
        if(index>-1) {
            this.run {
                function(
                    index,mainFundAdapter.data[index].fundAq?.questionUrl?.let { it.substring(it.lastIndexOf("=")+1) }
                )
            }

        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        // Registered in initView because the Activity Result API requires registration before the
        // fragment is started; the launcher is captured by the type-5 item click and the question
        // hall header click.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                //同步问答页返回的点赞状态
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.run {
                        // The returned question id is matched against the id parsed from the
                        // current question row; a missing like extra reads as 0.
                        val id = getStringExtra("n_extras")
                        val qaBean = getIntExtra("n_content", 0)
                        this@FundMainFragment.run {
                            this.fundAqIndexAndId { i, s->
                                if (id == s) {
                                    // The row is changed and rebound only when the returned like
                                    // value differs, so an unchanged result causes no redraw.
                                    val oldQaBean = mainFundAdapter.data[i].fundAq!!.questionAnswer
                                    if (oldQaBean.like != qaBean) {
                                        oldQaBean.like =
                                            qaBean
                                        mainFundAdapter.notifyItemChanged(i)
                                    }
                                }
                            }

                        }


                    }
                }
            }
        // Its retry callback shows loading again and re-requests the list; the outcome arrives
        // through the listData observer.
        loadsir = loadServiceInit(mRefresh) {
            //点击重试
            loadsir.showLoading()
            mViewModel.getListData()
        }
        // The scroll listener keeps the sticky tab bar in step with the list position.
        mRecycler.init(LinearLayoutManager(context), mainFundAdapter).addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstItemIndex = manager.findFirstVisibleItemPosition()
                manager.findLastVisibleItemPosition()
                // Row 0 keeps the sticky bar hidden. From row 1 on, the bar shows and one of four
                // tabs is chosen from the section boundaries tab_1_position to tab_4_position held
                // in the view model.
                if (firstItemIndex >=1) {
                    mDatabind.stickBgGroup.visibility = View.VISIBLE
                    when {
                        firstItemIndex in 1 until mViewModel.tab_2_position -> {
                            // On the last row before the next section, the bottom edge of the
                            // first visible child decides the tab. While that edge sits more than
                            // stickHeight from the top, the earlier tab stays lit; otherwise the
                            // next tab lights. For example, if stickHeight came to 150 and that
                            // bottom is 120, tab 2 is shown.
                            if (firstItemIndex == mViewModel.tab_2_position - 1) {
                                val height: Int  = mRecycler.getChildAt(0).bottom

                                if (height > stickHeight) {
                                    showTabPos(1)
                                } else {
                                    showTabPos(2)
                                }
                            } else {
                                showTabPos(1)
                            }
                        }
                        // when takes the first branch that matches, so an index already handled by
                        // the branch above never reaches this one.
                        firstItemIndex in mViewModel.tab_1_position until mViewModel.tab_3_position -> {
                            if (firstItemIndex == mViewModel.tab_3_position - 1) {
                                val height: Int = mRecycler.getChildAt(0).bottom
                                if (height > stickHeight) {
                                    showTabPos(2)
                                } else {
                                    showTabPos(3)
                                }
                            } else {
                                showTabPos(2)
                            }
                        }
                        firstItemIndex in mViewModel.tab_2_position until mViewModel.tab_4_position -> {
                            if (firstItemIndex == mViewModel.tab_4_position - 1) {
                                val height: Int = mRecycler.getChildAt(0).bottom
                                if (height > stickHeight) {
                                    showTabPos(3)
                                } else {
                                    showTabPos(4)
                                }
                            } else {
                                showTabPos(3)
                            }
                        }
                        // This is a closed range, so tab_4_position itself maps to tab 4. Rows
                        // past tab_4_position match no branch and leave the highlight unchanged.
                        firstItemIndex in mViewModel.tab_3_position..mViewModel.tab_4_position -> {
                            showTabPos(4)
                        }
                    }
                } else {
                    // Resetting the cached tab to -1 makes the next showTabPos call repaint even
                    // if it picks the tab that was lit before the bar was hidden.
                    showTabPos = -1
                    mDatabind.stickBgGroup.visibility = View.GONE
                    mDatabind.fundTabImage1.visibility = View.GONE
                    mDatabind.fundTabImage2.visibility = View.GONE
                    mDatabind.fundTabImage3.visibility = View.GONE
                    mDatabind.fundTabImage4.visibility = View.GONE
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This is the second pass for a target below the viewport. After the first
                // smoothScrollToPosition settles, the target is expected to be on screen, so the
                // in-viewport branch of smoothMoveToPosition aligns it.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(mTopPosition)
                }
                if (isTopMoreScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isTopMoreScroll = false
                    // A negative offset scrolls back toward the top of the list.
                    val scrollOffset = (-38.toFloat()).px()
                    mRecycler.smoothScrollBy(0, scrollOffset)
                }

            }
        })
        // Pull-to-refresh reloads the list; the observer clears isRefreshing when the result
        // arrives.
        mRefresh.init{
            mViewModel.getListData()
        }
        // Action codes from the adapter: 1 to 4 go straight to scrollToPosition and match the
        // HELP_CHOOSE_FUND to QA_LIST constants, while higher codes open screens.
        mainFundAdapter.setActionClick { holder, data, viewType ->
            when (data) {

                1, 2, 3, 4 -> {
                    scrollToPosition(data)
                }

                5 -> {
                    var intent = Intent(context, HelpChooseSceneActivity::class.java)
                    startActivity(intent)
                }

                6 -> {
                    context?.startActivity(Intent(this.context, ChooseFundActivity::class.java))
                }

                7 -> {
                    jumpToHtmlPage(2)

                }
                8 -> {
                    val user: UserInfo? = CacheUtil.getUser()

                    // canShow on the cached token gates the user fund page. Without a token, the
                    // login screen opens through the IUserService loaded from AutoService, and
                    // nothing happens if no implementation is found.
                    if (user?.access_token.canShow()) {
                        context?.startActivity(
                            Intent(
                                this.context,
                                UserFundActivity::class.java
                            )
                        )
                    } else {
                        val loadService = AutoService.load(IUserService::class.java)
                        loadService?.startLoginActivity(this.activity)
                    }
                }
                9 -> { //提问
                    val user: UserInfo? = CacheUtil.getUser()
                    if (user?.access_token.canShow()) {
                        startAct(QuestionAskActivity::class.java)
                    } else {
                        val loadService = AutoService.load(IUserService::class.java)
                        loadService?.startLoginActivity(requireActivity())
                    }
                }
            }

        }

        // Item taps branch on the row's type field: 3 and 4 open articles in web views, 5 opens
        // question detail for a result, and 6 opens a manager page. Any other type is ignored.
        mainFundAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FundMainListBean
            "click data  ${position}   ${bean}".logw()
            if (bean.type == 3) { //连麦
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "财富快报")
                intent.putExtra("is_show_action_bar", true)
                bean.fundArticle?.run {
                    intent.putExtra("article_id", this.articleId)
                    intent.putExtra("url", this.url)
                }
                intent.putExtra("is_fund", true)
                intent.putExtra("rewrite_url", "7")
                context?.startActivity(intent)

            } else if (bean.type == 4) { //资讯列表 item 点击事件
                val intent = Intent(context, WebviewArticleActivity::class.java)
                intent.putExtra("title", "财富快报")
                intent.putExtra("is_show_action_bar", true)

                val url = bean.fundArticle?.run {
                    intent.putExtra("article_id", this.articleId)
                    this.url
                }

                val fontSize = CacheUtil.fontSize
                // Appends the cached font size as a query parameter, using & when the URL already
                // has a query. For example, a/b?x=1 with size 16 becomes a/b?x=1&nbd_font_size=16,
                // and a/b becomes a/b?nbd_font_size=16. A null article URL leaves the url extra
                // unset.
                var oriUrl = url?.run {
                    val nbdUrl = if (contains("?")) "&nbd_font_size=${fontSize}" else "?nbd_font_size=${fontSize}"
                    "$url$nbdUrl"

                }
                oriUrl?.run {
                    "oriUrl ... $this".logw()
                    intent.putExtra("url", this)
                }
                context?.startActivity(intent)
            } else if (bean.type == 5) { //基金问答
                val user: UserInfo? = CacheUtil.getUser()

                // Logged-in users open question detail through the launcher, so the like state
                // flows back into the list. fundAqIndexAndId looks up the first type-5 row, not
                // the tapped position.
                if (user?.access_token.canShow()) {
                    fundAqIndexAndId { _, s ->
                        launch4Result(launcher, QuestionInfoActivity::class.java){
                            it.putExtra("n_extras", s)
                        }
                    }

                } else {
                    val loadService = AutoService.load(IUserService::class.java)
                    loadService?.startLoginActivity(requireActivity())
                }
            } else if (bean.type == 6) { //基金榜单列表
                // showBandType is used as a 1-based index into fundBand. Only values 1 and 3 open
                // a manager page, so other band types do nothing on tap.
                val selectPosition = mainFundAdapter.showBandType
                if (selectPosition == 1 || selectPosition == 3) {
                    val codeArr = bean.fundBand?.get(selectPosition-1)?.appManagerDetailUrl
                    context?.run {
                        val intent =
                            Intent(context, FundManagerDetailActivity::class.java)
                                .putExtra("datas", bean.fundBand?.get(selectPosition-1)?.managerCode)
                                .putExtra("type_view", "")
                        startActivity(intent)
                    }
                }

            }
        }
        mainFundAdapter.run {
            // Only these two child ids reach the listener below, and any id other than
            // fund_stub_title_more falls into the else branch.
            addChildClickViewIds(R.id.fund_stub_title_more, R.id.enter_btn)
            setOnItemChildClickListener{ adapter, view, position ->
                val bean = adapter.data[position] as FundMainListBean
                when (view.id) {
                    // The header "more" link routes by section type; an unlisted type only logs.
                    R.id.fund_stub_title_more -> {
                        when (bean.type) {
                            3 -> {
                                "等多连麦...".logw()
                                jumpToHtmlPage(3)
                            }
                            4 -> {
                                "等多咨询...".logw()
                                val loadService = AutoService.load(INewsService::class.java)
                                loadService?.startFundListActivity(this@FundMainFragment.context,1)
                            }
                            5 -> {
                                "问答大厅...".logw()
                                fundAqIndexAndId {_,s ->
                                    launch4Result(launcher, QuestionHallListActivity::class.java) {
                                        // The id extra is added only when a non-null id was
                                        // parsed.
                                        s?.run { it.putExtra("n_extras", this) }
                                    }
                                }
                            }
                            6 -> {
                                "更多榜单...".logw()
                                jumpToHtmlPage(5)
                            }
                        }
                        "click head ${position}  $bean".logw()
                    }
                    else -> {
                        "点击了榜单详情...".logw()
                        // Uses the same 1-based showBandType index into bandListUrl; a null
                        // bandListUrl passes a null URL to the web page.
                        val index = mainFundAdapter.showBandType
                        jumpToHtmlPage(7, bean.bandListUrl?.get(index -1))
                    }
                }
            }
        }


        mDatabind.run {
            // Sticky tab taps use the same scroll targets as adapter actions 1 to 4.
            fundTab1.setOnClickListener {

                scrollToPosition(HELP_CHOOSE_FUND)
            }
            fundTab2.setOnClickListener {
                scrollToPosition(BASE_STOCK_CHOOSE)
            }
            fundTab3.setOnClickListener {
                scrollToPosition(VOICE_LIST)
            }
            fundTab4.setOnClickListener {
                scrollToPosition(QA_LIST)
            }
        }
    }

    /**
     * Holds the highlighted tab, or -1 when none. Repeated scroll events asking for the same tab
     * return early, so the tab views are not repainted on every frame.
     */
    private var showTabPos = -1
    private fun showTabPos(pos: Int) {
        if (pos == showTabPos) {
            return
        }
        showTabPos = pos
        // Each case shows only its own indicator image and makes its own text dark and bold, while
        // the other three go grey and regular. Values outside 1 to 4 only update the cached
        // number.
        when (pos) {
            1 -> {
                mDatabind.fundTabImage1.visibility = View.VISIBLE
                mDatabind.fundTabImage2.visibility = View.GONE
                mDatabind.fundTabImage3.visibility = View.GONE
                mDatabind.fundTabImage4.visibility = View.GONE
                mDatabind.fundTabText1.setTextColor(Color.parseColor("#333333"))
                mDatabind.fundTabText1.typeface = Typeface.DEFAULT_BOLD
                mDatabind.fundTabText2.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText2.typeface = Typeface.DEFAULT
                mDatabind.fundTabText3.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText3.typeface = Typeface.DEFAULT
                mDatabind.fundTabText4.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText4.typeface = Typeface.DEFAULT
            }
            2 -> {
                mDatabind.fundTabImage1.visibility = View.GONE
                mDatabind.fundTabImage2.visibility = View.VISIBLE
                mDatabind.fundTabImage3.visibility = View.GONE
                mDatabind.fundTabImage4.visibility = View.GONE
                mDatabind.fundTabText1.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText1.typeface = Typeface.DEFAULT
                mDatabind.fundTabText2.setTextColor(Color.parseColor("#333333"))
                mDatabind.fundTabText2.typeface = Typeface.DEFAULT_BOLD
                mDatabind.fundTabText3.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText3.typeface = Typeface.DEFAULT
                mDatabind.fundTabText4.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText4.typeface = Typeface.DEFAULT


            }
            3 -> {
                mDatabind.fundTabImage1.visibility = View.GONE
                mDatabind.fundTabImage2.visibility = View.GONE
                mDatabind.fundTabImage3.visibility = View.VISIBLE
                mDatabind.fundTabImage4.visibility = View.GONE
                mDatabind.fundTabText1.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText1.typeface = Typeface.DEFAULT
                mDatabind.fundTabText2.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText2.typeface = Typeface.DEFAULT
                mDatabind.fundTabText3.setTextColor(Color.parseColor("#333333"))
                mDatabind.fundTabText3.typeface = Typeface.DEFAULT_BOLD
                mDatabind.fundTabText4.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText4.typeface = Typeface.DEFAULT

            }
            4 -> {
                mDatabind.fundTabImage1.visibility = View.GONE
                mDatabind.fundTabImage2.visibility = View.GONE
                mDatabind.fundTabImage3.visibility = View.GONE
                mDatabind.fundTabImage4.visibility = View.VISIBLE
                mDatabind.fundTabText1.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText1.typeface = Typeface.DEFAULT
                mDatabind.fundTabText2.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText2.typeface = Typeface.DEFAULT
                mDatabind.fundTabText3.setTextColor(Color.parseColor("#999999"))
                mDatabind.fundTabText3.typeface = Typeface.DEFAULT
                mDatabind.fundTabText4.setTextColor(Color.parseColor("#333333"))
                mDatabind.fundTabText4.typeface = Typeface.DEFAULT_BOLD

            }


        }
    }

    /**
     * HeadView中间部分
     */
    private fun scrollToPosition(type: Int) {

        // Targets are fixed offsets from a header index of 1: tab 1 goes to row 2, tab 2 to row 3,
        // tab 3 to row 6 and tab 4 to row 7.
        val headIndex: Int = 1
        var pos = -1

        "headcount .... $headIndex  ".loge()
        when (type) {
            HELP_CHOOSE_FUND -> pos = headIndex + 1
            BASE_STOCK_CHOOSE -> pos = headIndex + 2
            VOICE_LIST -> pos = headIndex + 5
            QA_LIST -> pos = headIndex + 6
        }
        smoothMoveToPosition(pos)

    }

    /**
     * mShouldScroll and mTopPosition carry a pending second scroll from smoothMoveToPosition to
     * onScrollStateChanged, which clears the flag before retrying.
     */
    private var mShouldScroll:Boolean = false
    private var mTopPosition:Int = -1
    /**
     * Resolved lazily from mDatabind, so the first access must come after the binding exists; lazy
     * keeps the first instance it sees.
     */
    private val mRecycler:SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh:SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }
    /**
     * Picks one of three cases by where the target sits relative to the attached children. Above
     * the first child, it calls smoothScrollToPosition and then scrolls back on idle. Inside the
     * range, it calls smoothScrollBy directly. Below the last child, it calls
     * smoothScrollToPosition and then calls this method again on idle. For example, with first 4,
     * last 9 and target 6, movePosition is 2 and the list scrolls by child 2's top minus the px()
     * offset.
     */
    fun smoothMoveToPosition(dirPosition:Int) {
        val firstItem = mRecycler.getChildLayoutPosition(mRecycler.getChildAt(0))
        val lastItem = mRecycler.getChildLayoutPosition(mRecycler.getChildAt(mRecycler.childCount - 1))
        when {
            dirPosition < firstItem -> {
                mRecycler.smoothScrollToPosition(dirPosition)
                isTopMoreScroll = true
            }
            dirPosition <= lastItem -> {
                //目标项在当前可见项之中
                //在当前屏幕中,位移到该项
                val movePosition = dirPosition - firstItem
                // Skips the scroll when the offset from the first child has no attached child
                // behind it.
                if (movePosition >= 0 && movePosition < mRecycler.childCount) {
                    val top: Int = mRecycler.getChildAt(movePosition).top -  38f.px()
                    mRecycler.smoothScrollBy(0, top)
                }
            }
            else -> {
                mRecycler.smoothScrollToPosition(dirPosition)
                mTopPosition = dirPosition

                mShouldScroll = true
            }
        }

    }



    /**
     * Every page opens in WebviewLinkActivity with the action bar, token and fund flags set and
     * native refresh off. Type 7 takes the caller's URL, and a type with no case opens without a
     * title or url extra.
     */
    private fun jumpToHtmlPage(type:Int,url:String? = null) {
        context?.run {
            val intent = Intent(context, WebviewLinkActivity::class.java)
            when(type) {
                1 -> {
                    intent.putExtra("title", "帮我选基")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/chooseScene")
                }
                2 -> { //按股选基
                    intent.putExtra("title", "按股选基")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/hot_fund?appType=app")
                }
                3 -> { //连麦
                    intent.putExtra("title", "连麦")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/funlm")
                }
                4 -> {
                    intent.putExtra("title", "问答")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/qAHall")
                }
                5 -> {
                    intent.putExtra("title", "榜单")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/appRank")
                }
                6 -> {//提问
                    intent.putExtra("title", "提问")
                    intent.putExtra("url","https://news.fundhub.example/fund-manager/c/appQuestion")

                }
                7 -> { //榜单详情
                    intent.putExtra("title","榜单")
                    intent.putExtra("url",url)
                }
            }
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("need_token", true)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("is_fund", true)
            startActivity(intent)
        }

    }
    /**
     * Shows the loading state before requesting; the result reaches the listData observer.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData()
    }
    override fun createObserver() {
        // Each result stops the refresh spinner and reports to the recycler whether loading more
        // finished. It then shows an error with the message on failure, an empty state when the
        // first page is empty, and otherwise replaces the whole adapter list.
        mViewModel.listData.observe(viewLifecycleOwner) {
            mRefresh.isRefreshing = false
            mRecycler.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    loadsir.showEmpty()
                } else {
                    if (it.isRefresh) {

                        this.mainFundAdapter.setList(it.listData)
                        loadsir.showSuccess()
                    } else {

                        this.mainFundAdapter.setList(it.listData)
                        loadsir.showSuccess()
                    }
                }
            } else {
                loadsir.showError(it.errMessage)
            }

        }
    }

    /**
     * Entry point for a refresh started elsewhere: it shows the spinner, jumps to the top without
     * animation and reloads, and the observer clears the spinner.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getListData()
    }

}

/*
 * Binds the fund home screen's mixed list. Each FundMainWrapper is routed by its type to a layout
 * and to a show method, and that method wires the nested RecyclerViews and click handlers for its
 * section. Clicks go back to the host through nullable callbacks: openLinkAction, openStockAction,
 * articleClickAction, jumpAction and the handler given to setActionClick. The manager and ETF
 * sections keep their selected tag indices in adapter fields and reuse lazily created child
 * adapters across binds. showManagerTabAndList and showFundTabAndList read and rewrite that shared
 * state, and refreshEtfFundList depends on the fundChooseTagName they record. The user-fund
 * section can rotate its funds three at a time using the changeListHeadIndex cursor.
 */
package cn.com.talbetec.fund.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.ui.formlist.FormLayoutManager
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.common.weight.views.FlowLayout
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.EtfFund
import cn.com.talbetec.fund.data.bean.FundArticleV2
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundLevelTagBean
import cn.com.talbetec.fund.data.bean.FundMainWrapper
import cn.com.talbetec.fund.data.bean.FundManagerV2
import cn.com.talbetec.fund.data.bean.FundTipsBean
import cn.com.talbetec.fund.data.bean.IndexTrendInfoBean
import cn.com.talbetec.fund.data.bean.ManagerLevelTagBean
import cn.com.talbetec.fund.ext.getQaTag
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundMainAdapter2(data: MutableList<FundMainWrapper>?) :
    BaseDelegateMultiAdapter<FundMainWrapper, BaseViewHolder>(data)  {

    /**
     * Takes a url, an optional title and an isInner flag. The question section passes true, the
     * manager list forwards its own flag, and every other call here passes false.
     */
    var openLinkAction: ((url: String, title: String?, isInner: Boolean) -> Unit)? = null
    /**
     * Used only by ETF rows whose source value passes canShow. Other ETF rows open as plain links
     * instead.
     */
    var openStockAction: ((url: String, name: String, symbol: String, source: String) -> Unit)? = null
    var articleClickAction:((article: FundArticleV2) -> Unit)? = null
    var showTipsAction: ((String, FundTipsBean) -> Unit)? = null
    /**
     * Cursor into item.userFunds for the three-at-a-time rotation in getShuffledFunds. It is reset
     * to 0 each time a non-user fund section is bound.
     */
    private var changeListHeadIndex = 0
    var jumpAction: ((action: Int) -> Unit)? = null
    /**
     * 0 shows item.fullArticles and anything else shows item.pickArticles. It lives on the
     * adapter, so the chosen tab survives rebinding and recycling.
     */
    var showNewsTab = 0
    var showTimeOrPosition = 0
    var showBandType = 1
    /**
     * Index into managerHeadTags; the left tab sets 0 and the right tab sets 1. Levels 2 and 3
     * index into the children and grandchildren of that tag. Both are reset to 0 whenever a higher
     * level changes.
     */
    private var managerChooseLevel1 = 0
    private var managerChooseLevel2 = 0
    private var managerChooseLevel3 = 0
    /**
     * Index into fundHeadTags. fundChooseLevel2 indexes the chosen tag's childs and is reset to 0
     * by every level-1 rebuild.
     */
    private var fundChooseLevel1 = 0
    private var fundChooseLevel2 = 0
    /**
     * Replaced from the wrapper on every bind of its section, and then read by the tab methods
     * below.
     */
    private var managerHeadTags: ArrayList<ManagerLevelTagBean> = arrayListOf()
    private var fundHeadTags: ArrayList<FundLevelTagBean> = arrayListOf()
    /**
     * Recomputed by the tab methods and read when the section's enter button is clicked. It
     * therefore points at whichever tag's list was built last.
     */
    private var managerMoreUrl: String? = null
    private var etfMoreUrl: String? = null
    /**
     * Name of the tag whose etfFundVOList is on screen. refreshEtfFundList matches against it to
     * decide where new data is stored.
     */
    var fundChooseTagName: String? = null
    /**
     * Each child adapter is created once and reused by every bind of its section. Their callbacks
     * are reassigned on each bind, and their lists are replaced through setList.
     */
    private val managerTopAdapter: ManagerHeadChooseAdapter by lazy {
        ManagerHeadChooseAdapter(ArrayList())
    }
    private val managerBottomAdapter: ManagerHeadChooseAdapter by lazy {
        ManagerHeadChooseAdapter(ArrayList())
    }
    private val managerContentAdapter: FundManagerContentAdapter by lazy {
        FundManagerContentAdapter(ArrayList())
    }
    private val fundTopAdapter: FundHeadChooseAdapter by lazy {
        FundHeadChooseAdapter(ArrayList())
    }
    private val fundBottomAdapter: FundHeadChooseAdapter by lazy {
        FundHeadChooseAdapter(ArrayList())
    }
    private val fundContentAdapter: FundEtfContentAdapter by lazy {
        FundEtfContentAdapter(ArrayList())
    }
    private val topTitleAdapter: FundTopNameAdapter by lazy{
        FundTopNameAdapter(ArrayList())
    }
    private val leftNameAdapter: FundLeftNameAdapter by lazy {
        FundLeftNameAdapter(ArrayList())
    }
    private val contentAdapter:FundContentAdapter by lazy {
        FundContentAdapter(context, ArrayList())
    }
    /**
     * One helper shared by every bind of the user-fund section. The content grid and the header
     * row are both connected to it.
     */
    private val scorllHelper: FormScrollHelper by lazy {
        FormScrollHelper()
    }

    /**
     * 由外部接管的条目点击
     */
    private var itemFunctionAction: ((helper: BaseViewHolder, action: Int, params: Int) -> Unit)? = { _, _, _ -> }

    /**
     * The view type of every row is the wrapper's own type. Each known type is mapped to a layout
     * here, and convert dispatches on the same constants.
     */
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundMainWrapper>() {
            override fun getItemType(data: List<FundMainWrapper>, position: Int): Int {
                return data[position].type
            }
        })
        getMultiTypeDelegate()?.let{
            it.addItemType(FundMainWrapper.BANNER_MIX_NEWS, R.layout.item_main_top_banner)
            it.addItemType(FundMainWrapper.FUND_USER_INDEX, R.layout.item_main_user_funds)
            it.addItemType(FundMainWrapper.MOOD_AND_INDEX, R.layout.item_main_mood_index)
            it.addItemType(FundMainWrapper.FUND_READ_NEWS, R.layout.item_news_read)
            it.addItemType(FundMainWrapper.FUND_MANAGER_LIST, R.layout.item_main_choose_head_manager)
            it.addItemType(FundMainWrapper.FUND_LIST, R.layout.item_main_choose_head_fund)
            it.addItemType(FundMainWrapper.FUND_QA_ITEM, R.layout.item_main_qa)
            it.addItemType(FundMainWrapper.FUND_NORMAL_NEWS, R.layout.item_main_tab_news)
            it.addItemType(FundMainWrapper.FUND_FEATURE, R.layout.item_main_hor_feature)
        }
    }

    /**
     * Dispatches on helper.itemViewType, the type registered in init. A type with no branch here
     * is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: FundMainWrapper) {
        when (helper.itemViewType) {
            FundMainWrapper.FUND_USER_INDEX -> {
                showUserFund(helper, item)
            }
            FundMainWrapper.BANNER_MIX_NEWS -> {
                showTopArticleBanner(helper, item.bannerArticles)
            }
            FundMainWrapper.MOOD_AND_INDEX -> {
                showTimeAndPosition(helper, item)
            }
            FundMainWrapper.FUND_MANAGER_LIST -> {
                showManagerList(helper, item)
            }
            FundMainWrapper.FUND_LIST -> {
                showEtfFund(helper, item)
            }
            FundMainWrapper.FUND_READ_NEWS -> {
                showReadArticle(helper, item)
            }
            FundMainWrapper.FUND_QA_ITEM -> {
                showQusitions(helper, item)
            }
            FundMainWrapper.FUND_NORMAL_NEWS -> {
                showSectionArticles(helper, item)
            }
            FundMainWrapper.FUND_FEATURE -> {
                showHorFeature(helper, item.featureArticles)
            }
        }

    }

    /**
     * A new article adapter is built on every bind. The tab click listeners capture this bind's
     * item and adapter, so they always refill the list from the row now on screen.
     */
    private fun showSectionArticles(helper: BaseViewHolder, item: FundMainWrapper) {
        val leftTopLabel = helper.getView<TextView>(R.id.mood_left_title)
        val rightTopLabel = helper.getView<TextView>(R.id.mood_right_title)
        val leftBottomIndicator=helper.getView<View>(R.id.mood_left_line)
        val rightBottomIndicator=helper.getView<View>(R.id.mood_right_line)
        //历史
        val btnHistory=helper.getView<View>(R.id.enter_btn)

        val articleRv = helper.getView<RecyclerView>(R.id.manager_list_rv)
        val articleAdapter = FundNormalNewsAdapter(ArrayList())
        articleRv.init(LinearLayoutManager(context), articleAdapter)
        articleAdapter.itemClickAction = articleClickAction

        // The indicator and label colours are set from showNewsTab before any click. A rebind
        // therefore shows the tab chosen earlier.
        if (showNewsTab == 0) {
            leftBottomIndicator.visibility = View.VISIBLE
            rightBottomIndicator.visibility = View.GONE
            leftTopLabel.showColor(R.color.custom_tag_red)
            rightTopLabel.showColor(R.color.custom_color_text_dark)
        } else {
            leftBottomIndicator.visibility = View.GONE
            rightBottomIndicator.visibility = View.VISIBLE
            rightTopLabel.showColor(R.color.custom_tag_red)
            leftTopLabel.showColor(R.color.custom_color_text_dark)
        }

        // Clicking the tab that is already active does nothing. A real switch updates showNewsTab,
        // recolours both labels and swaps the list.
        leftTopLabel.setOnClickListener {
            //全部新闻=0 精选新闻=1
            if (showNewsTab != 0){
                showNewsTab = 0
                leftBottomIndicator.visibility = View.VISIBLE
                rightBottomIndicator.visibility = View.GONE
                leftTopLabel.showColor(R.color.custom_tag_red)
                rightTopLabel.showColor(R.color.custom_color_text_dark)
                articleAdapter.setList(item.fullArticles)
            }
        }

        rightTopLabel.setOnClickListener {
            if (showNewsTab != 1){
                showNewsTab = 1
                leftBottomIndicator.visibility = View.GONE
                rightBottomIndicator.visibility = View.VISIBLE
                rightTopLabel.showColor(R.color.custom_tag_red)
                leftTopLabel.showColor(R.color.custom_color_text_dark)
                articleAdapter.setList(item.pickArticles)
            }
        }

        // Fills the list for the current tab. The click listeners only refill it after a switch.
        if (showNewsTab == 0){
            articleAdapter.setList(item.fullArticles)
        }else{
            articleAdapter.setList(item.pickArticles)
        }

        btnHistory.setOnClickListener{
            // Opens the history page with type 3 as an outer link, by appending the route to
            // WEB_URL.
            openLinkAction?.invoke("$WEB_URL/history?type=3",null,false)
        }

    }

    /**
     * Each wrapper holds one question. isHead shows the header group and isTail shows the submit
     * button, so both appear only on rows flagged for them.
     */
    private fun showQusitions(helper: BaseViewHolder, item: FundMainWrapper) {
        val headGroup = helper.getView<Group>(R.id.qa_head_group)
        val qaTitle = helper.getView<TextView>(R.id.fund_qa_title)
        val qaDesc = helper.getView<TextView>(R.id.fund_qa_desc)
        val tagFlow = helper.getView<FlowLayout>(R.id.tag_flow)
        val likeCount = helper.getView<TextView>(R.id.qa_support_tv)
        val btnQaSelect = helper.getView<TextView>(R.id.qa_commit_btn)
        val btnEnter = helper.getView<View>(R.id.enter_btn)

        if (item.isHead) {
            headGroup.visibility = View.VISIBLE
        } else {
            headGroup.visibility = View.GONE
        }
        if (item.isTail) {
            btnQaSelect.visibility = View.VISIBLE
        }else{
            btnQaSelect.visibility = View.GONE
        }
        qaTitle.text = item.fundQaBean?.questions?.title.orEmpty()
        qaDesc.text = item.fundQaBean?.questionAnswer?.answer.orEmpty()

        // Old tag views are removed first because a recycled row still holds the tags of its
        // previous question. With no tags the flow is hidden.
        tagFlow.removeAllViews()
        val tags = item.fundQaBean?.questions?.tags
        if (tags.isNullOrEmpty()) {
            tagFlow.visibility = View.GONE
        } else {
            tagFlow.visibility = View.VISIBLE
            for (index in tags.indices) {
                tagFlow.addView(getQaTag(context, tags[index]))
            }
        }

        // Shows the like count or an empty string, followed by the label. For example, a like
        // value of 12 gives "12赞同".
        likeCount.text = "${item.fundQaBean?.questionAnswer?.like ?: ""}赞同"
        btnQaSelect.setOnClickListener {
            openLinkAction?.invoke("https://news.fundhome.example/fund-manager/c/appQuestion", null, true)
        }

        btnEnter.setOnClickListener {
            openLinkAction?.invoke("https://news.fundhome.example/fund-manager/c/qAHall", null, true)
        }

        // The whole row opens questionUrl in-app, but only when canShow accepts it. Otherwise the
        // click has no effect.
        helper.itemView.setOnClickListener {
            if (item.fundQaBean?.questionUrl.canShow()){
                openLinkAction?.invoke(item.fundQaBean?.questionUrl!!, null, true)
            }
        }

    }

    /**
     * Both tag rows use the shared fund adapters. Only the second-level row, matchStatusRv, is
     * shown or hidden by showFundTabAndList.
     */
    private fun showEtfFund(helper: BaseViewHolder, item: FundMainWrapper) {
        val matchMarketRv = helper.getView<RecyclerView>(R.id.choose_rv_level_2)
        val matchStatusRv = helper.getView<RecyclerView>(R.id.choose_rv_level_3)
        // 数据列表
        val etfRv = helper.getView<RecyclerView>(R.id.manager_list_rv)
        // 更多的点击
        val btnAllManager = helper.getView<View>(R.id.enter_btn)

        matchMarketRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), fundTopAdapter)
        matchStatusRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), fundBottomAdapter)

        // A row with a source value opens as a stock, using its url, name, code and source.
        // Otherwise it opens as a link with the fund name as title.
        fundContentAdapter.jumpClick = { url, name, code, source ->
            if (source.canShow()){
                openStockAction?.invoke(url,name,code,source!!)
            }else{
                openLinkAction?.invoke(url,name,false)
            }

        }

        etfRv.init(LinearLayoutManager(context), fundContentAdapter)

        btnAllManager.setOnClickListener {
            if (etfMoreUrl.canShow()) {openLinkAction?.invoke(etfMoreUrl!!, null, false) }
        }

        // Acts only on callbacks reporting isSelect true. It stores the index and rebuilds from
        // level 1, which resets fundChooseLevel2 to 0.
        fundTopAdapter.tagClick = { pos, isSelect ->
            if (isSelect) {
                fundChooseLevel1 = pos
                showFundTabAndList(1, matchStatusRv)
            }
        }
        // Acts on callbacks reporting isSelect false. It stores the second-level index and shows
        // that child's list.
        fundBottomAdapter.tagClick = { pos, isSelect ->
            if (isSelect == false) {
                fundChooseLevel2 = pos
                showFundTabAndList(2, matchStatusRv)
            }
        }
        // etfFundList must be non-null. fundChooseLevel1 is kept from earlier binds, so it must
        // still be a valid index in the new list, because the level-1 rebuild indexes it directly.
        fundHeadTags = item.etfFundList!!
        fundTopAdapter.setList(fundHeadTags)
        showFundTabAndList(1,matchStatusRv)
    }

    /**
     * Sets up the manager section. The two top labels pick the first-level tag, and the two
     * horizontal rows pick the second and third levels. managerContentAdapter lists the managers
     * of the deepest chosen tag.
     */
    @SuppressLint("SetTextI18n")
    private fun showManagerList(helper: BaseViewHolder, item: FundMainWrapper) {
        val leftTopLabel = helper.getView<TextView>(R.id.mood_left_title)
        val rightTopLabel = helper.getView<TextView>(R.id.mood_right_title)
        val leftBottomIndicator=helper.getView<View>(R.id.mood_left_line)
        val rightBottomIndicator=helper.getView<View>(R.id.mood_right_line)
        val matchMarketRv = helper.getView<RecyclerView>(R.id.choose_rv_level_2)
        val matchStatusRv = helper.getView<RecyclerView>(R.id.choose_rv_level_3)
        val rvManagerList = helper.getView<RecyclerView>(R.id.manager_list_rv)
        //更多
        val btnAllManager=helper.getView<View>(R.id.enter_btn)

        matchMarketRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), managerTopAdapter)
        matchStatusRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), managerBottomAdapter)
        //数据列表
        rvManagerList.init(LinearLayoutManager(context), managerContentAdapter)
        managerContentAdapter.jumpClick = { data, isIn ->
            openLinkAction?.invoke(data,null,isIn)
        }

        managerTopAdapter.tagClick = { pos, isSelect ->
            if (isSelect == true) {
                managerChooseLevel2 = pos
                showManagerTabAndList(2, matchStatusRv)
            }
        }
        managerBottomAdapter.tagClick = { pos, isSelect ->
            if (isSelect == false) {
                managerChooseLevel3 = pos
                showManagerTabAndList(3, matchStatusRv)
            }
        }

        btnAllManager.setOnClickListener {
            if (managerMoreUrl.canShow()) { openLinkAction?.invoke(managerMoreUrl!!,null,false) }
        }

        // fundManagerList must be non-null. Entries 0 and 1 supply the two tab titles, and a fixed
        // title is used for any entry that is missing.
        managerHeadTags = item.fundManagerList!!
        val stockLabel = managerHeadTags.getOrNull(0)
        val hqLabel = managerHeadTags.getOrNull(1)

        leftTopLabel.text = stockLabel?.name ?: "股票投资基金经理"
        rightTopLabel.text = hqLabel?.name ?: "债券投资基金经理"

        // A level-1 rebuild resets levels 2 and 3. A rebind therefore keeps the chosen top tab but
        // returns the sub-rows to their first entries.
        showManagerTabAndList(1,matchStatusRv)

        if (managerChooseLevel1==0) {
            leftBottomIndicator.visibility = View.VISIBLE
            rightBottomIndicator.visibility = View.GONE
            leftTopLabel.showColor(R.color.custom_tag_red)
            rightTopLabel.showColor(R.color.custom_color_text_dark)
        } else {
            leftBottomIndicator.visibility = View.GONE
            rightBottomIndicator.visibility = View.VISIBLE
            rightTopLabel.showColor(R.color.custom_tag_red)
            leftTopLabel.showColor(R.color.custom_color_text_dark)
        }

        // A tab click only acts when it changes managerChooseLevel1. It clears the lower
        // selections, recolours the labels and rebuilds from level 1.
        leftTopLabel.setOnClickListener {
            if (managerChooseLevel1!=0) {
                managerChooseLevel1 = 0
                managerChooseLevel2 = 0
                managerChooseLevel3 = 0
                leftBottomIndicator.visibility = View.VISIBLE
                rightBottomIndicator.visibility = View.GONE
                leftTopLabel.showColor(R.color.custom_tag_red)
                rightTopLabel.showColor(R.color.custom_color_text_dark)
                showManagerTabAndList(1, matchStatusRv)
            }
        }

        rightTopLabel.setOnClickListener {
            if (managerChooseLevel1!=1) {
                managerChooseLevel1 = 1
                managerChooseLevel2 = 0
                managerChooseLevel3 = 0
                leftBottomIndicator.visibility = View.GONE
                rightBottomIndicator.visibility = View.VISIBLE
                rightTopLabel.showColor(R.color.custom_tag_red)
                leftTopLabel.showColor(R.color.custom_color_text_dark)
                showManagerTabAndList(1,matchStatusRv)
            }
        }

    }

    /**
     * Shows one single article. The tag label is fixed and the enter group appears only on the row
     * flagged isTail.
     */
    private fun showReadArticle(helper: BaseViewHolder, item: FundMainWrapper) {
        val tvTitle = helper.getView<TextView>(R.id.read_news_title)
        val tvTag = helper.getView<TextView>(R.id.read_news_tag)
        val tvDate = helper.getView<TextView>(R.id.read_news_time)
        val viewEnd = helper.getView<Group>(R.id.enter_group)
        val btnAllRead = helper.getView<View>(R.id.enter_btn)

        // Builds a prefix of two full-width spaces followed by two plain spaces. It is placed in
        // front of the article title below.
        var titleHeader = ""
        for (index in 0..1) {
            titleHeader += "　"
        }
        titleHeader += "  "

        tvTag.visibility = View.VISIBLE
        tvTag.text = "解读"
        tvTag.setTagColorBg("#1A75DF",2f)
        tvTag.setTextColor(Color.parseColor("#FFFFFF"))

        tvTitle.text = titleHeader + item.singleArticle?.title
        if (item.isTail) {
            viewEnd.visibility = View.VISIBLE
        } else {
            viewEnd.visibility = View.GONE
        }

        // Empty when the article or its publish time is missing.
        tvDate.text = item.singleArticle?.publishTime?.getSecondFullTime(true) ?: ""

        helper.itemView.setOnClickListener {
            // Needs item.singleArticle to be non-null at click time.
            articleClickAction?.invoke(item.singleArticle!!)
        }

        btnAllRead.setOnClickListener {
            // The history route takes its type from the wrapper. For example, a readNewsType of 2
            // gives WEB_URL + "/history?type=2".
            openLinkAction?.invoke("$WEB_URL/history?type=" + item.readNewsType,null,false)
        }
    }

    /**
     * The index grid gets a new adapter on every bind. Its jumps pass the index code as the link
     * title.
     */
    private fun showTimeAndPosition(helper: BaseViewHolder, item: FundMainWrapper) {
        val indexLayout = helper.getView<ConstraintLayout>(R.id.index_content_layout)
        val btnAllIndex=helper.getView<View>(R.id.enter_btn_2)
        val fundMood = item.fundMoodAndIndex
        // The more-info click listener is only attached when canShow accepts the URL.
        if(fundMood?.indexTrendInfo?.moreInfoUrl.canShow()){
            btnAllIndex.setOnClickListener{
                openLinkAction?.invoke(fundMood?.indexTrendInfo?.moreInfoUrl!!,null,false)
            }
        }
        val indexRv = helper.getView<RecyclerView>(R.id.fund_index_rv)
        //同一条指数信息填充三格
        val indexList = if (fundMood?.indexTrendInfo != null) {
            arrayListOf(fundMood?.indexTrendInfo!!, fundMood?.indexTrendInfo!!, fundMood?.indexTrendInfo!!)
        } else {
            ArrayList<IndexTrendInfoBean>()
        }
        val adapterIndex = FundIndexGridAdapter(indexList)
        adapterIndex.setItemJumpListener { url, code ->
            openLinkAction?.invoke(url,code,false)
        }
        indexRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapterIndex)
    }

    /**
     * Builds the fund table: a header row, a column of names and a content grid. isUserFund picks
     * the images and what the top-right button does.
     */
    @Suppress("INVISIBLE_SETTER")
    private fun showUserFund(helper: BaseViewHolder, item: FundMainWrapper) {

        val ivTitle = helper.getView<ImageView>(R.id.user_fund_title)
        val btnAllFund = helper.getView<ImageView>(R.id.enter_btn)
        val btnShowCard = helper.getView<ImageView>(R.id.enter_image)

        if (item.isUserFund) {
            ivTitle.setBackgroundResource(R.mipmap.title_icon_user_fund)
            btnAllFund.setBackgroundResource(R.mipmap.icon_fund_home_more)
        } else {
            ivTitle.setBackgroundResource(R.mipmap.icon_fund_home_supply)
            btnAllFund.setBackgroundResource(R.mipmap.icon_fund_home_change)
        }

        btnShowCard.setOnClickListener{
            if (item.moreString.canShow()) { openLinkAction?.invoke(item.moreString!!,null,false) }
        }

        val stockTopName=helper.getView<RecyclerView>(R.id.stock_top_name_rv)
        stockTopName.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // A sort click rebinds this whole row through notifyItemChanged at its position. In the
        // non-user branch that rebind also resets the rotation to the first three funds.
        topTitleAdapter.sortClick = { _, _ ->
            notifyItemChanged(getItemPosition(item))
        }
        stockTopName.adapter = topTitleAdapter
        topTitleAdapter.notifyItemChanged(1)

        val stockLeftName = helper.getView<RecyclerView>(R.id.stock_left_name_rv)
        stockLeftName.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        stockLeftName.adapter = leftNameAdapter

        val stockRightContent = helper.getView<RecyclerView>(R.id.stock_right_content_rv)
        //内容区域
        stockRightContent.layoutManager = FormLayoutManager(6,stockRightContent)
        stockRightContent.adapter = contentAdapter
        // Both the content grid and the header row are registered with the one shared helper.
        scorllHelper.connectRecyclerView(stockRightContent)
        scorllHelper.connectRecyclerView(stockTopName)

        //控制轮播
        if (!item.isUserFund) {
            // Starts the rotation from the first fund and fills the table with up to three funds.
            changeListHeadIndex = 0
            val shuffledFunds = getShuffledFunds(item.userFunds)
            val loopList = ArrayList<FundBeanV2>()
            for (i in 0..2) {
                shuffledFunds?.getOrNull(i)?.let { temp ->
                    loopList.add(temp)
                }
            }
            leftNameAdapter.data = loopList
            leftNameAdapter.notifyDataSetChanged()
            contentAdapter.mList = loopList
            contentAdapter.notifyDataSetChanged()
            // Each click takes the next three funds from the rotation cursor and refreshes the
            // name column and the grid with them.
            btnAllFund.setOnClickListener {
                val shuffledFunds = getShuffledFunds(item.userFunds)
                val loopList = ArrayList<FundBeanV2>()
                for (i in 0..2) {
                    shuffledFunds?.getOrNull(i)?.let { temp ->
                        loopList.add(temp)
                    }
                }
                leftNameAdapter.data = loopList
                leftNameAdapter.notifyDataSetChanged()
                contentAdapter.mList = loopList
                contentAdapter.notifyDataSetChanged()
            }
        } else {
            // userFunds must be non-null here. The whole list is shown without rotation, and the
            // button hands off to jumpAction with 1.
            val simpleRvList = item.userFunds!!
            leftNameAdapter.data = simpleRvList
            leftNameAdapter.notifyDataSetChanged()
            contentAdapter.mList = simpleRvList
            contentAdapter.notifyDataSetChanged()
            btnAllFund.setOnClickListener {
                jumpAction?.invoke(1)
            }
        }
        leftNameAdapter.openLinkAction = { url ->
            openLinkAction?.invoke(url,null,false)
        }
        contentAdapter.setItemClickListener { }
        contentAdapter.setItemJumpListener { url, code ->
            openLinkAction?.invoke(url,code,false)
        }
    }

    /**
     * 获得轮播切换的基金列表
     */
    private fun getShuffledFunds(funds: ArrayList<FundBeanV2>?): ArrayList<FundBeanV2>? {
        // Returns null for a null list and the list itself when it has fewer than three funds.
        // Otherwise it takes three funds in a row from changeListHeadIndex, wrapping to 0 at the
        // end. With five funds, successive calls give [0,1,2] (cursor 3), then [3,4,0] (cursor 1),
        // then [1,2,3] (cursor 4).
        funds?.let { list ->
            if (list.size < 3) {
                return list
            }

            val shuffledList = ArrayList<FundBeanV2>()
            for (i in 0..2) {
                if (changeListHeadIndex < list.size) {
                    shuffledList.add(list[changeListHeadIndex])
                    changeListHeadIndex++
                } else {
                    changeListHeadIndex = 0
                    shuffledList.add(list[changeListHeadIndex])
                    changeListHeadIndex++
                }
            }

            return shuffledList
        }

        return null
    }

    /**
     * A null article list becomes an empty banner. A new adapter is built on every bind.
     */
    private fun showTopArticleBanner(helper: BaseViewHolder, bannerArticles: ArrayList<FundArticleV2>?){
        val rvMainBanner = helper.getView<RecyclerView>(R.id.fund_main_banner)
        val adapterBanner = FundBannerAdapter(bannerArticles ?: arrayListOf())
        adapterBanner.itemClickAction = articleClickAction
        rvMainBanner.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),adapterBanner)
    }

    /**
     * Only wires the enter button. It forwards to itemFunctionAction with action 1 and params 0,
     * so the host chooses what happens.
     */
    private fun showHorFeature(helper: BaseViewHolder, bannerArticles: ArrayList<FundArticleV2>?){
        val rvMainBanner = helper.getView<RecyclerView>(R.id.fund_feature_rv)
        val btnShowOther = helper.getView<View>(R.id.enter_btn)
        btnShowOther.setOnClickListener {
            itemFunctionAction?.invoke(helper,1,0)
        }
    }

    /**
     * 分类及列表的切换逻辑
     * changeLevel 1 1级分类改变 2 2级分类改变 3 3级分类改变
     */
    private fun showManagerTabAndList(changeLevel: Int, subRv: RecyclerView) {
        // Level 1 rebuilds both sub-rows from managerChooseLevel1. Level 2 rebuilds the bottom row
        // from managerChooseLevel2, and level 3 only swaps the manager list. In every branch,
        // managerMoreUrl and the manager list follow the deepest tag shown. For example, a tag
        // named X gives WEB_URL + "/managerChooseList?title=X".
        var managers: ArrayList<FundManagerV2>? = null
        var childs: ArrayList<ManagerLevelTagBean>? = null
        var tempManagerBean: ManagerLevelTagBean? = null

        when (changeLevel) {
            1 -> {
                // Requires the chosen first-level tag to have a non-empty childs list, because
                // entry 0 is read through a non-null assertion.
                managerChooseLevel2 = 0
                managerChooseLevel3 = 0
                tempManagerBean = managerHeadTags.getOrNull(managerChooseLevel1)
                childs = tempManagerBean?.childs
                managerTopAdapter.selectedPos = 0
                managerTopAdapter.setList(childs)
                tempManagerBean = childs!![managerChooseLevel2]
                managers = tempManagerBean.managers
                managerMoreUrl = "$WEB_URL/managerChooseList?title=" + tempManagerBean.name
                val bottomTemp = tempManagerBean.childs
                // A second-level tag with no children clears the bottom row and shows its own
                // managers. Otherwise its first child's managers and name replace them.
                if (bottomTemp.isNullOrEmpty()) {
                    managerBottomAdapter.selectedPos = 0
                    managerBottomAdapter.setList(ArrayList())
                } else {
                    subRv.visibility = View.VISIBLE
                    tempManagerBean = bottomTemp[0]
                    managers = tempManagerBean.managers
                    managerMoreUrl = "$WEB_URL/managerChooseList?title=" + tempManagerBean.name
                    managerBottomAdapter.selectedPos = 0
                    managerBottomAdapter.setList(bottomTemp)
                }
                managerContentAdapter.setList(managers)
            }

            2 -> {
                // Resets only level 3. The bottom row is hidden when the chosen second-level tag
                // has no children.
                managerChooseLevel3 = 0
                tempManagerBean = managerHeadTags[managerChooseLevel1]
                childs = tempManagerBean.childs
                tempManagerBean = childs!![managerChooseLevel2]
                managers = tempManagerBean.managers
                managerMoreUrl = "$WEB_URL/managerChooseList?title=" + tempManagerBean.name
                val bottomTemp = tempManagerBean.childs
                if (bottomTemp.isNullOrEmpty()) {
                    subRv.visibility = View.GONE
                    managerBottomAdapter.selectedPos = 0
                    managerBottomAdapter.setList(ArrayList())
                } else {
                    subRv.visibility = View.VISIBLE
                    tempManagerBean = bottomTemp[0]
                    managers = tempManagerBean.managers
                    managerMoreUrl = "$WEB_URL/managerChooseList?title=" + tempManagerBean.name
                    managerBottomAdapter.selectedPos = 0
                    managerBottomAdapter.setList(bottomTemp)
                }
                managerContentAdapter.setList(managers)
            }

            // Walks all three levels, so each stored index must be valid for its list.
            3 -> {
                tempManagerBean = managerHeadTags[managerChooseLevel1]
                childs = tempManagerBean.childs
                tempManagerBean = childs!![managerChooseLevel2]
                childs = tempManagerBean.childs
                tempManagerBean = childs!![managerChooseLevel3]
                managers = tempManagerBean.managers
                managerMoreUrl = "$WEB_URL/managerChooseList?title=" + tempManagerBean.name
                managerContentAdapter.setList(managers)
            }

            else -> {
            }
        }
    }

    /**
     * Level 1 rebuilds the bottom row and the list from fundChooseLevel1. Level 2 shows the chosen
     * child. Any other value changes nothing.
     */
    private fun showFundTabAndList(changeLevel:Int,subRv:RecyclerView) {
        var etfList: ArrayList<EtfFund>? = null
        var childs: ArrayList<FundLevelTagBean>? = null
        var tempManagerBean: FundLevelTagBean? = null
        var showType = 0

        when(changeLevel) {
            1 -> {
                fundChooseLevel2 = 0
                tempManagerBean = fundHeadTags[fundChooseLevel1]
                etfList = tempManagerBean.etfFundVOList
                // An underRate tag sets showType to 1 and links "more" to the underestimate page.
                // Any other tag sets 0 and links to the fund choose list, with the tag name as
                // title.
                showType = if (tempManagerBean.underRate) 1 else 0
                etfMoreUrl = if (tempManagerBean.underRate) {
                    "$WEB_URL/underestimate?title=" + tempManagerBean.name
                } else {
                    "$WEB_URL/fundChooseList?title=" + tempManagerBean.name
                }
                // Reads the same first-level tag again, this time without a failing index, to get
                // its children.
                tempManagerBean = fundHeadTags.getOrNull(fundChooseLevel1)
                childs = tempManagerBean?.childs
                fundChooseTagName = fundHeadTags.getOrNull(fundChooseLevel1)?.name
                // With no children, the sub-row is hidden and the first-level tag's data stays.
                // With children, child 0's list, name, showType and URL replace it.
                if(childs.isNullOrEmpty()) {
                    subRv.visibility = View.GONE
                    fundBottomAdapter.selectedPos = 0
                    fundBottomAdapter.setList(ArrayList())//创建一个新列表
                } else {
                    subRv.visibility = View.VISIBLE
                    fundBottomAdapter.selectedPos = 0
                    fundBottomAdapter.setList(childs)
                    tempManagerBean = childs[0]
                    fundChooseTagName = childs[0].name
                    etfList = tempManagerBean.etfFundVOList
                    showType = if (tempManagerBean.underRate) 1 else 0
                    etfMoreUrl = if (tempManagerBean.underRate) {
                        "$WEB_URL/underestimate?title=" + tempManagerBean.name
                    } else {
                        "$WEB_URL/fundChooseList?title=" + tempManagerBean.name
                    }
                }
                fundContentAdapter.showType = showType
                fundContentAdapter.setList(etfList)
            }
            // Needs the first-level tag to have childs, with fundChooseLevel2 inside its range.
            2 -> {
                tempManagerBean = fundHeadTags[fundChooseLevel1]
                childs = tempManagerBean.childs
                tempManagerBean = childs!![fundChooseLevel2]
                etfList = tempManagerBean.etfFundVOList
                fundChooseTagName = tempManagerBean.name
                showType = if (tempManagerBean.underRate) 1 else 0
                etfMoreUrl = if (tempManagerBean.underRate) {
                    "$WEB_URL/underestimate?title=" + tempManagerBean.name
                } else {
                    "$WEB_URL/fundChooseList?title=" + tempManagerBean.name
                }
                fundContentAdapter.showType = showType
                fundContentAdapter.setList(etfList)
            }

        }

    }

    /**
     * Replaces the default no-op handler. showHorFeature calls it with action 1.
     */
    fun setActionClick(inputAction: (helper: BaseViewHolder, action: Int, params: Int) -> Unit){
        itemFunctionAction = inputAction
    }

    /**
     * Stores the new list in the bean named by fundChooseTagName: the first-level tag if the names
     * match, otherwise the chosen child. A later tab rebuild then shows it. The on-screen list is
     * replaced even when no bean matches.
     */
    fun refreshEtfFundList(etfList: ArrayList<EtfFund>){
        var tempManagerBean: FundLevelTagBean? = fundHeadTags.getOrNull(fundChooseLevel1)
        if (tempManagerBean != null) {
            if (tempManagerBean.name == fundChooseTagName) {
                tempManagerBean.etfFundVOList = etfList
            } else {
                tempManagerBean = tempManagerBean.childs?.getOrNull(fundChooseLevel2)
                if (tempManagerBean != null && tempManagerBean.name == fundChooseTagName) {
                    tempManagerBean.etfFundVOList = etfList
                }
            }
        }

        fundContentAdapter.setList(etfList)
    }

    companion object {
        /**
         * Prefix for every in-adapter web route, for example WEB_URL + "/history?type=3".
         */
        const val WEB_URL = "http://www.fundhome.example/corp/fund-app/index.html#"
    }
}

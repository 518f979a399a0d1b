/*
 * Shows a news list split into tag tabs. The first load fetches the tab titles; columnData turns
 * them into tagTitleList and the indicator tabs. Every list request passes the selected title, a
 * flag that is true for fresh loads and false for the footer's load-more, and whether the first
 * tab is selected, and listData hands each result to the adapter, loadsir, the recycler and the
 * refresh layout. tagIndex and tagTitleList are shared by the retry callback, the footer, the
 * important-news toggle, tab clicks and mainPageRefresh. Rows expand on tap, the share button
 * opens a preview dialog, and the top banner opens a PDF or web page.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.saveToAlbum
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentMainFastNewsBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundMainFastAdapter
import cn.com.talbetec.fund.ui.view.AdjustWidthTabTitleView
import cn.com.talbetec.fund.ui.view.FundFastTimeStickDecoration
import cn.com.talbetec.fund.viewmodel.v3.FundMainFastViewModel
import cn.com.talbetec.webview.PdfViewActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.net.URLDecoder
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * v3 快讯界面
 */
class FundMainFastFragment :
    BaseFragment<FundMainFastViewModel, FragmentMainFastNewsBinding>() {

    override fun layoutId() = R.layout.fragment_main_fast_news
    /**
     * Load-state wrapper around mRefresh; lateinit, so it must be assigned in initView before
     * initToggle's tap handler, tab clicks, lazyLoadData or mainPageRefresh use it.
     */
    lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        arguments

        // The retry callback reloads the selected tab when titles exist, or asks for the tab
        // titles again when none are loaded yet, for example after a first columnData failure.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            if (tagTitleList.isNotEmpty()) {
                // getOrNull with an empty-string fallback keeps an out-of-range tagIndex from
                // throwing; tagIndex == 0 tells the view model the first tab is selected.
                val tagTitle = tagTitleList.getOrNull(tagIndex)?:""
                mViewModel.getListData(tagTitle,true,tagIndex == 0)
            }else{
                mViewModel.getNewsTabList()
            }
        }
        //初始化recyclerView
        val mLinearLayoutManager = LinearLayoutManager(context)
        mRecycler.init(mLinearLayoutManager, mAdapter).run {
            addItemDecoration(FundFastTimeStickDecoration())
            // Load-more asks for the next batch of the same tab by passing false instead of true.
            footView = initFooter {
                val tagTitle = tagTitleList.getOrNull(tagIndex)?:""
                mViewModel.getListData(tagTitle,false,tagIndex == 0)
            }
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                })
        }
        //初始化
        initToggle()
        // Pull-to-refresh is switched off, although the layout is still handed to loadsir and
        // loadListData.
        mRefresh.isEnabled = false
        mAdapter.run {
            // Expansion state lives on the entity itself, so flipping isShowTypeOpen and redrawing
            // just that row is enough.
            setOnItemClickListener { adapter5, _, position ->
                val entity = adapter5.data[position] as FundArticleV3
                "item click is ok ....".logw()
                entity.isShowTypeOpen = !entity.isShowTypeOpen
                notifyItemChanged(position)
            }
            // Registers the share button so taps on it reach the child click listener below.
            addChildClickViewIds(R.id.fast_share_btn)
            setOnItemChildClickListener { adapter6, view, position ->
                if (view.id == R.id.fast_share_btn) {
                    ("这是点击分享的位置 " + position).logw()
                    //获取文章实体
                    mShareArticle = adapter6.data[position] as FundArticleV3
                    // The tapped article is kept in mShareArticle; a missing title, summary or
                    // link becomes an empty string and a missing publish time becomes 0, while the
                    // cover URL and tags may stay null.
                    val title = mShareArticle?.title?:""
                    val summary = mShareArticle?.summary?:""
                    val coverUrl = mShareArticle?.thumbnailUrl
                    val shareUrl = mShareArticle?.resourceUrl?:""
                    val publishTime = mShareArticle?.publishTime?:0L
                    sharePreviewDialog.apply {
                        // The listener is replaced on every share tap, so it captures the current
                        // article's link: type 6 copies that link to the clipboard, and any other
                        // type saves the bitmap the dialog passes, if there is one, after asking
                        // for storage permission.
                        setShareTypeListener { type, bitmap ->
                            if (type == 6) {
                                val cm = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.text = shareUrl
                                Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                            } else {
                                bitmap?.let { checkPermissionToSave(it) }
                            }
                        }
                        setShowBottom(true)
                        // The dialog is shown first; setContent then fills it with the article's
                        // cover, title, summary, time and tags, and showContent displays them.
                        show(childFragmentManager)
                        setContent(
                            image = coverUrl,
                            title = title,
                            desc = summary,
                            time = publishTime,
                            rightText = null,
                            btmImgText = null,
                            tags = mShareArticle?.fundTags,
                            images = null
                        ).showContent()
                    }
                }
            }
        }
        // Does nothing until topInfo has supplied a showable topIntroduceUrl.
        mDatabind.topServiceImg.setOnClickListener {
            if (topIntroduceUrl.canShow()) {
                // The suffix is checked on the raw URL; only the PDF path URL-decodes it as UTF-8,
                // e.g. a%20b.pdf becomes "a b.pdf", while web links are passed unchanged with an
                // action bar.
                if (topIntroduceUrl.endsWith(".pdf")) {
                    context?.let {
                        val url = URLDecoder.decode(topIntroduceUrl, "utf-8")
                        val intent = Intent(context, PdfViewActivity::class.java)
                        intent.putExtra("pdf_url", url)
                        it.startActivity(intent)
                    }
                } else {
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("url", topIntroduceUrl)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Asks for write-storage permission with an explanation text, then the callback saves the
     * bitmap to the album as the current Unix time in seconds plus .jpg, so two saves within one
     * second get the same name.
     */
    internal fun checkPermissionToSave(bmp: Bitmap) {
        "申请权限".logw()
        mActivity.requestPermissionWithInfo(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限说明\n保存图片需要您同意获取读取权限才能正常使用"
        ) {
            bmp.saveToAlbum(mActivity, "${System.currentTimeMillis() / 1000}.jpg")
        }
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): FundMainFastFragment {
            "FundMainFastFragment created!!!".loge()
            val bundle = Bundle()
            val fragment = FundMainFastFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Created on the first share tap and reused afterwards, so the listener set last is the one in
     * effect.
     */
    private val sharePreviewDialog: NbdShareShotWithLinkDialog by lazy {
        NbdShareShotWithLinkDialog()
    }
    /**
     * When set, showShareChoose shares this image path instead of the article link; each handled
     * choice clears it.
     */
    var mShareImgPath: String? = null
    /**
     * Article last picked through its share button, read by the preview setup and by
     * showShareChoose.
     */
    var mShareArticle: FundArticleV3? = null
    val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    /**
     * One listener branches first on whether mShareImgPath is showable and then on the type: 7
     * just closes, 6 writes the clipboard, and any other type shares either the image path or the
     * article's link, image, title and summary. If activity is null in a sharing branch, the path
     * is kept and the dialog stays open.
     */
    private fun showShareChoose() {
        shareDialog.setShareTypeListener {
            if (mShareImgPath.canShow()) {
                if (it != 7) {
                    if (it != 6) {
                        activity?.let { hostActivity ->
                            showShareImage(hostActivity, mShareImgPath!!, it)
                            // Cleared after sharing so a later share without a new image falls
                            // back to the article fields.
                            mShareImgPath = null
                            shareDialog.dismiss()
                        }
                    }
                    else{
                        val cm = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.text = mShareImgPath
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }

                } else {
                    mShareImgPath = null
                    shareDialog.dismiss()
                }
            } else {
                if(it != 7){
                    if (it != 6) {
                        activity?.let { hostActivity ->
                            showShare(
                                hostActivity,
                                mShareArticle?.sharedWebLink,
                                mShareArticle?.sharedImage,
                                mShareArticle?.sharedTitle,
                                mShareArticle?.sharedSummary,
                                it
                            )
                            mShareImgPath = null
                            shareDialog.dismiss()
                        }
                    }
                    else{
                        val cm = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.text = ""
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                }else{
                    mShareImgPath = null
                    shareDialog.dismiss()
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(childFragmentManager)
    }
    private var columnId: String? = null
    private var isPdf: Boolean = false

    private val articleAdapter: FundMainFastAdapter by lazy {
        FundMainFastAdapter(null)
    }

    /**
     * Adapter bound to the recycler and fed by listData; constructed with null data.
     */
    private val mAdapter: FundMainFastAdapter by lazy {
        FundMainFastAdapter(null)
    }
    private var footView: DefineLoadMoreView? = null
    /**
     * Lazy so mDatabind is read only on first use, once the binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    /**
     * Reads the stored important-news setting first so the checkbox image matches showImportant;
     * each tap flips the setting, swaps the image and reloads the selected tab with the fresh-load
     * flag.
     */
    private fun initToggle(){
        mViewModel.getImportantConfig()
        if (mViewModel.showImportant) {
            mDatabind.importantOpenCheckbox.setBackgroundResource(R.mipmap.tab_open)
        } else {
            mDatabind.importantOpenCheckbox.setBackgroundResource(R.mipmap.tab_close)
        }
        mDatabind.importantOpenCheckbox.setOnClickListener {
            mViewModel.changeImportantConfig()
            if (mViewModel.showImportant) {
                mDatabind.importantOpenCheckbox.setBackgroundResource(R.mipmap.tab_open)
            } else {
                mDatabind.importantOpenCheckbox.setBackgroundResource(R.mipmap.tab_close)
            }
            loadsir.showLoading()
            val tagTitle = tagTitleList.getOrNull(tagIndex)?:""
            mViewModel.getListData(tagTitle,true,tagIndex == 0)
        }
    }

    private val mRefresh: SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }
    private var topIntroduceUrl = ""
    /**
     * listData is observed with the view lifecycle, while topInfo and columnData use the
     * fragment's own lifecycle.
     */
    override fun createObserver() {
        mViewModel.run {

            listData.observe(viewLifecycleOwner, Observer {
                it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
            })
            topInfo.observe(this@FundMainFastFragment) {
                // Stored for the banner click handler, which reads it when tapped.
                topIntroduceUrl = it.introduceUrl
                mDatabind.topServiceImg.showNetImage(
                    it.fundNewsCovPic, 11, 5f
                )
            }
            columnData.observe(this@FundMainFastFragment) {
                parseState(it, { data ->
                    //这里是有数据的
                    tagIndex = 0
                    tagTitleList.clear()
                    tagTitleList.add("全部")
                    data.forEach { column ->
                        tagTitleList.add(column)
                    }
                    initIndicator()
                }, {
                    "parseState-error".logw()
                    // On failure loadsir shows its error view; if tagTitleList is still empty, its
                    // retry fetches tab titles again.
                    loadsir.showError()
                })
            }

        }
    }
    /**
     * Tab titles in indicator order; after columnData succeeds, index 0 is the fixed first entry.
     */
    val tagTitleList = ArrayList<String>()
    /**
     * Selected tab; the important-news toggle and its label are visible only while this is 0.
     */
    var tagIndex: Int = 0

    /**
     * Builds a new navigator each time columns arrive; the adapter reads tagTitleList live for the
     * count and titles.
     */
    internal fun initIndicator() {
        val commonNavigator = CommonNavigator(appContext)
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tagTitleList.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = AdjustWidthTabTitleView(
                    appContext,
                    0xff666666.toInt(),
                    0xffffffff.toInt()
                )
                commonPagerTitleView.setTitleName(tagTitleList[index])
                commonPagerTitleView!!.setOnClickListener {
                    // Taps on the already selected tab do nothing; otherwise the indicator moves,
                    // the toggle and label are hidden on every tab but the first, and the new
                    // tab's list is loaded fresh.
                    if (tagIndex != index) {
                        tagIndex = index
                        mDatabind.magicIndicator.onPageSelected(index)
                        if (tagIndex != 0) {
                            mDatabind.importantOpenCheckbox.visibility = View.INVISIBLE
                            mDatabind.importTv.visibility = View.INVISIBLE
                        } else {
                            mDatabind.importantOpenCheckbox.visibility = View.VISIBLE
                            mDatabind.importTv.visibility = View.VISIBLE
                        }
                        loadsir.showLoading()
                        val tagTitle = tagTitleList.getOrNull(tagIndex)?:""
                        mViewModel.getListData(tagTitle,true,tagIndex == 0)
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    // MODE_EXACTLY draws the fixed lineWidth below, giving a 17.5dp by 2dp line
                    // with 1dp rounded corners, rather than matching the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(appContext,(2).toDouble()).toFloat()
                    lineWidth = UIUtil.dip2px(appContext,(17.5).toDouble()).toFloat()
                    roundRadius = UIUtil.dip2px(appContext,(1).toDouble()).toFloat()
                    startInterpolator = AccelerateInterpolator()

                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(0xffffffff.toInt())
                }

                return indicator
            }
        }
        // With adjust mode off, tabs keep their own widths instead of being stretched to fill the
        // bar.
        commonNavigator!!.isAdjustMode = false
        mDatabind.magicIndicator.navigator = commonNavigator
    }
    /**
     * The first load shows the loading view and fetches tab titles, which columnData turns into
     * tabs.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getNewsTabList()
    }

    /**
     * Public hook for the host page: shows loading and reloads the selected tab with the
     * fresh-load flag, keeping the current tab selection.
     */
    fun mainPageRefresh()
    {
        loadsir.showLoading()
        val tagTitle = tagTitleList.getOrNull(tagIndex)?:""
        mViewModel.getListData(tagTitle,true,tagIndex == 0)
    }
}

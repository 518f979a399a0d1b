/*
 * Shows a home feed as a horizontal tab strip above a ViewPager2 of per-column list fragments.
 * Loading starts from lazyLoadData or the LoadSir retry, which ask the request view model for rank
 * articles and the column list. The columnConfigV3 observer swaps in the new column list, fills
 * the tab adapter and tells the pager to rebuild. Tab clicks, page swipes, the first-column button
 * and the column dialog all keep the tab selection, pager page, underFragmentPos and the bottom
 * line cover (visible only on page 0) in step. handleRefresh then uses underFragmentPos to find
 * the current column's fragment and refresh it.
 */
package cn.com.talbetec.news.ui.fragment

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setViewGrey
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.NewsFragmentRecommondNestedBinding
import cn.com.talbetec.news.ui.adapter.MainNewsTabAdapter
import cn.com.talbetec.news.ui.view.ColumnManagerDialogV3
import cn.com.talbetec.news.ui.view.NewsDescribeDialog
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.request.MainRecommendRequestNestedViewModel
import cn.com.talbetec.news.viewmodel.state.NewsCommonStateViewModel
import com.kingja.loadsir.core.LoadService

class NewsMainRecommendNestedFragment : BaseFragment<NewsCommonStateViewModel, NewsFragmentRecommondNestedBinding>() {

    companion object {
        /**
         * The column id goes into the arguments under the key "cloumn_id", spelled as written, so
         * any reader of the bundle must use that exact key.
         */
        fun newInstance(columnId: Int): NewsMainRecommendNestedFragment {
            val args = Bundle()
            args.putInt("cloumn_id", columnId)
            val fragment = NewsMainRecommendNestedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var footView: DefineLoadMoreView?=null
    /**
     * This is assigned in initView, and lazyLoadData and the column observer both call it, so
     * neither may run before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    //底层处理记录当前选中的pos
    var underFragmentPos:Int=0
    private var underLoadingMore: Boolean = false

    /**
     * This starts from CacheUtil.skinType and is then updated by the changeSkinType event.
     */
    private var underSkinType: Int = 0
    private val tipsDialog by lazy {
        NewsDescribeDialog()
    }

    private val columnManagerDialogV3 by lazy {
        ColumnManagerDialogV3()
    }
    /**
     * viewModels() scopes this view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val requestNewsViewModel: MainRecommendRequestNestedViewModel by viewModels()

    private val tabAdapter by lazy {
        MainNewsTabAdapter(ArrayList())
    }

    private var columnId = 1604

    var notifyColumnCount = 1L
    var mDataList = ArrayList<String>()


    var mDataListWithColumn = ArrayList<String>()

    /**
     * The observer replaces this list rather than changing it. The pager adapter reads the field
     * on every call, so it sees the new list once notifyDataSetChanged runs.
     */
    var mColumnList = ArrayList<ColumnBean>()
    /**
     * Entries are keyed by column title, so two columns with the same title share one slot and the
     * later-created fragment wins. The shown code only adds entries.
     */
    var fragmentMap = mutableMapOf<String, Fragment>()
    var itemIdsSet = mutableSetOf<Long>()
    /**
     * These lazy getters read mDatabind, so they must not be touched before the binding exists.
     */
    private val mViewPager: ViewPager2 by lazy {
        mDatabind.columnContentVp
    }
    private val mTabRecycler: RecyclerView by lazy {
        mDatabind.tabRv
    }

    private var columnType = ""

    override fun layoutId(): Int = R.layout.news_fragment_recommond_nested


    override fun initView(savedInstanceState: Bundle?) {
        //底层修改只显示头条版本
        columnId = 1604
        columnType = "home-head-type"
        underSkinType = CacheUtil.skinType


        //获取换肤背景
        requestNewsViewModel.getHeadSkinBg()

        //初始化 LoadSir
        loadsir = loadServiceInit(mDatabind.mainScrollLayout) {
            loadsir.showLoading()
            requestNewsViewModel.getRankArticle()
            requestNewsViewModel.getNewsColumnsV3()
        }

        // tab切换的 adapter ViewPager2 的 adapter
        //FragmentStateAdapter的位置不一样出来的是碎片的id配置不一样出去的内容就不一样。
        mViewPager.isUserInputEnabled = true
        // 桥接 fragment
        mViewPager.adapter =
            object : FragmentStateAdapter(this@NewsMainRecommendNestedFragment) {

                // The fragment type is chosen in this order: column id "1604" or title "深读100"
                // first, then article_show_type 2 gives a time list, and anything else gives an
                // article list. For example, a column with article_show_type 2 and group 3 still
                // gets HomeColumnTimeListFragment, because that check comes first.
                override fun createFragment(position: Int): Fragment {
                    val column = mColumnList[position]
                    val fragment = if (column.column_ids == "1604" || column.title == "深读100") {
                        HomeColumnArticleListFragment.newInstance(
                            column.column_ids ?: "",
                            1024,
                            background = column.backgroud_color ?: ""
                        )
                    } else if (column.article_show_type == 2) {
                        HomeColumnTimeListFragment.newInstance(
                            column.column_ids ?: "",
                            column.type
                        )
                    } else {
                        // Groups 3–5 get the profile-style article list. Group 3 passes
                        // brief_intro and introduction, while groups 4 and 5 pass an empty brief
                        // intro and desc instead.
                        if (column.group == 3 || column.group == 4 || column.group == 5) {
                            val briefIntro = if (column.group == 3) {
                                column.brief_intro
                            } else null
                            val desc =
                                if (column.group == 3) column.introduction else column.desc
                            HomeColumnArticleListFragment.newInstance(
                                column.column_ids ?: "",
                                column.type,
                                true,
                                column.avatar ?: "",
                                column.title,
                                briefIntro ?: "",
                                column.home_page_link ?: "",
                                desc ?: "",
                                column.email ?: "",
                                column.backgroud_color ?: ""
                            )
                        } else {
                            HomeColumnArticleListFragment.newInstance(
                                column.column_ids ?: "",
                                column.type,
                                background = column.backgroud_color ?: ""
                            )
                        }
                    }
                    // The fragment is recorded here so that subHandleToRefresh can later reach it
                    // by title.
                    fragmentMap[column.title] = fragment
                    return fragment
                }


                override fun getItemCount() = mColumnList.size

                // Item ids come from showHashCode, and containsItem checks the same value. A
                // column whose showHashCode changes after a reload is therefore seen as a new item
                // and gets a fresh fragment.
                override fun getItemId(position: Int) = mColumnList[position].showHashCode

                override fun containsItem(itemId: Long): Boolean {
                    //fragmentManager 内的Hash数据 与列表内数据不符合会触发Fragment重新销毁
                    return mColumnList.any { it.showHashCode == itemId }
                }
            }

        //TabFragment 串联
        val tabLayoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        mTabRecycler.init(tabLayoutManager, tabAdapter)

        // setCurrentItem fires onPageSelected when the page actually changes, and that callback
        // updates underFragmentPos and the tab selection.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            mViewPager.setCurrentItem(position)
            if (position != 0) mDatabind.bottomIconLineCover.gone() else mDatabind.bottomIconLineCover.visible()
        }

        // This is the one place that syncs tab highlight, tab scroll and underFragmentPos when the
        // user swipes.
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
                mTabRecycler.smoothScrollToPosition(position)
                underFragmentPos = position

                if (position != 0) mDatabind.bottomIconLineCover.gone() else mDatabind.bottomIconLineCover.visible()
            }
        })

        // Stops any playing video, then jumps every view state back to the first column.
        mDatabind.sdColumnBtn.setOnClickListener {
            VodManager.instance.stop()
            tabAdapter.setSelectedPosition(0)
            mTabRecycler.smoothScrollToPosition(0)
            mViewPager.setCurrentItem(0)
            mDatabind.bottomIconLineCover.visible()
            underFragmentPos = 0
        }


        //打开栏目管理DialogV3
        mDatabind.sdColumnAddBtn.setOnClickListener {
            // Both video and reading playback are stopped before the dialog opens, so no audio
            // continues behind it.
            VodManager.instance.stop()
            readingCore.stopPlay()
            showColumnsV3()
        }
        // Both buttons get a fixed height of 32 converted by px(), which overrides the layout's
        // height.
        mDatabind.sdColumnBtn.let {
            val layoutParams = it.layoutParams
            layoutParams.height = 32f.px()
            it.layoutParams = layoutParams
        }
        mDatabind.sdColumnAddBtn.let {
            val layoutParams = it.layoutParams
            layoutParams.height = 32f.px()
            it.layoutParams = layoutParams
        }
    }


    private fun showColumnsV3() {
        // If localConfigV3 is null, nothing is shown.
        requestNewsViewModel.localConfigV3?.let {
            columnManagerDialogV3.columnBeanV3 = it
            columnManagerDialogV3.setShowBottom(true)
            columnManagerDialogV3.setOutCancel(false)
            columnManagerDialogV3.setAnimStyle(R.style.bottomDialog)
            // The edited list is sent to refreshColumnsV3. The dialog closes only when
            // refreshActivity is true and otherwise stays open.
            columnManagerDialogV3.editOkFun = { columnList, refreshActivity ->
                requestNewsViewModel.refreshColumnsV3(columnList)
                if (refreshActivity) {
                    columnManagerDialogV3.dismiss()
                }
            }
            // Mirrors the tab-click path but also sets underFragmentPos directly, so it is correct
            // even when the selected page does not change.
            columnManagerDialogV3.selectPosFun = {
                tabAdapter.setSelectedPosition(it)
                mTabRecycler.smoothScrollToPosition(it)
                mViewPager.setCurrentItem(it)
                if (it != 0) mDatabind.bottomIconLineCover.gone() else mDatabind.bottomIconLineCover.visible()
                underFragmentPos = it
            }
            columnManagerDialogV3.show(childFragmentManager)

        }


    }

    /**
     * Reuses the single lazy dialog, setting its title and content before each show.
     */
    private fun showTips(
        title: String,
        content: String,
    ) {
        tipsDialog.titleStr = title
        tipsDialog.contentStr = content
        tipsDialog.setShowBottom(false)
        tipsDialog.show(childFragmentManager)
    }


    /**
     * Runs the same load sequence as the LoadSir retry callback.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestNewsViewModel.getRankArticle()
        requestNewsViewModel.getNewsColumnsV3()
    }




    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        //根据栏目数据返回调整栏目
        requestNewsViewModel.columnConfigV3.observeInFragment(this) {
            // The loading view is cleared as soon as any column config arrives, including an empty
            // list.
            loadsir.showSuccess()
            mColumnList = it.userColumns
            tabAdapter.setList(mColumnList)
            // notifyDataSetChanged makes ViewPager2 re-check every item id through getItemId and
            // containsItem, dropping fragments whose ids vanished.
            mViewPager.adapter?.notifyDataSetChanged()
            // Keeps up to four pages on each side of the current one alive.
            mViewPager.offscreenPageLimit = 4
        }


        eventViewModel.greyStateEvent.observeInFragment(this) {
            // Only a true value is acted on, and there is no branch that undoes the grey.
            if (it) {
                mDatabind.rootLayout.setViewGrey()
            }
        }

        eventViewModel.changeSkinType.observeInFragment(this) {
            underSkinType = it
        }

    }


    fun handleRefresh() {
        VodManager.instance.stop()

        readingCore.stopPlay()
        // getOrNull keeps this safe when the list is empty or shorter than the stored position, in
        // which case nothing is refreshed.
        val column = mColumnList.getOrNull(underFragmentPos)
        column?.let {
            subHandleToRefresh(it)
        }
    }


    private fun subHandleToRefresh(column: ColumnBean) {
        val findFragment = fragmentMap.get(column.title)
        // The refresh is forwarded only to the two known list fragment types. Any other fragment,
        // or a missing title, is ignored.
        if (findFragment is HomeColumnArticleListFragment) {
            findFragment.handleRefresh()
        } else if (findFragment is HomeColumnTimeListFragment) {
            findFragment.handleRefresh()
        }
    }


    override fun onResume() {
        super.onResume()
    }


    // 将 Fragment 中的视图置灰
    fun setPageGrey(view: View) {
        // Saturation 0 strips all colour, leaving only brightness.
        val paint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                setSaturation(0f)
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }

        // 设置图层
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }


}

/*
 * Hosts the video section: a tab strip and a ViewPager2 whose pages are built from the video
 * columns the view model loads. Each delivery of columnData is filtered to the columns the user
 * chose and copied into two parallel lists, titles in mDataList and beans in mColumnList. A
 * counter mixed into page ids makes the adapter rebuild every page after each refresh. Selecting a
 * page restarts or stops the live stream depending on its column type. Top bar buttons stop
 * playback before opening search, the user center or a web page, and a dialog edits the columns or
 * jumps to one.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.VideoMainLayoutBinding
import cn.com.talbetec.news.ui.activity.SearchActivity
import cn.com.talbetec.news.ui.view.NewsMainVideoTabTitleView
import cn.com.talbetec.news.ui.view.VideoColumnManagerDialog
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.VideoMainViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The view model supplies columnData, which the observer in createObserver turns into pages.
 */
class VideoMainFragment : BaseFragment<VideoMainViewModel, VideoMainLayoutBinding>() {

    private var loadsir: LoadService<Any>? = null
    override fun layoutId() = R.layout.video_main_layout

    var aiTvFragmentPos = 0
    /**
     * Index of the selected page, set by page changes and by the column dialog's jump; it is read
     * as an index into mColumnList.
     */
    var underFragmentPos = 0
    /**
     * Read only by checkoutVideoState; with its starting value 0 that method restarts the live
     * stream.
     */
    private var underSelected = 0
    private var columnType = ""

    /**
     * The pager shows no pages until columnData delivers a list, because the item count comes from
     * mDataList, which starts empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        // The same token check runs in the userInfo observer, so the icon also follows later login
        // changes.
        if ((appViewModel.userInfo?.value?.access_token).canShow()) {
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
        }else {
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)
        }

        mDatabind.mainTitleSearchLayout.setOnClickListener {
            // Stops on-demand video and reading playback first, so audio does not keep going
            // behind the new screen; the avatar and points buttons do the same.
            videoPageStopPlay()
            if (context != null) {
                context!!.startActivity(Intent(context, SearchActivity::class.java))
            }
        }


        mDatabind.mainTitleSelfIcon.setOnClickListener {
            videoPageStopPlay()
            if (context != null) {
                // The user service is looked up on each click, and nothing opens if the lookup
                // gives null.
                val userService = AutoService.load(IUserService::class.java)
                userService?.startUserCenterAcitivty(activity)
            }
        }

        mDatabind.mainTitleSelfPointBtn.setOnClickListener {
            videoPageStopPlay()
            if (context != null) {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("url", "https://mall.example/app-h5/pointsMall/index")
                intent.putExtra("is_show_action_bar", true)
                context!!.startActivity(intent)
            }
        }

        mViewPager.isUserInputEnabled = true
        // Pages are built from mColumnList, while the count and ids come from mDataList; both are
        // filled in the same loop, so index i means the same column in each.
        mViewPager.adapter = object : FragmentStateAdapter(this@VideoMainFragment) {
            override fun createFragment(position: Int): Fragment {
                var fragment: BaseFragment<*, *>
                val column = mColumnList[position]
                // A show type of 0 gives an article list page and 1 gives the AI TV page; any
                // other value gives the trader page. A null column_ids is passed on as an empty
                // string.
                when (column.article_show_type) {
                    0 -> {
                        fragment = VideoColumnArticleListFragment.newInstance(column.column_ids ?: "", column.type)
                    }
                    1 -> {
                        // This holds the last type 1 page created. It stays 0 until such a page is
                        // built.
                        aiTvFragmentPos = position
                        fragment = VideoAiTvFragement.newInstance()
                    }
                    else -> {
                        fragment = VideoTraderFragement.newInstance(column.column_ids ?: "", column.type)
                    }
                }

                // Keyed by title, so if two columns share a title, only the last page built stays
                // in the map.
                fragmentMap[column.title] = fragment
                return fragment
            }

            override fun getItemCount(): Int {
                return mDataList.size
            }


            // Ids include the refresh counter so pages are recreated after the columns change
            override fun getItemId(position: Int): Long {
                // Past the end getOrNull gives null, whose hashCode is 0, so that id is just the
                // counter.
                val itemId = mDataList.getOrNull(position)
                // Example: a title hashing to 1000 gets id 1002 while the counter is 2. After a
                // refresh the counter is 3 and the id is 1003, which is not in the cleared set, so
                // the old page is dropped and a new one is made.
                val hashCode = itemId.hashCode() + notifyColumnCount.toLong()
                // Every id handed out is recorded so containsItem can confirm it; the set is
                // emptied on each column refresh.
                itemIdsSet.add(hashCode)
                return hashCode
            }

            override fun containsItem(itemId: Long): Boolean {
                return itemIdsSet.contains(itemId)
            }
        }

        // mDataList is passed by reference, so the tab strip sees the refilled titles when its
        // navigator is notified.
        bindVideoViewPager2(mIndicator, mViewPager, mDataList) { index ->
            underFragmentPos = index
            // The live stream plays only while a type 1 column page is selected, and is stopped
            // on every other page.
            if (mColumnList.getOrNull(underFragmentPos)?.article_show_type != 1) {
                LivingManager.instance.stop()
            }else {
                LivingManager.instance.restart()
            }
        }


    // The add button opens the column manager dialog, which does nothing until column data has
    // loaded.
    mDatabind.sdColumnAddBtn.setOnClickListener {
        showColumns()
    }
        // The result arrives through the columnData observer set up in createObserver.
        mViewModel.getVideoColumns()
    }

    fun handleRefresh(){

    }

    private fun checkoutVideoState() {
        // 0 restarts the live stream and 1 stops it; any other value leaves it as it is.
        when(underSelected) {
            0 -> {
                LivingManager.instance.restart()
            }
            1 -> {
                LivingManager.instance.stop()
            }
        }
    }

    override fun createObserver() {
        appViewModel.userPointBean.observeInFragment(this, Observer {
            // Text, icon and button are shown only for a non-null bean with more than zero points;
            // otherwise all three are hidden together.
            if (it != null && it.myPoints > 0) {
                mDatabind.mainTitleSelfPointTv.visibility = View.VISIBLE
                mDatabind.mainTitleSelfPointIcon.visibility = View.VISIBLE
                mDatabind.mainTitleSelfPointBtn.visibility = View.VISIBLE
                mDatabind.mainTitleSelfPointTv.text = it.myPoints.toString()
                mDatabind.mainTitleSelfPointTv.typeface = Constant.tf
            } else {
                mDatabind.mainTitleSelfPointTv.visibility = View.GONE
                mDatabind.mainTitleSelfPointIcon.visibility = View.GONE
                mDatabind.mainTitleSelfPointBtn.visibility = View.GONE
            }
        })

        appViewModel.userInfo.observeInFragment(this) {
            if ((it?.access_token).canShow()) {
                mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
            }else {
                mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)
            }
        }

        // Each delivery replaces both lists. The counter is raised before the adapter is notified,
        // so getItemId returns new ids. Example: columns A (user_choose 1), B (0) and C (1) give
        // the tabs A and C.
        mViewModel.columnData.observe(viewLifecycleOwner, { it ->
            mDataList.clear()
            mColumnList.clear()
            notifyColumnCount++
            itemIdsSet.clear()
            it.filter { item ->
                item.user_choose == 1
            }.forEach { bean ->
                mDataList.add(bean.title)
                mColumnList.add(bean)
            }
            // Both views are notified only after the lists are fully rebuilt, so counts and titles
            // match.
            mIndicator.navigator.notifyDataSetChanged()
            mViewPager.adapter?.notifyDataSetChanged()

            // Up to four pages on each side of the current one stay alive.
            mViewPager.offscreenPageLimit = OFF_SCREEN_LIMIT

        })
    }

    /**
     * One dialog instance is reused, and its list and callbacks are set again each time it opens.
     */
    private val columnManagerDialog: VideoColumnManagerDialog by lazy {
        VideoColumnManagerDialog()
    }

    private fun showColumns() {
        // Nothing opens if no column list has arrived yet.
        val columnList: List<ColumnBean> = mViewModel.columnData.value ?: return
        columnManagerDialog.columnList = columnList
        columnManagerDialog.setShowBottom(true)
        columnManagerDialog.setOutCancel(false)
        columnManagerDialog.setAnimStyle(R.style.bottomDialog)

        // The changed list always goes to the view model, but the dialog closes only when isEdit
        // is true.
        columnManagerDialog.setEditOkFun { changeList, isEdit ->
            mViewModel.refreshColumns(changeList)
            if (isEdit) {
                columnManagerDialog.dismiss()
            }
        }
        // Setting currentItem also triggers onPageSelected, so the live stream rule in initView
        // runs for the chosen page too.
        columnManagerDialog.setSelectPosFun { selectPos ->
            mIndicator.onPageSelected(selectPos)
            mViewPager.currentItem = selectPos
            underFragmentPos = selectPos
        }
        columnManagerDialog.show(childFragmentManager)
    }

    /**
     * The live stream is left alone here; page selection controls it.
     */
    private fun videoPageStopPlay() {
        VodManager.instance.stop()
        readingCore.stopPlay()
    }


    override fun onResume() {
        super.onResume()
        showMajorStatusBar()

    }


    inner class ProxyClick

    /**
     * Lazy, so the binding view is looked up on first use rather than when the fragment is
     * constructed.
     */
    private val mViewPager: ViewPager2 by lazy { this.mDatabind.columnContentVp }
    private val mIndicator: MagicIndicator by lazy { this.mDatabind.magicIndicator }


    /**
     * Tab titles, also used as the page count and as the source of page ids.
     */
    var mDataList: ArrayList<String> = arrayListOf()
    /**
     * Column beans in the same order as mDataList, used to build pages and to check show types.
     */
    var mColumnList = arrayListOf<ColumnBean>()
    var fragmentMap = mutableMapOf<String, Fragment>()
    private val OFF_SCREEN_LIMIT = 4
    var itemIdsSet = mutableSetOf<Long>()
    /**
     * Starts at 1 and only grows, once per column delivery, so ids from earlier lists are not
     * reused.
     */
    var notifyColumnCount = 1L

    /**
     * Connects the tab strip to the pager: tapping a title moves the pager, and the pager's
     * callbacks drive the strip and call action with the new index.
     */
    private fun bindVideoViewPager2(
        indicator: MagicIndicator,
        viewPager: ViewPager2,
        mStringList: List<String> = mutableListOf<String>(),
        action: (Int) -> Unit = {},
    ) {
        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads the list live, so a navigator refresh picks up its current size.
            override fun getCount() = mStringList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = NewsMainVideoTabTitleView(
                    appContext,
                    Color.parseColor("#333333"),
                    Color.parseColor("#EE2A36")
                )
                simplePagerTitleView.setTitleName(mStringList[index].toHtml())
                simplePagerTitleView.hideIcon()
                // Moving the pager fires onPageSelected, which then updates the strip and calls
                // action.
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed 24 dp width; a radius of 1.5 dp, half the 3 dp
                // height, gives round ends.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(appContext, 24.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(appContext, 1.5).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#EE2A36"))
                return linePagerIndicator
            }
        }
        // With adjust mode off, tabs are not stretched to share the strip's width equally.
        commonNavigator.isAdjustMode = false
        indicator.navigator = commonNavigator
        viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The strip is told directly, since it does not track the pager on its own;
                    // scroll offsets and state are forwarded below for the same reason.
                    indicator.onPageSelected(position)
                    action(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.onPageScrollStateChanged(state)
                }
            })
    }
}

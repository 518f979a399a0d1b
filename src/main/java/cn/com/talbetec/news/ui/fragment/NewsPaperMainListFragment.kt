/*
 * Shows newspaper page images for a chosen date in a stacked RecyclerView, and lets the user pick
 * another date from a calendar, share the page on top, or open the article list. The selected date
 * is kept in mSelectYear, mSelectMonth and mSelectDay and turned into mRequestFull, which is
 * passed to the activity-scoped NewsPaperListViewmodel's getListPapers. Results come back through
 * listData, observed in createObserver, which fills the adapter and switches the LoadService
 * between loading, empty, error and success. initView has to run before lazyLoadData and before
 * any calendar callback, because it assigns the lateinit loadsir and builds the first
 * mRequestFull.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShareNetImage
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentNewspaperMainListBinding
import cn.com.talbetec.news.ui.adapter.NewsPaperImagesAdapter
import cn.com.talbetec.news.ui.layoutmanager.newspaper.NpStackLayoutManager
import cn.com.talbetec.news.ui.view.calender.NbdMonthView
import cn.com.talbetec.news.viewmodel.request.NewsPaperListViewmodel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kingja.loadsir.core.LoadService

class NewsPaperMainListFragment :
    BaseFragment<BaseViewModel, FragmentNewspaperMainListBinding>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener {

    override fun layoutId(): Int = R.layout.fragment_newspaper_main_list
    /**
     * Assigned in initView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    private var mCurrentCalender: Calendar? = null
    /**
     * Scoped to the host activity, so the fetched list outlives this fragment's view and is the
     * same instance after navigating to the article list and back.
     */
    private val topViewModel: NewsPaperListViewmodel by activityViewModels()
    private val paperAdapter: NewsPaperImagesAdapter by lazy {
        NewsPaperImagesAdapter()
    }

    /**
     * Its firstVisibleItemPosition is also read by the share button to pick the page being shared.
     */
    private val mNpStackLayoutManger = NpStackLayoutManager()
    private  val shareDialog by lazy { NbdShareDialog() }

    /**
     * Stays -1 until initView copies the calendar's current date into these three fields.
     */
    private var mSelectYear = -1
    private var mSelectMonth = -1
    private var mSelectDay = -1

    /**
     * Date string sent with every list request; it is empty until initView calls
     * getNextDayRequestParam.
     */
    private var mRequestFull = ""

    private val monthView by lazy { NbdMonthView(context) }

    /**
     * Lazy, so it must first be read after mDatabind exists, which initView guarantees.
     */
    private val mRecycler by lazy {
        mDatabind.recyclerView
    }

    private val mRefresh by lazy {
        mDatabind.swipeRefresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }

        // Toggles the calendar overlay, keeping isShowCalender in step with its visibility.
        mDatabind.dateBtn.setOnClickListener {
            if (isShowCalender) {
                mDatabind.calenderGroup.visibility = View.GONE
                isShowCalender = false
            } else {
                mDatabind.calenderGroup.visibility = View.VISIBLE
                isShowCalender = true
            }
        }

        mDatabind.shareBtn.setOnClickListener {
            if (topViewModel.netList.isEmpty()) {
                return@setOnClickListener
            }
            // The top card of the stack indexes netList, so the bounds check below skips sharing
            // when the layout reports a position past the list.
            val firstVisibleItem = mNpStackLayoutManger.firstVisibleItemPosition
            if (topViewModel.netList.size > firstVisibleItem) {
                val realItem = topViewModel.netList[firstVisibleItem]
                // Captured here, so the listener shares the page that was on top when the button
                // was tapped, even if the list changes while the dialog is open.
                val section_avatar = realItem.section_avatar
                // share type 7 only closes the dialog, 6 copies the image link
                shareDialog.setShareTypeListener {
                    if (it != 7) {
                        if (it == 6) {
                            val cmb: ClipboardManager =
                                appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb.setText(section_avatar)
                            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                            shareDialog.dismiss()
                        } else {
                            // If the fragment is detached, context is null, nothing is shared and
                            // the dialog stays open.
                            context?.let { it1 ->
                                showShareNetImage(it1, section_avatar, it)
                                shareDialog.dismiss()
                            }
                        }
                    } else {
                        shareDialog.dismiss()
                    }
                }
                shareDialog.setShowBottom(true)
                shareDialog.show(childFragmentManager)
            }

        }

        mDatabind.calenderBg.setOnClickListener {
            mDatabind.calenderGroup.visibility = View.GONE
            isShowCalender = false
        }

        mDatabind.canTopInfoBg.setOnClickListener {  }

        mDatabind.listBtn.setOnClickListener {
            // Passes null where the page click passes a one-based page number.
            topViewModel.getArticles(null)
            nav().navigate(R.id.action_newsPaperMainListFragment_to_newsPaperArticleListFragment,
                bundleOf(
                    "checked_date" to mRequestFull
                )
            )
        }

        mDatabind.calenderView.setOnCalendarSelectListener(this)
        mDatabind.calenderView.setOnYearChangeListener(this)
        mDatabind.calenderView.monthViewPager
        mSelectYear = mDatabind.calenderView.curYear
        mSelectMonth = mDatabind.calenderView.curMonth
        mSelectDay = mDatabind.calenderView.curDay
        mDatabind.canMonthTv.setText("${mSelectMonth} 月")
        mDatabind.canYearTv.setText(mSelectYear.toString())
        mDatabind.selectCanTitle.setText("当前选中：${mSelectYear} 年${mSelectMonth} 月${mSelectDay} 日")

        val calendar = Calendar()
        calendar.year = mSelectYear
        calendar.month = mSelectMonth
        calendar.day = mSelectDay
        // Seeds mRequestFull with today's date before any load is started.
        getNextDayRequestParam(calendar)

        // The retry action shows the loading state again and refetches the date currently in
        // mRequestFull.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            topViewModel.getListPapers(mRequestFull)
        }

        mRecycler.init(mNpStackLayoutManger, paperAdapter)
        // Pull-to-refresh skips the loading overlay; the spinner is stopped in the observer
        // whatever the result.
        mRefresh.init {
            logw("refresh called")
            topViewModel.getListPapers(mRequestFull)
        }

        paperAdapter.setActionClick { image, position ->
            topViewModel.getArticles(position + 1)
            nav().navigate(R.id.action_newsPaperMainListFragment_to_newsPaperArticleListFragment,
                bundleOf(
                    "checked_date" to mRequestFull,
                    "select_page" to position + 1
                )
            )
        }
    }

    /**
     * Read only by the date button to decide whether to open or close the calendar overlay.
     */
    private var isShowCalender = false

    override fun lazyLoadData() {
        loadsir.showLoading()
        topViewModel.getListPapers(mRequestFull)
    }

    override fun createObserver() {
        topViewModel.listData.observe(viewLifecycleOwner) {
            //关闭刷新动画
            mRefresh.isRefreshing = false
            if (it.isSuccess) {
                // A first load with no data and a refresh with no data both end on the empty view.
                if (it.isFirstEmpty) {
                    loadsir.showEmpty()
                }else if (it.isRefresh) {
                    if (it.isEmpty) {
                        loadsir.showEmpty()
                    } else {
                        // The whole list is replaced and scrolled back to the top, and the list
                        // button and icon are shown only once there is data.
                        paperAdapter.data = it.listData
                        paperAdapter.notifyDataSetChanged()
                        mRecycler.scrollToPosition(0)
                        mDatabind.listBtn.setVisibility(View.VISIBLE)
                        mDatabind.listIcon.setVisibility(View.VISIBLE)
                        loadsir.showSuccess()
                    }
                }

            }else {
                loadsir.showError(it.errMessage)
            }
        }
    }


    override fun onCalendarOutOfRange(calendar: Calendar?) {
        logw("onCalendarOutOfRange")
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        logw("onCalendarSelect iscalled...")
        calendar?.let {
            if (isClick) {
                // Tapping the date already selected does nothing, so the same day is not fetched
                // twice.
                if (mSelectYear != it.year || mSelectMonth != it.month || mSelectDay != it.day) {
                    mSelectYear = it.year
                    mSelectMonth = it.month
                    mSelectDay = it.day
                    mDatabind.selectCanTitle.setText("当前选中：${mSelectYear} 年${mSelectMonth} 月${mSelectDay} 日")
                    getNextDayRequestParam(it)
                    mDatabind.calenderGroup.visibility = View.GONE
                    isShowCalender = false
                    // The overlay closes and the loading view is shown before the request, and the
                    // observer later replaces it.
                    loadsir.showLoading()
                    topViewModel.getListPapers(mRequestFull)
                }
            }else {
                // Non-click selections, such as paging to another month, only update the month and
                // year labels without loading anything.
                mDatabind.canMonthTv.setText("${it.month} 月")
                mDatabind.canYearTv.setText(it.year.toString())
            }
        }
    }

    override fun onYearChange(year: Int) {
        logw("onYearChange")
    }

    private fun getNextDayRequestParam(it : Calendar) {
        // Month and day are not zero-padded, so a month of 3 and a day of 5 appear as 3 and 5, not
        // 03 and 05, in the request string.
        mRequestFull = "${it.year}-${it.month}-${it.day}"
    }
}

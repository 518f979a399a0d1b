/*
 * Builds a tabbed news screen whose tabs come from a column configuration and whose header scrolls
 * index texts in a marquee. The view-model's column result clears and rebuilds the tab titles and
 * fragment list in the same order, then notifies the indicator and pager. Index data feeds the
 * marquee: the first update sets its text and starts it, and later updates only pass new cached
 * content to the running view. The load service covers the pager with loading, success or error
 * states, and its retry action requests the column configuration again.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.setErrorText
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.MarqueeTextView
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentNewsHoursBinding
import cn.com.talbetec.news.ext.bindNewsViewPager2
import cn.com.talbetec.news.viewmodel.request.NewsOnHoursViewModel
import cn.com.talbetec.news.viewmodel.request.RequestColumnModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * lazyLoadData shows loading and requests data, and createObserver turns the results into tabs and
 * marquee text.
 */
class NewsOnHoursFragment : BaseFragment<NewsOnHoursViewModel, FragmentNewsHoursBinding>() {

    override fun layoutId(): Int = R.layout.fragment_news_hours

    /**
     * Handed to the pager in initView; createObserver clears and refills this same list instead of
     * reassigning it, then notifies the adapter.
     */
    var fragments: ArrayList<Fragment> = ArrayList()


    /**
     * Tab titles for the indicator, kept index-aligned with fragments.
     */
    var mDataList = arrayListOf<String>()
    var mColumnList = arrayListOf<String>()

    /**
     * Set to true after the first marquee start, so later index updates take the cached-content
     * branch.
     */
    var isMarqueeStart = false

    private val requestNewsViewModel: RequestColumnModel by viewModels()

    /**
     * Assigned in initView and used by lazyLoadData and the observers, so initView must run before
     * either.
     */
    private lateinit var loadsir: LoadService<Any>

    private val mViewPager: ViewPager2 by lazy { mDatabind.viewPager }
    private val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }

    private val marqueeView: MarqueeTextView by lazy { mDatabind.newsIndexMarquee }


    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda reads loadsir only when invoked, after this assignment has finished.
        loadsir = loadServiceInit(mViewPager) {
            loadsir.showLoading()
            mViewModel.getColumnConfig()
        }
        // The list is empty here and fills when the column configuration arrives.
        mViewPager.init(this, fragments)
        // 初始化 mViewPager2 mIndicator
        mIndicator.bindNewsViewPager2(mViewPager, mDataList)

        // 点解事件跳转
        mDatabind.indexMainView.setOnClickListener {
            // A null context, as after the fragment is detached, silently skips the navigation.
            context?.let {
                var intent = Intent(context, WebviewLinkActivity::class.java);
                intent.putExtra("url", "https://lianghua.example/emotionapp/zhishu/global");
                intent.putExtra("is_show_action_bar", true);
                intent.putExtra("show_web_title", true);
                intent.putExtra("is_show_share_bar", false);
                intent.putExtra("need_token", true);
                intent.putExtra("can_native_refresh", false);
                it.startActivity(intent)
            }
        }


    }

    /**
     * Each load shows the loading state, requests the columns and starts polling for index data.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getColumnConfig()
        mViewModel.startIndexPolling()
    }

    companion object {
        /**
         * Stores the id under "cloumn_id"; readers must use that exact key.
         */
        fun newInstance(columnId: Int): NewsOnHoursFragment {
            var b = Bundle()
            b.putInt("cloumn_id", columnId)
            var f = NewsOnHoursFragment()
            f.arguments = b
            return f
        }
    }


    override fun createObserver() {

        // Runs on every new column result and replaces all tabs rather than merging them.
        mViewModel.columnData.observe(viewLifecycleOwner) { resultState ->
            "界面层收到了栏目配置信息".loge()
            // On success both lists are cleared first, so a repeated result never duplicates tabs.
            parseState(resultState, {
                mDataList.clear()
                fragments.clear()
                mColumnList.clear()
                // 生成新的fragment
                it.columns?.let {
                    // The filter keeps types 2 to 4 or columns with column_ids, the same cases the
                    // loop below turns into fragments, so title i matches fragment i when every
                    // newInstance call returns a fragment.
                    mDataList.addAll(it.filter { column -> column.type in 2..4 || column.column_ids != null }.map { column ->
                        column.title
                    })
                }

                it.columns?.let {
                    for (column in it) {
                        // Null entries are skipped here and are also absent from the titles,
                        // because filter only keeps columns that pass its test.
                        column ?: continue
                        "生成新的fragmentde column ${column}".logw()
                        // Types 2, 3 and 4 pick fixed fragments; for example type 3 yields a stock
                        // fragment for "userstockarticle". Any other type needs column_ids, or no
                        // tab is made.
                        when (column.type) {
                            2 -> {
                                NewsClockFragment.newInstance("")?.let { it1 -> fragments.add(it1) }
                            }

                            3 -> {
                                NewsStockFastFragment.newInstance("userstockarticle")
                                    ?.let { fragments.add(it) }
                            }

                            4 -> {
                                NewsStockFastFragment.newInstance("nuggets")?.let { fragments.add(it) }
                            }

                            else -> {
                                column.column_ids?.let { NewsFastFragment.newInstance(it) }
                                    ?.let { fragments.add(it) }
                            }
                        }
                    }
                }
                // Indicator and pager are both notified after the lists are full, so neither one
                // draws a partial tab set.
                mIndicator.navigator.notifyDataSetChanged()

                mViewPager.adapter?.notifyDataSetChanged()

                // ViewPager2 rejects a limit of 0, so an empty column list still gives 1. With 5
                // fragments, all 5 stay alive off screen.
                mViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
                loadsir.showSuccess()
            }, {
                // The error message is shown on the error callback view, which replaces the pager.
                loadsir.showCallback(ErrorCallback::class.java)
                loadsir.setErrorText(it.errorMsg)
            })
        }

        mViewModel.indexData.observeInFragment(this, {

            // Only the first index entry drives the marquee, and an empty list leaves it
            // untouched.
            it.indexInfoVoList.getOrNull(0)?.let { indexInfo ->

                if (indexInfo.runningTexts == null) {
                    return@let
                }
                // After the first start the view keeps scrolling and only takes cached content.
                if (isMarqueeStart) {

                    val sb = StringBuilder()
                    sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    // Each item is followed by a run of nine non-breaking spaces. For
                    // ["A","B","C"] this gives pad A pad B pad C pad, and an empty list yields
                    // only the leading pad.
                    for (index in 0..indexInfo.runningTexts!!.size - 1) {
                        sb.append(indexInfo.runningTexts!![index])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    }
                    val markStr = sb.toString()

                    // the doubled text repeats the first two items after the full list
                    if (indexInfo.runningTexts!!.size > 1) {
                        sb.append(indexInfo.runningTexts!![0])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                        sb.append(indexInfo.runningTexts!![1])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    }
                    // For ["A","B","C"], the doubled text is the full list plus A pad B pad. With
                    // a single item it equals markStr.
                    val doubleMarquee = sb.toString()

                    // The one-argument fromHtml is deprecated from API 24, so the legacy flag is
                    // passed there to keep the same parsing.
                    val htmlMarqueeContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(markStr, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(markStr)
                    }
                    val double = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(doubleMarquee, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(doubleMarquee)
                    }

                    // The item count and both texts are passed together so the cached content
                    // matches its length.
                    marqueeView?.let {
                        it.setItemSize(indexInfo.runningTexts!!.size)
                        it.setCacheSpannedContent(double)
                        it.setCacheText(htmlMarqueeContent.toString())
                    }


                } else {

                    // This branch builds the strings the same way as the cached branch above; a
                    // change to one should be made in both.
                    val sb = StringBuilder()
                    sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    for (index in 0..indexInfo.runningTexts!!.size - 1) {
                        sb.append(indexInfo.runningTexts!![index])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    }
                    val markStr = sb.toString()

                    // the doubled text repeats the first two items after the full list
                    if (indexInfo.runningTexts!!.size > 1) {
                        sb.append(indexInfo.runningTexts!![0])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                        sb.append(indexInfo.runningTexts!![1])
                        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    }
                    val doubleMarquee = sb.toString()

                    val htmlMarqueeContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(markStr, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(markStr)
                    }

                    val double = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(doubleMarquee, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(doubleMarquee)
                    }

                    // The item size, spanned content and text are set before start so the first
                    // scroll uses them.
                    marqueeView.setItemSize(indexInfo.runningTexts!!.size)
                    marqueeView.setSpannedContent(double)
                    marqueeView.setText(htmlMarqueeContent.toString())
                    marqueeView.start()
                    // Marks the marquee as started, so any later update only refreshes its cached
                    // content.
                    isMarqueeStart = true
                }


            }

        })
    }
}

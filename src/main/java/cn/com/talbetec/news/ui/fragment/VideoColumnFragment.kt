/*
 * Shows video columns as swipeable pages under a tab indicator, with a load-state wrapper around
 * the pager. initView sets up the wrapper, pager and indicator, while lazyLoadData and the retry
 * callback show loading and request the column config. The observer clears and refills the title
 * and page lists in place from the result, notifies the indicator and adapter, then switches the
 * wrapper to success or to an error with the message.
 */
package cn.com.talbetec.news.ui.fragment

import android.os.Bundle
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
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentVideoListBinding
import cn.com.talbetec.news.ext.bindHoursNewsViewPager2
import cn.com.talbetec.news.viewmodel.request.RequestColumnModel
import cn.com.talbetec.news.viewmodel.request.VideoColumnViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.MagicIndicator

class VideoColumnFragment : BaseFragment<VideoColumnViewModel, FragmentVideoListBinding>() {

    /**
     * Assigned in initView; lazyLoadData and the observer read it, so initView must run first or
     * access throws.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Pages handed to the pager in initView, rebuilt on each successful result.
     */
    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()

    var mColumnList = ArrayList<String>()

    private val requestNewsViewModel: RequestColumnModel by viewModels()

    /**
     * Lazy so the binding is read only after the view exists.
     */
    private val mViewPager: ViewPager2 by lazy { mDatabind.viewPager }
    private val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }

    companion object {
        fun newInstance(): VideoColumnFragment {
            logw("create normal video page...")
            val args = Bundle()
            val fragment = VideoColumnFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_video_list;
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda reads loadsir, which is already assigned by the time the wrapper can
        // invoke it.
        loadsir = loadServiceInit(mViewPager) {
            loadsir.showLoading()
            //在这里进行网络请求
            mViewModel.getColumnConfig()
        }

        mViewPager.init(this, fragments)
        mIndicator.bindHoursNewsViewPager2(
            mViewPager,
            mDataList
        )
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        //在这里进行网络请求
        mViewModel.getColumnConfig()
    }

    override fun createObserver() {
        mViewModel.columnData.observe(viewLifecycleOwner) {
            loge("界面层收到了栏目配置信息")
            // parseState runs the first lambda on success and the second on failure.
            parseState(
                it,
                {
                    //清空所有的缓冲区

                    mDataList.clear()
                    // Clearing first keeps a repeated delivery, such as after a retry, from
                    // appending duplicate pages and titles.
                    fragments.clear()
                    mColumnList.clear()

                    loge("界面层收到了栏目配置信息 ${it}")

                    it.columns?.let {
                        // A null column still adds a title, as an empty string.
                        mDataList.addAll(it.map { it?.title ?: "" })
                    }


                    it.columns?.forEach {

                        // Skips only this null entry; the loop continues.
                        if (it == null) return@forEach

                        logw("生成新的fragmentde column ${it}")
                        // A null column_ids throws here; a null fragment from the factory is just
                        // skipped.
                        val fragment =
                            VideoColumnListFragment.newInstance(it.column_ids!!, it.type) ?: return@forEach

                        fragments.add(fragment)
                    }

                    mIndicator.navigator.notifyDataSetChanged()
                    mViewPager.adapter?.notifyDataSetChanged()

                    // The limit equals the page count (or the default when there is no page), so
                    // every column page stays alive while swiping.
                    mViewPager.offscreenPageLimit =
                        if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size


                    //隐藏加载进度框
                    loadsir.showSuccess()
                },
                {
                    // The error text is set after switching to the error layout.
                    loadsir.showCallback(ErrorCallback::class.java)
                    loadsir.setErrorText(it.errorMsg)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

}

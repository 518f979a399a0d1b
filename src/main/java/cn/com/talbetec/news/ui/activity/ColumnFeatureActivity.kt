/*
 * Shows a titled screen whose ViewPager2 holds one FeatureListFragment per feature in a requested
 * column config, with a MagicIndicator tab strip over it. initView wires the back button, a
 * load-state overlay whose retry re-requests the config, an adapter that reads the fragments list,
 * and the indicator bound to mDataList, then starts the first request. createObserver rebuilds
 * those same lists in place from each result, so the adapter and indicator only need notifying. It
 * then shows success, or an error with the returned message.
 */
package cn.com.talbetec.news.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.setErrorText
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityColumnFragmentBinding
import cn.com.talbetec.news.ext.bindNewsBigViewPager
import cn.com.talbetec.news.ui.fragment.FeatureListFragment
import cn.com.talbetec.news.viewmodel.request.FeatureColumnViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.MagicIndicator

class ColumnFeatureActivity : BaseActivity<FeatureColumnViewModel, ActivityColumnFragmentBinding>() {

    internal lateinit var loadsir: LoadService<Any>
    /**
     * Read by index in the adapter; it is cleared and refilled in place, never reassigned, because
     * the adapter keeps reading this same list.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Tab titles for the indicator, which gets this same list in initView.
     */
    var mDataList = ArrayList<String>()
    var mColumnList = ArrayList<String>()
    override fun layoutId(): Int = R.layout.activity_column_fragment

    val mViewPager: ViewPager2 by lazy { mDatabind.viewPager }

    val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTv.text = "专题"
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        // The retry lambda runs only later, so it can read loadsir after this assignment finishes.
        loadsir = loadServiceInit(mViewPager) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getColumnConfig()
        }
        mViewPager.apply {
            isUserInputEnabled = true
            adapter = object : FragmentStateAdapter(this@ColumnFeatureActivity) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }
        mIndicator.bindNewsBigViewPager(mViewPager, mDataList)

        loadsir.showLoading()
        mViewModel.getColumnConfig()
    }

    override fun createObserver() {
        mViewModel.columnData.observe(this) { resultState ->
            loge("界面层收到了栏目配置信息")
            parseState(resultState, { data ->
                // 请求成功后的逻辑
                mDataList.clear()
                fragments.clear()
                mColumnList.clear()

                // Titles come from every feature, while the loop below skips null ones.
                mDataList.addAll(data.features?.map { it.name } ?: emptyList())
                data.features?.forEach { column ->
                    column?.let {
                        logw("生成新的fragmentde column $column")
                        val fragment = FeatureListFragment.newInstance(it.feature_type)
                        fragments.add(fragment)
                    }
                }

                // The indicator and the pager are both notified only after every list is refilled.
                mIndicator.navigator.notifyDataSetChanged()
                mViewPager.adapter?.notifyDataSetChanged()
                // ViewPager2 rejects a limit of 0
                if (fragments.isNotEmpty()) {
                    // Keeps every page alive, so 4 features give a limit of 4.
                    mViewPager.offscreenPageLimit = fragments.size
                }

                loadsir.showSuccess()
            }, { error ->
                // 请求失败后的逻辑
                loadsir.showCallback(ErrorCallback::class.java)
                // Shows the message from the failed request on the error view.
                loadsir.setErrorText(error.errorMsg)
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back always closes the screen here and is marked as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}

/*
 * Swaps two fragments in one container as the search box changes. The hot fragment is shown first,
 * and the normal fragment takes its place once the text passes canShow(). showSearchPage records
 * which one is visible, so a transaction runs only when that state flips, not on every keystroke.
 * Each accepted text is published to eventViewModel.fundSearchKeyWord. Leaving by the cancel
 * button or by back resets that value to an empty string first.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivitySearchFundBinding
import cn.com.talbetec.fund.ui.fragment.v3.SearchHotFragment
import cn.com.talbetec.fund.ui.fragment.v3.SearchNormalFragment

/**
 * 文件描述：基金搜索页
 */
class FundSearchActivity : BaseActivity<BaseViewModel, ActivitySearchFundBinding>(){

    /**
     * True while the normal fragment is visible; it starts false because initView adds only the
     * hot fragment.
     */
    private var showSearchPage = false

    /**
     * Looking the fragment up by tag first reuses one the FragmentManager restored after
     * recreation, so a second copy is not stacked in the container; the tag must match the one
     * passed to add().
     */
    private val hotFragment :SearchHotFragment by lazy  {
        supportFragmentManager.findFragmentByTag("SearchHotFragment") as? SearchHotFragment
            ?: SearchHotFragment.newInstance()
    }

    private val normalFragment : SearchNormalFragment by lazy {
        supportFragmentManager.findFragmentByTag("SearchNormalFragment") as? SearchNormalFragment
            ?: SearchNormalFragment.newInstance()
    }

    override fun layoutId() = R.layout.activity_search_fund

    override fun initView(savedInstanceState: Bundle?) {

        //初始化fragment
        supportFragmentManager.beginTransaction().let {
            // The isAdded check keeps a restored hot fragment from being added a second time.
            if (!hotFragment.isAdded) it.add(R.id.content_fragment,hotFragment,"SearchHotFragment")
            it.commitAllowingStateLoss()
        }

        //初始化搜索框
        mDatabind.mainTitleSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //表示用户输入了内容
                if (s.toString().canShow()){
                    if (showSearchPage.not()){
                        // The first switch adds the normal fragment, and later switches only show
                        // it, so it keeps its state between searches.
                        if (normalFragment.isAdded){
                            supportFragmentManager.beginTransaction().let {
                                it.hide(hotFragment)
                                it.show(normalFragment)
                                it.commitAllowingStateLoss()
                            }
                        }else{
                            supportFragmentManager.beginTransaction().let {
                                it.hide(hotFragment)
                                it.add(R.id.content_fragment,normalFragment,"SearchNormalFragment")
                                it.commitAllowingStateLoss()
                            }
                        }
                        showSearchPage = true
                    }
                    // Sent on every accepted change, including while the normal page is already
                    // shown.
                    eventViewModel.fundSearchKeyWord.value = s.toString()
                }else{
                    // Text that fails canShow() only hides a visible normal page; the keyword is
                    // not reset here, so it keeps its last value.
                    if (showSearchPage){
                        supportFragmentManager.beginTransaction().let {
                            it.hide(normalFragment)
                            it.show(hotFragment)
                            it.commitAllowingStateLoss()
                        }
                        showSearchPage = false
                    }
                }
            }

        })

        mDatabind.cancelBtn.setOnClickListener {
            // Reset before finishing, the same way onBackPressed does.
            eventViewModel.fundSearchKeyWord.value = ""
            finish()
        }

        // Returning false leaves the editor action to its default handling.
        mDatabind.mainTitleSearchText.setOnEditorActionListener { _, _, _ -> false }

    }

    override fun onBackPressed() {
        eventViewModel.fundSearchKeyWord.value = ""
        super.onBackPressed()
    }

}

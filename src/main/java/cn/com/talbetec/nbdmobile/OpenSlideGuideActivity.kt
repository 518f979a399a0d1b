/*
 * Shows the first-launch slide guide in a pager, with images and logs passed by position, so their
 * order sets the page order. A tap on the last page writes false under "first_open_v8" in the
 * "app" MMKV store and opens MainActivity.
 */
package cn.com.talbetec.nbdmobile

import android.content.Intent
import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.nbdmobile.databinding.ActivityOpenGuidePageBinding
import com.tencent.mmkv.MMKV

class OpenSlideGuideActivity : BaseActivity<BaseViewModel, ActivityOpenGuidePageBinding>() {
    /**
     * Lazy, so the store is opened only at the first access, which happens when the last page is
     * tapped.
     */
    val kv by lazy {
        MMKV.mmkvWithID("app")
    }

    override fun showMajorStatusBar() {
        showTransStatusBar() //沉浸式状态栏
    }

    val images = listOf(
        R.mipmap.guide_phone_one,
        R.mipmap.guide_phone_two,
        R.mipmap.guide_phone_three,
        R.mipmap.guide_phone_four,
        R.mipmap.guide_phone_five,
        R.mipmap.open_silde_guide_six
    )

    val logs = listOf(
        R.mipmap.guide_logo_one,
        R.mipmap.guide_logo_two,
        R.mipmap.guide_logo_three,
        R.mipmap.guide_logo_four,
        R.mipmap.guide_logo_five,
        R.mipmap.guide_logo_five
    )

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = OpenSildeGuideAdapter(images,logs, object : OpenSildeGuideAdapter.OnLastPageListener {
            override fun onLastPageClicked() {
                // 在Activity中实现跳转逻辑
                kv.encode("first_open_v8", false)
                val intent = Intent(this@OpenSlideGuideActivity, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }
        })
        mDatabind.guideVp.adapter = adapter
    }

    override fun layoutId(): Int = R.layout.activity_open_guide_page
}

/*
 * Picks where the app goes after launch and shows the opening ad on the way. initView reads two
 * MMKV flags. On a first launch it waits 1.5 s and opens FirstGuideActivity. Otherwise a cached
 * OpenAdvBean chooses one of three paths: a half-screen ad, a full-screen ad, or a plain 1.5 s
 * splash. Each of these ends in OpenSlideGuideActivity or MainActivity. The isJumpToDetail flag is
 * shared between the ad click handler and the 3 s ad timer, and it lets a click on a web link stop
 * the timer from routing onward.
 */
package cn.com.talbetec.nbdmobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.manager.eventCore
import cn.com.talbetec.common.model.OpenAdvBean
import cn.com.talbetec.nbdmobile.databinding.ActivityWelcomeBinding
import cn.com.talbetec.webview.WebviewLinkActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    override fun layoutId(): Int {
        return R.layout.activity_welcome
    }


    /**
     * Set only by jumpToAdvPage and read by the 3 s ad timer. A mini-program click never sets it,
     * so the timer still routes onward after that click.
     */
    private var isJumpToDetail = false

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // This flag means an existing task was only brought forward. This instance closes before
        // any binding or timer starts, so the splash does not replay over the running app.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        mDatabind.click = ProxyClick()

        val mmkv = MMKV.mmkvWithID("app")

        // Both flags default to true when the key is absent, so a fresh install counts as a first
        // open. first_open_v8 then chooses OpenSlideGuideActivity over MainActivity at every exit
        // below.
        val isFirstOpen = mmkv.decodeBool("first_open",true)
        val isFirstOpenV8 = mmkv.decodeBool("first_open_v8", true)
        if (isFirstOpen) {  //首次打开，进入引导页
            loge("is first open app !!!!")
            // lifecycleScope cancels this delay if the activity is destroyed, so no start happens
            // after destruction.
            lifecycleScope.launch{
                mDatabind.halfAdvGroup.visibility = View.GONE
                mDatabind.fullAdvImg.visibility = View.GONE
                mDatabind.advSkipBtn.visibility = View.GONE
                delay(1500)
                startActivity(Intent(this@WelcomeActivity, FirstGuideActivity::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }else{
            // A null result means there is no ad of the app's own to show, which selects the plain
            // splash branch.
            val openAdvBean: OpenAdvBean? = CacheUtil.getOpenAdvBean()
            logw("start load adv "+openAdvBean)
            if (openAdvBean != null) {  //自有广告
                // Only the value 1 selects the half-screen layout; any other value, 0 or 2 for
                // example, falls to full-screen.
                if (openAdvBean.show_logs == 1) {
                    //半屏样式
                    mDatabind.halfAdvGroup.visibility = View.VISIBLE
                    mDatabind.fullAdvImg.visibility = View.GONE
                    mDatabind.advSkipBtn.visibility = View.VISIBLE
                    // Glide is bound to the application context, so the load is not tied to this
                    // activity's lifecycle. RESOURCE caches the decoded, transformed image on
                    // disk.
                    Glide.with(applicationContext).load(openAdvBean.url)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                        .into(mDatabind.halfAdvImg)

                    // applet_id takes precedence over link. If canShow accepts neither, the image
                    // gets no click listener.
                    if (openAdvBean.applet_id.canShow()) {
                        mDatabind.halfAdvImg.setOnClickListener {
                            eventCore.collectClickEvent(1,"ad_launchScreen")
                            // Each click creates a fresh API object and asks WeChat to open the
                            // release build of the mini program named by applet_id, at the given
                            // landing path.
                            val iwxapi = WXAPIFactory.createWXAPI(
                                appContext,
                                "YOUR_WX_APP_ID"
                            )
                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                            req.userName = openAdvBean.applet_id
                            req.path = openAdvBean.applet_landing_page
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            iwxapi.sendReq(req)
                        }
                    } else if (openAdvBean.link.canShow()) {
                        mDatabind.halfAdvImg.setOnClickListener {
                            jumpToAdvPage(openAdvBean.link, openAdvBean.title)
                        }
                    }
                } else {
                    //全屏样式
                    mDatabind.halfAdvGroup.visibility = View.GONE
                    mDatabind.fullAdvImg.visibility = View.VISIBLE
                    mDatabind.advSkipBtn.visibility = View.VISIBLE
                    Glide.with(applicationContext).load(openAdvBean.url)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                        .into(mDatabind.fullAdvImg)

                    // Same precedence as the half-screen branch: mini program first, then web
                    // link, else not clickable.
                    if (openAdvBean.applet_id.canShow()) {
                        mDatabind.fullAdvImg.setOnClickListener {
                            eventCore.collectClickEvent(1,"ad_launchScreen")
                            val iwxapi = WXAPIFactory.createWXAPI(
                                appContext,
                                "YOUR_WX_APP_ID"
                            )
                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                            req.userName = openAdvBean.applet_id
                            req.path = openAdvBean.applet_landing_page
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            iwxapi.sendReq(req)
                        }
                    } else if (openAdvBean.link.canShow()) {
                        mDatabind.fullAdvImg.setOnClickListener {
                            jumpToAdvPage(openAdvBean.link, openAdvBean.title)
                        }
                    }
                }
                // Runs for either ad style. If the skip button finishes the activity first, the
                // scope is cancelled and no second start happens. If the user opens a web link at
                // 1 s, this activity is only stopped, so at 3 s it sees isJumpToDetail and just
                // finishes under the web page.
                lifecycleScope.launch {
                    delay(3000)
                    if(isJumpToDetail){
                        finish()
                    }else{
                        if (isFirstOpenV8) {
                            startActivity(Intent(this@WelcomeActivity, OpenSlideGuideActivity::class.java))
                        }
                        else{
                            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                        }
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            } else { //闪屏页
                // No ad is cached, so the ad views are hidden and the screen waits 1.5 s before
                // routing.
                lifecycleScope.launch {
                    mDatabind.halfAdvGroup.visibility = View.GONE
                    mDatabind.fullAdvImg.visibility = View.GONE
                    mDatabind.advSkipBtn.visibility = View.GONE
                    delay(1500)
                    if (isFirstOpenV8) {
                        startActivity(Intent(this@WelcomeActivity, OpenSlideGuideActivity::class.java))
                    } else {
                        startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    }
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }

        }
        // The listener is set on every path, but the button is visible only in the two ad layouts.
        // Its finish() also cancels the pending ad timer.
        mDatabind.advSkipBtn.setOnClickListener {
            if (isFirstOpenV8)
                startActivity(Intent(this, OpenSlideGuideActivity::class.java))
            else
                startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Records the click, then sets isJumpToDetail before starting the web page, so the ad timer
     * finishes instead of routing. The page gets the link as url and the ad title as share_title.
     */
    private fun jumpToAdvPage(link: String?, title: String?) {
        eventCore.collectClickEvent(1,"ad_launchScreen")
        isJumpToDetail = true
        val intent = Intent(this, WebviewLinkActivity::class.java)
        intent.putExtra(
            "show_web_title",
            true
        )
        intent.putExtra("url", link)
        intent.putExtra(
            "is_show_action_bar",
            true
        )
        intent.putExtra("jpush", true)
        intent.putExtra("need_token", false)
        intent.putExtra("can_native_refresh", false)
        intent.putExtra("is_fund", false)
        intent.putExtra("share_title", title)
        intent.putExtra("share_digest", "")
        startActivity(intent)
    }

    /**
     * Attached to the binding at initView. toMain clears the first-open state through CacheUtil
     * before opening MainActivity with the same fade transition.
     */
    inner class ProxyClick {
        fun toMain() {
            CacheUtil.setFirst(false)
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }


}

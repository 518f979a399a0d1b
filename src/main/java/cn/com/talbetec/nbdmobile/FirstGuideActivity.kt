/*
 * Shows a role-choice guide screen under a privacy-policy prompt that must be dismissed before the
 * screen behind it can be used. Each of the two policy text views opens the policy page in
 * WebviewLinkActivity. The page address gets a channel query taken from the app's manifest
 * meta-data. Choosing a role stores it in the "app" MMKV store and initialises the Mob, Gs and
 * push SDKs through initSDk. It then moves on to OpenSlideGuideActivity and finishes, so the SDKs
 * are started only after a role button is pressed.
 */
package cn.com.talbetec.nbdmobile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.nbdmobile.databinding.ActivityFirstRoleChooseBinding
import cn.com.talbetec.webview.WebviewLinkActivity

import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.mob.MobSDK
import com.tencent.mmkv.MMKV

import kotlin.system.exitProcess

class FirstGuideActivity : BaseActivity<BaseViewModel, ActivityFirstRoleChooseBinding>() {
    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    /**
     * Lazily opened MMKV store with ID "app", shared by the role buttons and initSDk for writing
     * "role_type" and "first_open".
     */
    val kv: MMKV by lazy {
        MMKV.mmkvWithID("app")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the flags include FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes at once and
        // sets up no views or listeners.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        mDatabind.fullPolicyText.text = Html.fromHtml("欢迎使用晨光财讯客户端。在使用前，请充分阅读并理解 <font color='#ed2a36'> 《隐私政策》</font> 的全部条款。未经您同意，我们不会主动向任何第三方共享您的个人信息，在您使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享，请确认我们对您个人信息的处理规则，接受以上条款并点击 \" 同意并使用 \" 后，将视为您接收其完整内容。")
        mDatabind.fullPolicyNextText.text = Html.fromHtml(" 您需要同意 <font color='#ed2a36'> 《隐私政策》</font>后，才能使用我们的产品和服务。")

        // The first policy prompt is made visible on every creation, covering the role buttons
        // until okTv or exitTv hides it.
        mDatabind.policyTipsLayout.visibility = View.VISIBLE
        // Swallow clicks so the views behind the policy dialog stay inactive
        mDatabind.policyTipsLayout.setOnClickListener { }
        mDatabind.fullPolicyText.setOnClickListener {
            var channel: String? = null
            try {
                val appi = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                // Only a manifest meta-data entry under this key supplies the channel; if the
                // package lookup fails, channel stays null and the plain address is used.
                channel = appi.metaData.getString("UMENG_CHANNEL")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // With a channel such as "abc", the page address gets "?channel=abc" appended; without
            // one it has no query.
            val url =
                if (channel != null) "http://www.news-site.example/corp/privacypolicy/privacy.html?channel=$channel" else "http://www.news-site.example/corp/privacypolicy/privacy.html"
            val intent = Intent(this, WebviewLinkActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", url)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("need_token", false)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("is_fund", false)
            intent.putExtra("share_title", "隐私政策")
            intent.putExtra("share_digest", "晨光财讯客户端隐私政策")
            startActivity(intent)
        }
        mDatabind.fullPolicyNextText.setOnClickListener {
            var channel: String? = null
            try {
                val appi = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                channel = appi.metaData.getString("UMENG_CHANNEL")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val url =
                if (channel != null) "http://www.news-site.example/corp/privacypolicy/privacy.html?channel=$channel" else "http://www.news-site.example/corp/privacypolicy/privacy.html"
            val intent = Intent(this, WebviewLinkActivity::class.java)
            // The page title is passed under the "show_title" key here, while the other policy
            // link passes it under "title".
            intent.putExtra("show_title", "隐私政策")
            intent.putExtra("url", url)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("need_token", false)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("is_fund", false)
            intent.putExtra("share_title", "隐私政策")
            intent.putExtra("share_digest", "晨光财讯客户端隐私政策")
            startActivity(intent)
        }
        // Declining does not exit yet; it swaps the first prompt for a second one that repeats the
        // request.
        mDatabind.exitTv.setOnClickListener {
            mDatabind.policyTipsLayout.visibility = View.GONE
            mDatabind.policyNextTipsLayout.visibility = View.VISIBLE
        }
        mDatabind.okTv.setOnClickListener {
            mDatabind.policyTipsLayout.visibility = View.GONE
        }
        // Hides only the second prompt; the first is already gone, so the role buttons become
        // reachable.
        mDatabind.okNextTv.setOnClickListener {
            mDatabind.policyNextTipsLayout.visibility = View.GONE
        }
        // finish() alone would leave the process alive, so exitProcess(0) ends it as well.
        mDatabind.exitNextTv.setOnClickListener {
            finish()
            exitProcess(0)
        }

        // The news, stock and fund buttons store role_type 1, 2 and 3; jumpBtn below also stores
        // 1.
        mDatabind.newsBtn.setOnClickListener {
            kv.encode("role_type", 1)
            initSDk()
            startActivity(Intent(this@FirstGuideActivity, OpenSlideGuideActivity::class.java))
            finish()
        }

        mDatabind.stockBtn.setOnClickListener {
            kv.encode("role_type", 2)
            initSDk()
            startActivity(Intent(this@FirstGuideActivity, OpenSlideGuideActivity::class.java))
            finish()
        }
        mDatabind.fundBtn.setOnClickListener {
            kv.encode("role_type", 3)
            initSDk()
            startActivity(Intent(this@FirstGuideActivity, OpenSlideGuideActivity::class.java))
            finish()
        }
        mDatabind.jumpBtn.setOnClickListener {
            kv.encode("role_type", 1)
            initSDk()
            startActivity(Intent(this@FirstGuideActivity, OpenSlideGuideActivity::class.java))
            finish()
        }
    }

    /**
     * Gs and push each get preInit before their full init call, and "first_open" is stored as
     * false here as part of the same setup.
     */
    private fun initSDk() {
        val context: Context = this
        MobSDK.init(context)
        GsManager.getInstance().preInit(context)
        GsManager.getInstance().init(context)
        GsManager.getInstance().setGtcIdCallback {
            // When canShow accepts the id, its first four characters are dropped before it is
            // stored; for example "abcd1234" becomes "1234".
            if (it.canShow()) {
                Constant.ctid = it.substring(4)
            }
        }
        kv.encode("first_open", false)
        PushManager.getInstance().preInit(context)
        PushManager.getInstance().initialize(context)
    }

    override fun layoutId(): Int = R.layout.activity_first_role_choose
}

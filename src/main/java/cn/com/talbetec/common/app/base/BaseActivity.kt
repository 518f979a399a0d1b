/*
 * Base class for data-bound MVVM screens that adds app-wide ViewModels, jump throttling, login
 * gating and window styling. The three ViewModels are fetched lazily from the provider that
 * BaseApp exposes, so activities share them. startActivityForResult goes through checkDoubleClick.
 * It remembers the last target and its uptime in mActivityJumpTag and mClickTime, and it drops a
 * second jump to the same target within one second. checkLogin either hands the stored access
 * token to the caller or opens the login page through the IUserService that AutoService finds. The
 * status bar helpers and setPageGrey change only how the window is drawn.
 */
package cn.com.talbetec.common.app.base

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.activity.BaseVmDbActivity
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.viewmodel.AppViewModel
import cn.com.talbetec.common.viewmodel.EventViewModel
import cn.com.talbetec.common.viewmodel.UserViewModel
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.util.Objects

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * 全局ViewModel
     */
    val appViewModel: AppViewModel by lazy {
        // Throws NullPointerException with this message when the Application is not a BaseApp, so
        // the !! that follows never sees null.
        Objects.requireNonNull(
            application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * 事件ViewModel
     */
    val eventViewModel: EventViewModel by lazy {
        Objects.requireNonNull(
            application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /**
     * 用户ViewModel
     */
    val userViewModel: UserViewModel by lazy {
        Objects.requireNonNull(
            application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(UserViewModel::class.java)
    }

    abstract override fun layoutId():Int

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * These hooks are empty by default, so subclasses override only the ones they use.
     */
    open override fun createObserver(){

    }

    open override fun dismissLoading(){

    }

    open override fun showLoading(message:String ){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the property creates the lazy appViewModel before super.onCreate runs the base
        // class setup.
        appViewModel.showGrey

        super.onCreate(savedInstanceState)
    }


    /**
     * 防止 1 秒内重复跳转同一页面
     */
    private fun checkDoubleClick(it: Intent?): Boolean {
        // A result of true means the jump may go ahead.
        var result = true
        val key: String?
        if (it == null) {
            key = null
        } else if (it.component != null) {
            key = it.component!!.className
        } else if (it.action != null) {
            key = it.action
        } else {
            // An intent with neither a component nor an action is always allowed and leaves the
            // stored tag and time unchanged.
            return result
        }
        // The time is refreshed even when a jump is blocked, so repeated taps keep extending the
        // window. Target A passes at 5000 ms, is blocked at 5600 (5000 >= 4600) and is still
        // blocked at 6400 (5600 >= 5400). A different target passes at once.
        if (key.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 1000) {
            result = false
        }
        mActivityJumpTag = key
        mClickTime = SystemClock.uptimeMillis()
        return result

    }


    /**
     * Target of the last jump attempt: the component class name or the action.
     */
    private var mActivityJumpTag: String? = null
    /**
     * SystemClock.uptimeMillis() of that attempt; it starts at 0, so the first jump passes.
     */
    private var mClickTime:Long = 0


    fun getMActivityJumpTag(): String? {
        return mActivityJumpTag
    }

    fun setMActivityJumpTag(mActivityJumpTag: String?) {
        this.mActivityJumpTag = mActivityJumpTag
    }

    fun getMClickTime(): Long {
        return mClickTime
    }

    /**
     * Setting this to 0 lets the next jump to the same target through at once.
     */
    fun setMClickTime(mClickTime: Long) {
        this.mClickTime = mClickTime
    }

    /**
     * Only this two-argument overload is filtered, and a blocked call is dropped silently with no
     * result delivered.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode)
        }
    }

    fun checkLogin(loginAction: (String) -> Unit) {
        // canShow() decides whether the token counts as present; when it fails and no IUserService
        // implementation is found, nothing happens.
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            loginAction(appViewModel.userInfo.value?.access_token!!)
        } else {
            val service = AutoService.load(IUserService::class.java)
            service?.startLoginActivity(this@BaseActivity)
        }
    }

    protected fun showTransStatusBar() {
        // Styles only the status bar: content is drawn beneath it (fitWindow false) and it uses
        // light mode.
        statusBarOnly {
            fitWindow = false
            light = true
        }

    }

    protected fun showTransStatusBarAndNavigation() {

        // Both bars become transparent with content drawn behind them.
        statusBar {
            fitWindow = false
            transparent()
        }

        navigationBar {
            fitWindow = false
            transparent()
        }

    }

    protected fun showFullStatusBar() {
        // Content is laid out below the status bar instead of under it.
        statusBarOnly {
            fitWindow = true
            light = true
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Saturation 0 turns every colour into its grey value. The filter is applied through a
     * hardware layer on the decor view, so it greys the whole window, including anything drawn
     * later.
     */
    fun setPageGrey() {
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(cm)
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

}

/*
 * Sets up process-wide services when the application starts: multidex, MMKV storage under
 * files/mmkv, the context that Bugly's InnerAPI reads, FileDownloader with a custom connection
 * creator, and the LoadSir page states. attachBaseContext runs before onCreate and decides
 * isMainProcess by comparing the package name with the current process name, which
 * getCurProcessName finds and caches in sCurProcessName. onCreate then runs the MobSDK, GsManager
 * and PushManager setup only in the main process, and only once the first_open flag in the "app"
 * MMKV store is false. The instance field exposes the application object once onCreate has
 * started.
 */
package cn.com.talbetec.common.app

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDex
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getProcessName
import cn.com.talbetec.common.network.LocalServerDownloadConnection
import cn.com.talbetec.common.weight.loadcallback.EmptyCallback
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.common.weight.loadcallback.LoadingCallback
import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.liulishuo.filedownloader.FileDownloader
import com.mob.MobSDK
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.tencent.mmkv.MMKV

class App : BaseApp() {

    /**
     * Cache for the current process name; once it is non-empty, getCurProcessName returns it
     * without looking it up again.
     */
    private var sCurProcessName: String? = null
    /**
     * Set in attachBaseContext, which runs before onCreate, so onCreate can read it.
     */
    private var isMainProcess: Boolean = false

    override fun onCreate() {
        super.onCreate()
        instance = this


        MultiDex.install(this)

        //MMKV初始化
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        // Bugly is not started, so the application context its InnerAPI holds for the pages that
        // read it is set here
        InnerAPI.context = this
        // FileDownloader (the version update's download) connects through OkHttp and
        // LocalServerInterceptor, so it follows the nbd.server setting
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(LocalServerDownloadConnection.Creator()).commit()
        // Registers the loading, error and empty page states; screens start in SuccessCallback, so
        // content shows until another state is chosen.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        getProcessName(android.os.Process.myPid())

        if (isMainProcess) {

            // 首次打开时不初始化第三方 SDK
            if (MMKV.mmkvWithID("app").decodeBool("first_open", true)) {
                // decodeBool falls back to true when the key was never written, so a fresh install
                // returns here and leaves the SDKs below uninitialised.
                return
            }
            "MobSDK init.....".logw()
            MobSDK.init(this)
            GsManager.getInstance().preInit(this)
            GsManager.getInstance().init(this)
            // The id keeps only what follows its first four characters, so "abcd1234" becomes
            // "1234", and it is stored only when canShow() accepts it.
            GsManager.getInstance().setGtcIdCallback {
                if (it.canShow()) {
                    Constant.ctid = it.substring(4)
                }
            }
            PushManager.getInstance().preInit(this);
            PushManager.getInstance().initialize(this)
        }
    }

    companion object {
        lateinit var instance: App
    }

    /**
     * Runs before onCreate. A secondary process, such as one named "<package>:remote", has a name
     * that differs from packageName, so isMainProcess stays false there.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        //获得包名
        val processName: String? = packageName
        //判断当前进程是否为主进程
        isMainProcess = processName!!.isNotEmpty() && packageName == getCurProcessName(this)
    }

    /**
     * Looks up the name by pid through the getProcessName extension, tries again inside the try
     * block, and only then scans ActivityManager's running processes for the matching pid. Any
     * exception is printed, and the last cached value, possibly null, is returned.
     */
    fun getCurProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(sCurProcessName)) return sCurProcessName
        sCurProcessName = getProcessName(android.os.Process.myPid())
        if (!TextUtils.isEmpty(sCurProcessName)) return sCurProcessName
        try {
            val pid = android.os.Process.myPid()
            sCurProcessName = getProcessName(pid)
            if (!TextUtils.isEmpty(sCurProcessName)) return sCurProcessName
            // A missing service throws here and lands in the catch below.
            val am = (context.getSystemService(Context.ACTIVITY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")) as ActivityManager
            for (progInfo in am.runningAppProcesses) {
                if (progInfo.pid == pid) {
                    sCurProcessName = progInfo.processName
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sCurProcessName
    }

}

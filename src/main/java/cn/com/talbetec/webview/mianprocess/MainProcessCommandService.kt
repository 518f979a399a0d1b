/*
 * Hands every client that binds the one shared command manager singleton as its binder.
 */
package cn.com.talbetec.webview.mianprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

//下面这个页面还需要申明，写在有这个模块的ManiFESt里
class MainProcessCommandService : Service() {

    override fun onBind(intent: Intent): IBinder {
        return MainProcessCommandsManager.instance
    }
}

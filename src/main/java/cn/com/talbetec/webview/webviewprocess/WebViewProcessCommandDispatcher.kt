/*
 * Keeps one shared binding from the web process to the main-process command service and sends web
 * commands over it. initAidlConnecting binds the service, onServiceConnected stores the proxy, and
 * a disconnect or dead binding clears it and binds again. executeCommand passes each command with
 * a callback stub that hands the result to the given BaseWebView.
 */
package cn.com.talbetec.webview.webviewprocess

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import cn.com.talbetec.common.app.App
import cn.com.talbetec.webview.ICallbackFromMainToWebInterface
import cn.com.talbetec.webview.IWebToMainInterface
import cn.com.talbetec.webview.mianprocess.MainProcessCommandService

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.Throws

/**
 * Aidl通信类
 * 1、初始化与主进程Aidl的连接
 * 2、管理与主进程的通信
 * 3、将主进程的回调分发到可能的webview父节点
 * 4、将重连机制封装内部
 */
class WebViewProcessCommandDispatcher private constructor() : ServiceConnection {
    /**
     * Null before the first connection and after any disconnect, so executeCommand does nothing in
     * those windows.
     */
    var iWebToMainInterface: IWebToMainInterface? = null

    fun initAidlConnecting() {
        val intent = Intent(App.instance, MainProcessCommandService::class.java)
        App.instance.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        iWebToMainInterface = IWebToMainInterface.Stub.asInterface(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        iWebToMainInterface = null
        initAidlConnecting() //Retry internal
    }

    override fun onBindingDied(name: ComponentName?) {
        iWebToMainInterface = null
        initAidlConnecting() //Retry internal
    }

    @Throws(RemoteException::class)
    fun executeCommand(commandName: String, params: String, baseWebView: BaseWebView) {
        iWebToMainInterface?.handleWebCommand(commandName, params, object : ICallbackFromMainToWebInterface.Stub() {
            override fun onResult(callbackName: String?, response: String?) {
                baseWebView.handleCallback(callbackName, response)
            }
        })
    }

    companion object {
        /**
         * Built on first access; the synchronized lazy stops concurrent first calls from creating
         * two instances and two bindings.
         */
        val instance: WebViewProcessCommandDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewProcessCommandDispatcher()
        }
    }
}

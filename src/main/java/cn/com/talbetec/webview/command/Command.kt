/*
 * Contract for a named action run with string parameters and an optional callback.
 */
package cn.com.talbetec.webview.command

import cn.com.talbetec.webview.ICallbackFromMainToWebInterface

interface Command {
    fun execute(parameters: Map<String, String>, callback: ICallbackFromMainToWebInterface?)
    fun name(): String
}

/*
 * Routes named commands that arrive over the binder to Command implementations found by
 * ServiceLoader. The lazily built single instance scans for them once, when it is constructed, and
 * fills the shared name-to-command map. Each incoming call decodes its JSON parameters and runs
 * the handler registered under that name.
 */
package cn.com.talbetec.webview.mianprocess

import cn.com.talbetec.webview.ICallbackFromMainToWebInterface
import cn.com.talbetec.webview.IWebToMainInterface
import cn.com.talbetec.webview.command.Command

import com.google.gson.Gson

import java.util.HashMap
import java.util.ServiceLoader

class MainProcessCommandsManager private constructor() : IWebToMainInterface.Stub() {
    fun executeCommand(
        commandName: String?,
        params: Map<String, String>,
        callback: ICallbackFromMainToWebInterface?
    ) {
        val command = mCommands[commandName]
        command?.execute(params, callback)
    }

    override fun handleWebCommand(
        commandName: String?,
        jsonParams: String?,
        callback: ICallbackFromMainToWebInterface?
    ) {
        // A null parameter string yields an empty map. An unknown or null name finds no command,
        // so nothing runs and the callback is not called here.
        instance.executeCommand(commandName, (Gson().fromJson(jsonParams, Map::class.java) as Map<String, String>?) ?: HashMap(), callback)
    }

    init { //这里会把增加了事件的地方扫描进来
        val services: ServiceLoader<Command> = ServiceLoader.load(Command::class.java)
        for (service in services) {
            // When two commands share a name, the first one the loader yields is kept.
            if (!mCommands.containsKey(service.name())) {
                mCommands[service.name()] = service
            }
        }
    }

    companion object {
        val mCommands = HashMap<String, Command>()

        val instance: MainProcessCommandsManager by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { MainProcessCommandsManager() }
        )
    }
}

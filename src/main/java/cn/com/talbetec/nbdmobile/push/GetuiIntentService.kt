/*
 * Receives callbacks from the Getui push SDK and passes the ones the app uses on to shared state.
 * The client ID callback fills Constant.jid only while it is still empty, sets Constant.needReset
 * and posts the ID to the app-wide EventViewModel. Command results are dispatched by action code:
 * tag and alias handlers either record a success in CacheUtil or post an error string, and tag
 * query results are posted when non-null. The pid, online-state and command callbacks log. The
 * notification and transparent-message callbacks do nothing.
 */
package cn.com.talbetec.nbdmobile.push

import android.content.Context
import android.util.Log

import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.viewmodel.EventViewModel

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.QueryTagCmdMessage
import com.igexin.sdk.message.SetTagCmdMessage

class GetuiIntentService : GTIntentService() {

    /**
     * Resolved once, on first access, from the application's view model provider, so every
     * callback here posts to one shared instance; the cast fails unless the application is a
     * BaseApp.
     */
    val eventViewModel: EventViewModel by lazy {
        (application as BaseApp).getAppViewModelProvider().get(EventViewModel::class.java)
    }

    private val TAG = "GetuiPushService"

    /**
     * 获取服务进程PId
     * @param context
     * @param pid
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        Log.d(TAG, "onReceiveServicePid -> $pid")
    }

    /*ClientID接收回调*/
    override fun onReceiveClientId(context: Context, clientid: String) {
        // Only the first client ID is kept: once Constant.jid holds a value, later callbacks
        // change nothing and post nothing.
        if (Constant.jid.isNullOrEmpty()) {
            Constant.jid = clientid
            Constant.needReset = true
            // postValue can be called from any thread and hands the value to observers on the main
            // thread later.
            eventViewModel.pushInitCid.postValue(clientid)
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        Log.d(TAG, "onReceiveOnlineState -> ${if (online) "online" else "offline"}")
    }

    /**
     * 命令结果（设置TAG和别名）
     * @param context
     * @param cmdMessage
     */
    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {

        Log.e(TAG, "onReceiveCommandResult -> $cmdMessage")
        // The action code decides which message subclass each branch casts to; any other code
        // falls through with nothing done beyond the log.
        when (cmdMessage.action) {
            // 设置 标签
            10009 -> {
                setTagResult(cmdMessage as SetTagCmdMessage)
            }

            // 设置 别名
            10010 -> {
                bindAliasResult(cmdMessage as BindAliasCmdMessage)
            }

            // 查询 标签
            10012 -> {
                cmdMessage as QueryTagCmdMessage
                val tag = cmdMessage.tags
                // A null tag list is dropped rather than posted.
                if (tag != null) {
                    eventViewModel.pushQueryTags.postValue(tag)
                }
            }

        }
    }

    /**
     * 设置 TAG  结果
     * @param setTagCmdMsg
     */
    private fun setTagResult(setTagCmdMsg: SetTagCmdMessage) {
        val sn = setTagCmdMsg.sn
        val code = setTagCmdMsg.code
        // A code of 0 after toInt() marks success and stores the command's sn; any other code
        // posts a message such as "push_tag_id :<clientId>  tag_error_code:<code>".
        if (code.toInt() == 0) {
            CacheUtil.setPushTagSn(sn)
        } else {
            val errorMessage = "push_tag_id :" + setTagCmdMsg.clientId + "  tag_error_code:" + code
            eventViewModel.pushTagErrorMsg.postValue(errorMessage)
        }
    }

    /**
     * 设置 别名 结果
     * @param bindAliasCmdMessage
     */
    private fun bindAliasResult(bindAliasCmdMessage: BindAliasCmdMessage) {
        val sn = bindAliasCmdMessage.sn
        val code = bindAliasCmdMessage.code
        if (code.toInt() == 0) {
            // On success the cached user's user_id is stored as text.
            CacheUtil.setPushAliasSn(CacheUtil.getUser()?.user_id.toString())
        } else {
            val errorMessage = "push_alias_id :" + bindAliasCmdMessage.clientId + "  alias_error_code:" + code
            // Alias failures use the same pushTagErrorMsg channel as tag failures and differ only
            // in the message prefix.
            eventViewModel.pushTagErrorMsg.postValue(errorMessage)
        }
    }

    override fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage) {

    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {

    }
}

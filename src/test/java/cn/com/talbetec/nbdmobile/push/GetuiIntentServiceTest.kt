package cn.com.talbetec.nbdmobile.push

import android.app.Application
import android.os.Looper
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.viewmodel.EventViewModel
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetuiIntentServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Runs the service the push SDK started, as the system would. */
    private fun runStartedService() {
        val intent = shadowOf(app).nextStartedService
        assertEquals(GetuiIntentService::class.java.name, intent.component?.className)
        Robolectric.buildService(GetuiIntentService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theClientIdAndTheTagResultsThePushSdkHandsOverAreHandled() {
        Constant.jid = null
        val events = (app as BaseApp).getAppViewModelProvider().get(EventViewModel::class.java)
        val push = PushManager.getInstance()
        push.turnOnPush(app) // another test may have left the user's push switch off

        // the start's SDK setup registers this install and the SDK hands its client id over
        push.initialize(app)
        runStartedService()
        val cid = push.getClientid(app)
        assertEquals(cid, Constant.jid)
        assertTrue(Constant.needReset)
        assertEquals(cid, events.pushInitCid.value)
        // a later id is ignored while one is kept
        push.deliver(app, "another-id")
        runStartedService()
        assertEquals(cid, Constant.jid)

        // the user centre's tags: a success keeps its sn, a refusal goes to the main screen's channel
        push.setTag(app, arrayOf(Tag().apply { name = "app_user_stop_push" }), "sn-1")
        runStartedService()
        assertEquals("sn-1", CacheUtil.getPushTagSn())
        push.deliver(app, SetTagCmdMessage(cid, "sn-2", "20001"))
        runStartedService()
        assertEquals("push_tag_id :$cid  tag_error_code:20001", events.pushTagErrorMsg.value)
        assertEquals("sn-1", CacheUtil.getPushTagSn())

        // a pass-through message reaches onReceiveMessageData, which the app leaves empty
        push.deliver(app, GTTransmitMessage("task-1", "{}".toByteArray()))
        runStartedService()
    }
}

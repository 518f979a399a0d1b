/*
 * Runs the request extension on a plain BaseViewModel against stub responses and a throwing block.
 * It checks what lands in a ResultState LiveData, or in the success and error callbacks. Each call
 * returns a Job that finish() pumps to completion before the assertions read the result.
 */
package cn.com.talbetec.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.base.network.Error
import cn.com.talbetec.base.state.ResultState
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.EOFException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelRequestTest {

    /**
     * The overrides return the constructor values, so a test sets the success flag, data, code and
     * message directly.
     */
    private class Response<T>(
        private val ok: Boolean, private val data: T?, private val code: Int, private val msg: String
    ) : BaseResponse<T>() {
        override fun isSucces() = ok
        /**
         * The unchecked cast lets a null data pass as T for the failing response.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getResponseData() = data as T
        override fun getResponseCode() = code
        override fun getResponseMsg() = msg
    }

    /** The block runs on IO and the result comes back through the main looper. */
    private fun Job.finish() {
        // Alternates running the main looper's queued work with short sleeps until the Job ends,
        // since the posted result only runs when the looper is idled.
        while (!isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more pass runs anything posted just as the Job completed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestPostsSuccessOrTheServersError() {
        val vm = BaseViewModel()
        val state = MutableLiveData<ResultState<String>>()

        vm.request({ Response(true, "news", 0, "") }, state).finish()
        assertEquals("news", (state.value as ResultState.Success).data)

        // The same LiveData is reused; a false isSucces turns it into an Error carrying the
        // response's code and message.
        vm.request({ Response<String>(false, null, 2, "请重新登录") }, state).finish()
        val error = (state.value as ResultState.Error).error
        assertEquals(2, error.errCode)
        assertEquals("请重新登录", error.errorMsg)
    }

    @Test
    fun requestHandsAFailureToErrorAsAppException() {
        val vm = BaseViewModel()
        var got: String? = null
        var caught: AppException? = null

        // The EOFException thrown in the block reaches the error callback as an AppException with
        // the EOF_ERROR key, and the success callback is not called.
        vm.request<String>({ throw EOFException() }, { got = it }, { caught = it }).finish()

        assertEquals(null, got)
        assertEquals(Error.EOF_ERROR.key, caught!!.errCode)
        assertTrue(caught!!.errorMsg.isNotEmpty())
    }
}

package cn.com.talbetec.common.weight.loadcallback

import cn.com.talbetec.common.R
import com.kingja.loadsir.callback.Callback

/** The error page; a tap on it runs the page's reload. */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}

package cn.com.talbetec.common.weight.loadcallback

import cn.com.talbetec.common.R
import com.kingja.loadsir.callback.Callback

/** The page shown when a list has no data; a tap on it runs the page's reload. */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}

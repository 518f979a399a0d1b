package cn.com.talbetec.common.weight.loadcallback

import android.content.Context
import android.view.View
import cn.com.talbetec.common.R
import com.kingja.loadsir.callback.Callback

/** The loading page of a LoadSir-managed view; taps on it start no reload. */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}

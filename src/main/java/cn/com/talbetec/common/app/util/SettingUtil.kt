package cn.com.talbetec.common.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.R
import cn.com.talbetec.common.weight.loadcallback.LoadingCallback
import com.airbnb.lottie.LottieAnimationView
import com.kingja.loadsir.core.LoadService

/**
 * The app's theme colour and list settings, read by the list and navigation helpers.
 */
object SettingUtil {

    /**
     * List item animation for setAdapterAnimation; 0 shows items without animation. The app has
     * no screen that changes it.
     */
    fun getListMode(): Int = 0

    fun getColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.nbd_custom_main_style)

    /** Checked items take the colour, the others grey. */
    fun getColorStateList(color: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        return ColorStateList(states, intArrayOf(color, ContextCompat.getColor(appContext, R.color.custom_grey_99)))
    }

    fun getColorStateList(context: Context): ColorStateList = getColorStateList(getColor(context))

    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** Tints the loading animation of a LoadSir page. */
    fun setLoadingColor(color: Int, loadsir: LoadService<*>) {
        loadsir.setCallBack(LoadingCallback::class.java) { _, view: View ->
            view.findViewById<LottieAnimationView>(R.id.loading_lottie)?.setColorFilter(color)
        }
    }
}

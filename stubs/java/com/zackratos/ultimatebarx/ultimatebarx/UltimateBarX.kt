// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), which no registry serves: applies a
// BarConfig to the window's status or navigation bar (colour, dark icons, whether the content
// fits inside the bars).
package com.zackratos.ultimatebarx.ultimatebarx

import android.app.Activity
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun Activity.statusBarOnly(block: BarConfig.() -> Unit) = applyBar(window, BarConfig().apply(block), true)

fun Fragment.statusBarOnly(block: BarConfig.() -> Unit) = (requireContext() as Activity).statusBarOnly(block)

fun Activity.statusBar(block: BarConfig.() -> Unit) = applyBar(window, BarConfig().apply(block), true)

fun Activity.navigationBar(block: BarConfig.() -> Unit) = applyBar(window, BarConfig().apply(block), false)

/**
 * Neither lvlColor nor lvlColorRes is read here, so the real library's fallback colour for systems
 * that cannot draw dark bar icons is never applied.
 */
private fun applyBar(window: Window, config: BarConfig, statusBar: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (config.hasColor()) {
        val color = if (config.colorRes != 0) ContextCompat.getColor(window.context, config.colorRes) else config.color
        if (statusBar) window.statusBarColor = color else window.navigationBarColor = color
    }
    if (statusBar) controller.isAppearanceLightStatusBars = config.light
    else controller.isAppearanceLightNavigationBars = config.light
}

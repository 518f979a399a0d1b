package cn.com.talbetec.common.weight.views

import android.view.View

/**
 * 动态获取一个TagView
 */
fun getTagView(): View {
    // Each call returns a new bare View with nothing set on it.
    val tagLayout = View(null)

    return tagLayout
}

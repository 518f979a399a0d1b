/*
 * Creates a bare View on appContext, with no content or layout set.
 */
package cn.com.talbetec.common.weight.views

import android.view.View
import cn.com.talbetec.base.base.appContext

/**
 * 动态获取一个TagView
 */
fun getTagView(): View {
    val tagLayout = View(appContext)

    return tagLayout
}

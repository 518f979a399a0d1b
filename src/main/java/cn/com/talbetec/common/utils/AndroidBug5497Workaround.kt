package cn.com.talbetec.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Full-screen (translucent status bar) activities do not resize for the soft keyboard
 * (Android issue 5497): the content is shrunk here to the visible height while the keyboard shows.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val child: View = (activity.findViewById<FrameLayout>(android.R.id.content)).getChildAt(0)
    private val params = child.layoutParams
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resizeChild() }
    }

    private fun resizeChild() {
        val rect = Rect()
        child.getWindowVisibleDisplayFrame(rect)
        val usableHeight = rect.bottom
        if (usableHeight != usableHeightPrevious) {
            val fullHeight = child.rootView.height
            // More than a quarter of the screen hidden: the keyboard is up.
            params.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else fullHeight
            child.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}

package cn.com.talbetec.common

import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Where a view is drawn in the window, or null when no part of it shows there. */
fun View.seenRect(): Rect? {
    if (!isShown || width <= 1 || height <= 1) return null
    val r = Rect()
    return if (getGlobalVisibleRect(r)) r else null
}

/**
 * What a user needs of a screen: each view is shown inside the window, wholly and with a size
 * (a control at least [minHeightPx] high), and no two of them lie on one another.
 */
fun assertSeenApart(vararg views: View, minHeightPx: Int = 2) {
    val rects = views.map { v ->
        val r = v.seenRect()
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        assertTrue("$name is not inside the window", r != null && r.width() == v.width && r.height() == v.height)
        assertTrue("$name is ${v.height} px high", v.height >= minHeightPx)
        name to r!!
    }
    for (i in rects.indices) for (j in i + 1 until rects.size) {
        assertFalse("${rects[i].first} lies over ${rects[j].first}", Rect.intersects(rects[i].second, rects[j].second))
    }
}

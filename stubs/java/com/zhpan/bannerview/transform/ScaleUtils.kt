// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: dp to px.
package com.zhpan.bannerview.transform

import android.content.res.Resources

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/*
 * Subclass of ColorTransitionPagerTitleView that adds nothing and only passes the context through.
 */
package cn.com.talbetec.stock.ext

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NoViewPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context)

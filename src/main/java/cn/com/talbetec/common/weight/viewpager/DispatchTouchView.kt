package cn.com.talbetec.common.weight.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A layer over a horizontal list that keeps no touch for itself, so the list under it gets them. */
class DispatchTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)

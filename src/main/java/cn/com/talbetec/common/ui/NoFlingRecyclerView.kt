package cn.com.talbetec.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that stops where the finger leaves it: flings do not carry it on. */
class NoFlingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun fling(velocityX: Int, velocityY: Int): Boolean = false
}

/*
 * Extends RecyclerView so that every requestLayout call first uses reflection to set
 * RecyclerView's private mInterceptRequestLayoutDepth to 0 and mLayoutSuppressed to false, and
 * only then calls the superclass method. This stops those two fields from holding back the layout
 * request.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw

class RefreshRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
    }

    override fun requestLayout() {
        try {
            // javaClass.superclass resolves to RecyclerView only when the runtime class is exactly
            // RefreshRecyclerView; for a further subclass the field lookup fails and lands in the
            // catch.
            var fieldInter = this.javaClass.superclass.getDeclaredField("mInterceptRequestLayoutDepth")
            fieldInter.isAccessible = true
            fieldInter.set(this, 0)

            var fieldSuppress = this.javaClass.superclass.getDeclaredField("mLayoutSuppressed")
            fieldSuppress.isAccessible = true
            fieldSuppress.set(this, false)
            logw("is reflct")
        } catch (e: Exception) {
            // Any reflection failure is only logged; super.requestLayout below still runs.
            logw("exception..... ${e}")
        }

        super.requestLayout()
    }
}

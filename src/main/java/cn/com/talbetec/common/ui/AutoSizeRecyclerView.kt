/*
 * Recycler view that reapplies AutoSize's global density conversion to its context's resources
 * before each layout request and before building child layout params. This way, sizes taken from
 * resources use the adapted density.
 */
package cn.com.talbetec.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.jessyan.autosize.AutoSizeCompat

/**
 * 描述　　：解决目标在  Activity 或 Fragment 中的 Size 适应问题
 */
class AutoSizeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * The conversion runs before super, so the layout pass that super schedules works with the
     * converted metrics.
     */
    override fun requestLayout() {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources);
        super.requestLayout();
    }

    /**
     * The layout params read dimensions from XML attributes here, so converting first makes those
     * values resolve with the adapted density.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources);
        return super.generateLayoutParams(attrs);
    }

}

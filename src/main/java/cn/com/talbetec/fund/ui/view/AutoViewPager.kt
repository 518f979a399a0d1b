/*
 * ViewPager that sizes its height from one child view. After the normal measure pass, it
 * remeasures the child at index currentItem with the incoming specs. It passes that child's height
 * through measureHeight, which honors the parent's height mode. The width from the normal pass is
 * kept.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class AutoViewPager : ViewPager, Parcelable {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    constructor(parcel: Parcel) : super(TODO("context"))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // The child is looked up by child index using currentItem; when none exists the height
            // falls back to 0 unless the spec is EXACTLY.
            val child = getChildAt(currentItem)
            if (child != null) {
                child.measure(widthMeasureSpec, heightMeasureSpec)
            }
            val height = measureHeight(heightMeasureSpec, child)
            setMeasuredDimension(measuredWidth, height)

    }

    /**
     * 根据当前子View的测量高度计算ViewPager的高度
     */
    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var result = 0
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        // With EXACTLY 500 the result is 500; with AT_MOST 400 and a 600 px child it is 400; with
        // UNSPECIFIED it is the child's 600.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize
        } else {
            var height = 0
            if (view != null) {
                height = view.measuredHeight
            }
            if (specMode == View.MeasureSpec.AT_MOST) {
                // 取控件view和specSize的较小值
                result = Math.min(height, specSize)
            } else {
                result = height
            }
        }
        return result
    }

    fun measeureView(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.measuredWidth
        view.measuredHeight
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }
    /**
     * Creator required by Parcelable; newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<AutoViewPager> {
        override fun createFromParcel(parcel: Parcel): AutoViewPager {
            return AutoViewPager(parcel)
        }

        override fun newArray(size: Int): Array<AutoViewPager?> {
            return arrayOfNulls(size)
        }
    }
}

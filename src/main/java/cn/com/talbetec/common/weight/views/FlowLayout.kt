/*
 * Places children in rows: each visible child goes to the right of the previous one and wraps to a
 * new row when its width with margins would pass the inner width. onMeasure and onLayout apply the
 * same wrapping rule, so layout places rows the way measuring sized them. Children need
 * MarginLayoutParams, which the layout-params overrides supply. A tap listener set on the layout
 * is attached to each child's click and reports that child's index.
 */
package cn.com.talbetec.common.weight.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays its children out left to right, starting a new line when one is full. */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The inner width available to rows; when the spec's size is 0, every child after the
        // first wraps onto its own row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 test puts a child wider than the row on a row of its own, instead
            // of wrapping before anything has been placed. Example: with maxWidth 300, children
            // 120, 120 and 120 wide give rows of 240 and 120.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            // A row is as tall as its tallest child, margins included, and usedWidth tracks the
            // widest row.
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // Adds the last row, which the loop never closes; with no visible children, the height is
        // just the padding.
        totalHeight += lineHeight
        // resolveSize lets an EXACTLY spec replace the content size and caps the content size
        // under AT_MOST.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The same wrap test as onMeasure, shifted by paddingLeft; it breaks at the same
            // children when the laid-out width equals the spec width used in measuring.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // Each child sits inside its margins at its measured size.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /** Told the index of the tapped tag. */
    fun interface OnTagClickListener {
        fun onItemClick(position: Int)
    }

    private var itemClickListener: OnTagClickListener? = null

    /** Tapping a child hands its index to listener, for children already added and those to come. */
    fun setItemClickListener(listener: OnTagClickListener) {
        itemClickListener = listener
        // Children already present are hooked up now, and onViewAdded hooks up the ones added
        // later.
        for (i in 0 until childCount) listen(getChildAt(i))
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (itemClickListener != null) listen(child)
    }

    /**
     * The index is looked up when the tap happens, so it follows children removed or moved since.
     */
    private fun listen(child: View) = child.setOnClickListener { itemClickListener?.onItemClick(indexOfChild(it)) }
}

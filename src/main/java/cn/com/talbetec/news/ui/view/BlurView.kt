/*
 * Imitates a frosted-glass backdrop by snapshotting what the window renders behind this view and
 * blurring it once. On the first pre-draw pass, the listener removes itself and captureAndBlur
 * renders the root view into a bitmap. It then crops this view's rectangle using its window
 * coordinates, runs a RenderScript Gaussian blur over the crop and invalidates. After that, onDraw
 * paints the stored result.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var blurredBitmap: Bitmap? = null
    private val renderScript: RenderScript = RenderScript.create(context)
    private val blurRadius = 15f  // 模糊半径，可以调整

    init {
        // 允许视图执行 onDraw
        setWillNotDraw(false)

        // 捕获并模糊背景
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first limits the capture to a single pre-draw pass;
                // returning true lets that frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                captureAndBlur()
                return true
            }
        })
    }

    private fun captureAndBlur() {
        val width = measuredWidth
        val height = measuredHeight

        // Before layout has given the view a size there is nothing to crop, so it returns without
        // a bitmap.
        if (width == 0 || height == 0) return

        val location = IntArray(2)
        getLocationInWindow(location)

        // 获取 BlurView 下方的背景位图
        val rootView = rootView
        val fullScreenBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullScreenBitmap)
        // Draws the whole hierarchy including this view; on this first pass blurredBitmap is still
        // null, so this view adds nothing to the snapshot.
        rootView.draw(canvas)

        // 裁剪出 BlurView 对应区域的位图
        val blurBounds = Rect(location[0], location[1], location[0] + width, location[1] + height)
        // Window coordinates are used as offsets into the root-sized bitmap to crop this view's
        // area.
        val bitmapToBlur = Bitmap.createBitmap(fullScreenBitmap, blurBounds.left, blurBounds.top, blurBounds.width(), blurBounds.height())

        // 应用模糊效果
        blurredBitmap = bitmapToBlur
        // The blur writes into a separate allocation of the same type, then copies back into the
        // cropped bitmap, so blurredBitmap ends up holding the blurred pixels.
        val input = Allocation.createFromBitmap(renderScript, blurredBitmap!!)
        val output = Allocation.createTyped(renderScript, input.type)
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        scriptIntrinsicBlur.setRadius(blurRadius)
        scriptIntrinsicBlur.setInput(input)
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(blurredBitmap!!)

        // 重绘视图
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制模糊后的背景
        blurredBitmap?.let {
            // Drawn at the origin because the crop has exactly this view's measured size.
            canvas?.drawBitmap(it, 0f, 0f, paint)
        }
    }
}

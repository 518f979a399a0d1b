/*
 * Draws one horizontal bar filled to currentCount/maxCount of the view width, with a
 * red-orange-yellow gradient and rounded ends. setCounts clamps and stores the counts, resets
 * section to 0 and invalidates. The next onDraw sees section at 0, computes the fraction and
 * rebuilds the gradient so it spans only the filled part. Width and height come from the last
 * onLayout.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class FundStockProgressView : View {
    /**
     * A section of 0 means the fill fraction must be recomputed; any other value is drawn as
     * given, with whatever shader was last built.
     */
    var section : Float = 0f;
    private var currentCount: Float = 0f
    private var maxCount: Float = 0f;
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private val SECTION_COLORS = intArrayOf(Color.RED, Color.parseColor("#ffa000"), Color.YELLOW)
    private lateinit var mPaint: Paint;
    private var shader: LinearGradient? = null

    constructor(context: Context) : this(context, null);
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes);

    init {
        initView();
    }

    private fun initView() {
        mPaint = Paint();

        // At construction the size fields are still 0, so this gradient covers no area.
        shader = LinearGradient(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), SECTION_COLORS, null, Shader.TileMode.CLAMP);
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mHeight = bottom - top;
        mWidth = right - left;
    }

    private val rectProgressBg = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(section == 0f){
            // With max 200, current 50 and width 400, section is 0.25 and the bar and its gradient
            // both span x 0 to 100.
            section = currentCount / maxCount;
            shader = LinearGradient(0f, 0f, mWidth * section, mHeight.toFloat(), SECTION_COLORS, null, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(shader)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        // Integer division gives a corner radius of half the height, so a height of 25 gives 12.
        val round = mHeight * 1 / 2
        mPaint.style = Paint.Style.FILL
        rectProgressBg.set(0f, 0f, mWidth * section, mHeight.toFloat());
        canvas.drawRoundRect(rectProgressBg, round.toFloat(), round.toFloat(), mPaint);

    }

    fun setCounts(maxCount: Float, currentCount: Float) {
        this.maxCount = maxCount;
        // Clamping keeps section at most 1; setCounts(100f, 150f) stores 100 and fills the full
        // width.
        this.currentCount = if (currentCount > maxCount) maxCount else currentCount;
        section = 0f;
        invalidate();
    }

}

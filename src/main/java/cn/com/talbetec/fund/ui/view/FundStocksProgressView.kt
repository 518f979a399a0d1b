/*
 * Draws a stacked bar of up to five rounded segments, each sized by its share of the item total
 * and painted with one of five two-color gradients. setCounts or useLegend store the data and set
 * reSetSharder. The next onDraw then recomputes each segment's start and end x and its shader,
 * clears the flag, and later draws reuse those cached lists. useLegend draws a single full-width
 * bar in one color pair.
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
import java.math.BigDecimal

class FundStocksProgressView : View{
    private var round: Int = 0
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private val colors = arrayListOf(
            intArrayOf(Color.parseColor("#69cdfa"), Color.parseColor("#6979fa")),
            intArrayOf(Color.parseColor("#f0ea4c"), Color.parseColor("#ffa01f")),
            intArrayOf(Color.parseColor("#61e961"), Color.parseColor("#96b496")),
            intArrayOf(Color.parseColor("#db82db"), Color.parseColor("#8b008b")),
            intArrayOf(Color.parseColor("#ebb1b1"), Color.parseColor("#800000"))
    )
    private lateinit var mPaint: Paint;
    private var maxCount: Float = 0f;
    private var items: ArrayList<Float> = ArrayList();
    private var itemTotal: Float = 0F;
    private val drawX1s: ArrayList<Float> = ArrayList();
    private val drawX0s: ArrayList<Float> = ArrayList();
    private val rectProgressBg = RectF()

    private var shaders: ArrayList<LinearGradient> = ArrayList();
    /**
     * Public flag: setting it true makes the next onDraw rebuild positions and shaders from the
     * current fields.
     */
    var reSetSharder = false;
    private lateinit var indexs: List<Int>;
    private var mDrawWidth = 0;
    private var legendIndex: Int? = null

    constructor(context: Context) : this(context, null);
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes);

    init {
        initView();
    }

    private fun initView() {
        mPaint = Paint();
        mPaint.setAntiAlias(true)
        mPaint.style = Paint.Style.FILL
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mHeight = bottom - top;
        mWidth = right - left;
        // The corner radius is half the laid-out height, using integer division.
        round = mHeight * 1 / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (reSetSharder) {
            // With no items, the old positions stay and only the shaders are rebuilt from them.
            if (items.isNotEmpty()) {
                // If the items sum past maxCount, the bar fills the full width. Otherwise, with
                // max 100, items [20, 30] and width 300, the bar is 150 wide.
                mDrawWidth = if (itemTotal > maxCount) mWidth else ((itemTotal / maxCount) * mWidth).toInt();
                drawX0s.clear();
                drawX1s.clear();
                // each segment starts one height earlier so it overlaps the rounded end of the previous one
                items.map { i -> i / itemTotal * mDrawWidth }.fold(0f) { acc, fl ->
                    drawX0s.add((BigDecimal("$acc") - mHeight.toBigDecimal()).toFloat().moreThan0())
                    // Continuing that example with height 20: the ends are 60 and 150, and the
                    // starts are 0 (clamped from -20) and 40.
                    BigDecimal("$acc").add(BigDecimal("$fl")).toFloat().apply {
                        drawX1s.add(this)
                    }
                }
            }
            shaders.clear();
            // Each gradient spans only its own segment. The color pair is legendIndex when set,
            // otherwise indexs[i], so indexs needs an entry in 0..4 for every item.
            drawX1s.forEachIndexed { i, fl ->
                shaders.add(LinearGradient(
                        drawX0s[i], 0f, fl, mHeight.toFloat(),
                        colors[legendIndex ?: indexs[i]],
                        null,
                        Shader.TileMode.CLAMP)
                );
            }
            reSetSharder = false
        }
        // Segments are painted last to first, so each earlier segment, with its rounded right end,
        // lies over the overlapping start of the next.
        drawX1s.asReversed().forEachIndexed { i, fl ->
            val index = shaders.size - 1 - i;
            mPaint.setShader(shaders[index])
            rectProgressBg.set(drawX0s[index], 0f, fl, mHeight.toFloat());
            canvas.drawRoundRect(rectProgressBg, round.toFloat(), round.toFloat(), mPaint);
        }

    }

    fun setCounts(maxCount: Float, items: ArrayList<Float>, indexs: List<Int>) {
        // The limit matches the five color pairs in colors.
        require(items.size <= 5){"at most 5"};
        this.maxCount = maxCount;
        this.items = items;
        this.indexs = indexs;
        // Sums go through BigDecimal values built from each float's string form. reduce throws on
        // an empty list, so items must hold at least one value.
        itemTotal = items.reduce { acc, fl ->  BigDecimal("${acc.toDouble()}").add(BigDecimal("$fl")).toFloat()};
        reSetSharder = true;
        // Clearing legendIndex makes onDraw take colors from indexs again.
        legendIndex = null;
        invalidate();
    }

    fun useLegend(index: Int) {
        require(index in colors.indices){"in [0, ${colors.size - 1}]"};
        // A single item of 1 against a max of 1 makes one segment span the full width. legendIndex
        // set, so indexs is never read.
        this.maxCount = 1f;
        this.items = arrayListOf(1f);
        this.itemTotal = 1f;
        reSetSharder = true;
        legendIndex = index;
        invalidate();
    }

}

/**
 * Clamps negative starts to 0, so the first segment always begins at the left edge.
 */
private fun Float.moreThan0(): Float {
    return if(this > 0f) this else 0f
}

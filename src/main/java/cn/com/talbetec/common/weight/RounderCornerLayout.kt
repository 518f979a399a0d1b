/*
 * Draws a rounded bar with a title and a spinning image that shrinks to a square icon after a
 * timeout and grows back when the icon is tapped. Children are clipped to a rounded path, which is
 * rebuilt on each size change. Callers set the content with showReadingInfo, start the
 * auto-collapse with startCollapseTimer and reset the bar with stopView. The underTimerCounter
 * flag keeps at most one collapse runnable pending on handleIcon at a time.
 */
package cn.com.talbetec.common.weight

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.screenWidth
import cn.com.talbetec.common.manager.reading.readingPlayer
import com.bumptech.glide.Glide

class RounderCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private var cornerRadius: Float = 0f
    /**
     * Becomes true as soon as a collapse starts and false as soon as an expand starts, not when
     * the animations end.
     */
    private var isCollapsed = false

    /**
     * Set while a closeRunnable is posted; it stops startCollapseTimer from posting a second one.
     */
    private var underTimerCounter = false

    private val constraintLayout: ConstraintLayout
    private val handleIcon: ImageView
    private val closeIcon: AppCompatImageView
    private val closeIconBackground: View
    private val textView: AppCompatTextView
    private var rotateAnimation: ObjectAnimator? = null
    private val collapseDuration = 300L // 动画时长
    private val defaultTimerDuration = 5000L // 关闭倒计时


    init {
        // 获取自定义属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerLayout, 0, 0)
        // Radius in pixels from the cornerRadius attribute; 0 gives square corners.
        cornerRadius = attributes.getDimension(R.styleable.RoundedCornerLayout_cornerRadius, 0f)
        attributes.recycle()

        // 启用 outline 裁剪
        clipToOutline = true

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.custom_blurred_layout, this, true)

        // 找到布局中的视图
        constraintLayout = findViewById(R.id.constraintLayout)
        handleIcon = findViewById(R.id.news_reading_handle_icon)
        closeIcon = findViewById(R.id.news_reading_close_icon_img)
        closeIconBackground = findViewById(R.id.news_reading_close_icon)
        textView = findViewById(R.id.news_reading_text)

        // 设置旋转动画
        rotateAnimation = ObjectAnimator.ofFloat(handleIcon, "rotation", 0f, 360f).apply {
            // One full turn every 10 seconds, repeated until stopView cancels it.
            duration = 10000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }

        // 设置关闭图标点击监听器
        closeIconBackground.setOnClickListener {
            readingPlayer.changePlayState()
        }

        // Taps act only while the bar is collapsed: it expands and a new countdown begins, so it
        // shrinks again unless stopView runs first.
        handleIcon.setOnClickListener {
            if (isCollapsed) {
                expandLayout()
                // 展开没人动作，继续倒计时
                startCollapseTimer()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path must match the current size, so it is rebuilt here instead of once in
        // init.
        path.reset()
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 裁剪子视图为圆角
        canvas.save()
        // Clips what the children draw, and restore removes the clip afterwards so later drawing
        // is unaffected.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    fun setItemClickListener(listener: OnClickListener) {
        constraintLayout.setOnClickListener(listener)
    }

    fun showReadingInfo(title: String, url: String) {
        textView.text = title
        Glide.with(context).load(url).apply(getGlideRequestOptions(12)).into(handleIcon)
        rotateAnimation?.start()
    }

    /**
     * Returns the view to an expanded, idle state: the spin stops, a collapsed bar expands, and
     * any pending countdown is dropped with its flag cleared so startCollapseTimer can post again.
     */
    fun stopView(){
        rotateAnimation?.cancel()
        if(isCollapsed){
            expandLayout()
        }
        handleIcon.removeCallbacks(closeRunnable)
        underTimerCounter = false
    }

    /**
     * Calls made while a countdown is pending are ignored, so the delay is never extended; for
     * example, calls at 0 s and 3 s with 5000 ms still collapse the bar at 5 s.
     */
    fun startCollapseTimer(timerDuration: Long = defaultTimerDuration) {
        if (underTimerCounter) {
            return
        }
        handleIcon.postDelayed(closeRunnable, timerDuration)
        underTimerCounter = true
    }

    /**
     * Runs on the main thread through handleIcon's queue; it skips collapsing if the bar is
     * already collapsed but always clears the flag.
     */
    private val closeRunnable = Runnable {
        if (!isCollapsed) {
            collapseLayout()
        }
        underTimerCounter = false
    }

    private fun collapseLayout() {
        // 创建宽度渐变动画
        val widthAnimator = ValueAnimator.ofInt(width, height).apply {
            addUpdateListener { animation ->
                val newWidth = animation.animatedValue as Int
                // Animates from the current width down to the height, which gives a square; for
                // example, a 1000×120 bar ends 120 wide. Reassigning layoutParams makes the new
                // width take effect.
                layoutParams.width = newWidth
                layoutParams = layoutParams
            }
        }

        val groupAnimator = AnimatorSet().apply {
            // 创建透明度渐变动画
            val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { animation ->
                    val alphaValue = animation.animatedValue as Float
                    textView.alpha = alphaValue
                    closeIconBackground.alpha = alphaValue
                    closeIcon.alpha = alphaValue
                }
            }
            // 播放透明度渐变动画
            playTogether(widthAnimator, alphaAnimator)
            duration = collapseDuration
            start()
        }

        // 设置最终状态
        isCollapsed = true

        textView.visibility = View.GONE
        closeIconBackground.visibility = View.GONE
        closeIcon.visibility = View.GONE
    }

    private fun expandLayout() {
        // 创建宽度渐变动画
        val widthAnimator = ValueAnimator.ofInt(width, screenWidth - 20f.px()).apply {
            addUpdateListener { animation ->
                val newWidth = animation.animatedValue as Int
                // The target width is screenWidth minus 20f.px(), whatever the width was before
                // collapsing.
                layoutParams.width = newWidth
                layoutParams = layoutParams
            }
        }

        val groupAnimator = AnimatorSet().apply {
            // 创建透明度渐变动画
            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { animation ->
                    val alphaValue = animation.animatedValue as Float
                    textView.alpha = alphaValue
                    closeIconBackground.alpha = alphaValue
                    closeIcon.alpha = alphaValue
                }
            }
            // 播放透明度渐变动画
            playTogether(widthAnimator, alphaAnimator)
            duration = collapseDuration
            start()
        }

        // 设置最终状态
        isCollapsed = false

        textView.visibility = View.VISIBLE
        closeIconBackground.visibility = View.VISIBLE
        closeIcon.visibility = View.VISIBLE
    }
}

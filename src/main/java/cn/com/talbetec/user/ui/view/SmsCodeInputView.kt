/*
 * Builds a row of single-character EditText boxes for entering an SMS code. Styled attributes are
 * read in init and set the box count, sizes, margins, backgrounds and input type, and initViews
 * then creates the boxes. Typing a character moves focus to the first empty box and, once every
 * box holds a character, passes the joined code to the listener. A delete key press clears the
 * last filled box, guarded by keyDownLock. onMeasure recomputes childHPadding as equal gaps from
 * the spare width, and onLayout places the boxes with it.
 */
package cn.com.talbetec.user.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.user.R

/**
 * 短信验证码框
 * 主要实现效果；
 * 1.输入，自动向下获取焦点。
 * 2.删除后自动向上切换焦点
 */

open class SmsCodeInputView(context:Context,attributeSet:AttributeSet) : ViewGroup(
    context,attributeSet) {

    /**
     * Written by focus() with the position of the box it just focused.
     */
    private var index = 0
    private var isFull = false
    /**
     * Set when a delete key press starts backFocus and cleared on both of its exits, so a delete
     * arriving while backFocus runs is ignored.
     */
    private var keyDownLock = false

    private var listener:SmsCodeListener? = null

    /**
     * Number of boxes to create; zero or less creates none.
     */
    private var box = 4
    private var boxWidth = 120f
    private var boxHeight = 120f
    /**
     * Starts as the attribute margin used for each box's LayoutParams, then onMeasure overwrites
     * it with the computed gap that onLayout uses.
     */
    private var childHPadding = 14
    private var childVPadding = 14

    /**
     * Replaced in init by getString, which gives null when the attribute is absent, so no
     * input-type branch applies then.
     */
    private var inputType:String? = TYPE_PASSWORD

    private var boxBgFocus:Drawable? = null

    private var boxBgNormal:Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.smsCodeInput)
        box = typedArray.getInt(R.styleable.smsCodeInput_box,4)
        // Padding attributes default to 0, not to the field defaults of 14.
        childHPadding =
            typedArray.getDimension(R.styleable.smsCodeInput_child_h_padding,0f).toInt()
        childVPadding =
            typedArray.getDimension(R.styleable.smsCodeInput_child_v_padding,0f).toInt()
        boxBgFocus =
            typedArray.getDrawable(R.styleable.smsCodeInput_box_bg_focus)
        boxBgNormal =
            typedArray.getDrawable(R.styleable.smsCodeInput_box_bg_normal)
        inputType = typedArray.getString(R.styleable.smsCodeInput_inputType)

        boxWidth =  typedArray.getDimension(R.styleable.smsCodeInput_child_width,boxWidth)
        boxHeight = typedArray.getDimension(R.styleable.smsCodeInput_child_height,boxHeight)
        // Recycling must come after every attribute read above.
        typedArray.recycle()

        // Must run after the attributes are read, because box creation uses box, the sizes, the
        // padding, the backgrounds and inputType.
        initViews()

    }

    private fun initViews() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only non-empty text moves focus and checks the code; clearing a box with
            // setText(null) fires this with length 0 and does nothing.
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    if (editable.length > 0 ){
                        focus()
                        checkAndCommit()
                    }
                }

            }

        }

        // Returns true for every key code, so each key event reaching a box is reported as handled
        // here.
        val keyDownListener = View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && keyDownLock.not() ) {
                keyDownLock = true
                backFocus()
            }
            true
        }


        if (box > 0) {
            for (index in 0 until box) {
                val editText = EditText(context)
                val layoutParams = LinearLayout.LayoutParams(boxWidth.toInt(),boxHeight.toInt())
                layoutParams.bottomMargin = childVPadding
                layoutParams.topMargin = childVPadding
                layoutParams.leftMargin = childHPadding
                layoutParams.rightMargin = childHPadding
                layoutParams.gravity = Gravity.CENTER
                setBg(editText,false)
                editText.setOnKeyListener(keyDownListener)
                editText.setTextColor(Color.BLACK)
                editText.layoutParams = layoutParams
                editText.gravity = Gravity.CENTER
                // Caps each box at one character, which backFocus and resetInput rely on when they
                // test length == 1.
                editText.filters = arrayOf<InputFilter>(LengthFilter(1))
                editText.id  = index
                editText.setEms(1)
                editText.addTextChangedListener(textWatcher)
                // A password setting only swaps the transformation method and keeps the default
                // input type; unrecognised strings leave the EditText unchanged.
                inputType?.let {
                    when(it){
                        TYPE_NUMBER -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                        TYPE_PASSWORD -> editText.transformationMethod = PasswordTransformationMethod.getInstance()
                        TYPE_PHONE -> editText.inputType = InputType.TYPE_CLASS_PHONE
                        TYPE_TEXT -> editText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                addView(editText,index)
            }
        }

    }

    /**
     * Scans from the last box to the first and clears and focuses the last box holding a
     * character; e.g. with boxes "1","2","","", box 1 is emptied and focused. If all are empty,
     * nothing changes.
     */
    private fun backFocus() {
        logw("inner backFocus")
        for (index in (childCount - 1) downTo 0) {
            logw("backFocus $index ......")
            val childView = getChildAt(index) as EditText
            if (childView.text.length == 1) {
                logw("backFocus $index ....length 1")
                if (index == childCount - 1) {

                    childView.setText(null)
                    childView.requestFocus()
                    childView.setSelection(0)
                } else {
                    childView.setText(null)
                    childView.requestFocus()
                    childView.setSelection(0)
                }
                keyDownLock = false
                return
            }

        }

        keyDownLock = false
    }

    /**
     * Focuses the leftmost empty box; e.g. "1","","3","" puts focus on box 1. If every box is
     * filled, focus stays where it is.
     */
    private fun focus() {

        if (childCount > 0) {
            for (index in 0 until childCount) {
                logw("focus $index .......")
                val childView = getChildAt(index) as EditText
                if (childView.text.isEmpty()) {
                    logw("focus $index ...empty")
                    childView.requestFocus()
                    childView.setSelection(0)
                    this@SmsCodeInputView.index = index
                    break
                }

            }

        }

    }

    /**
     * A null drawable for the requested state leaves the EditText's existing background.
     */
    private fun setBg(childView: EditText,focus:Boolean){
        if (boxBgNormal != null && (focus.not())){
            childView.background = boxBgNormal
        }else if (boxBgFocus != null && focus){
            childView.background = boxBgFocus
        }
    }

    /**
     * Joins the first box children in order and stops at the first empty one; "1","2","","4"
     * fails, while four filled boxes give "1234" to the listener.
     */
    private fun checkAndCommit(){
        logw("checkAndCommit inner")
        var checkSuccess = true
        var code = StringBuilder()
        if (box > 0){
            for (index in 0 until box){
                val content = (getChildAt(index) as EditText).text.toString()
                if (content.isEmpty()) {
                    checkSuccess = false
                    logw("checkAndCommit inner empty $index")
                    break
                }
                code.append(content)
            }
        }

        logw("checkAndCommit:$code")


        if (checkSuccess){
            listener?.onComplete(code.toString())
        }

    }


    /**
     * Passes the flag to each child box only; super is not called, so the group's own enabled
     * state is unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        if (childCount > 0){
            for (index in 0 until childCount){
                getChildAt(index).isEnabled = enabled
            }
        }
    }

    /**
     * 清空输入内容，并重置输入状态。
     */
    fun resetInput(){
        // Re-enables the boxes, empties every filled one from last to first, and leaves focus and
        // cursor on box 0.
        setEnabled(true)
        for (index in (childCount -1) downTo 0) {
            val childView = getChildAt(index) as EditText
            if (childView.text.length == 1) {
                childView.setText(null)
            }
            if (index == 0){
                childView.requestFocus()
                childView.setSelection(0)
            }
        }
    }

    fun setOnCompleteListener(listener: SmsCodeListener?){
        this.listener = listener
    }

    /**
     * Child layout attributes from XML are parsed as LinearLayout params.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LinearLayout.LayoutParams(context,attrs)
    }

    /**
     * The first child's measured width is taken as every box's width. A measured width of -1 falls
     * back to the screen width, and -2 keeps the existing padding. E.g. width 1080 with 4 boxes of
     * 120 gives gaps of (1080-480)/5 = 120 and a total of 480+600 = 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = if (measuredWidth == -1){
            getScreenWidth()
        }else {
            measuredWidth
        }

        logw("onMeasure width $width")

        val childCount = childCount

        if (childCount > 0){
            for (index in 0 until childCount){
                measureChild(getChildAt(index),widthMeasureSpec,heightMeasureSpec)
            }
        }
        if (childCount > 0){
            val childView = getChildAt(0)
            val childWith = childView.measuredWidth
            // 剩余宽度平均分配为子项之间及两侧的间距
            childHPadding = if (width != -2) {
                (width - childWith * childCount) / (childCount + 1)
            }else childHPadding
            // Box height plus the vertical margin above and below.
            val height = childView.measuredHeight + childVPadding * 2
            val froW = childWith * childCount + childHPadding * (childCount + 1)
            // resolveSize clamps the computed size to the constraint in the parent's spec.
            val realW = View.resolveSize(froW,widthMeasureSpec)
            val realH = View.resolveSize(height,heightMeasureSpec)
            setMeasuredDimension(realW,realH)

        }

    }

    private fun getScreenWidth():Int{
        val dm = resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * Lays boxes out in one row, each at index*(width+gap)+gap; with width 120 and gap 120 the
     * left edges are 120, 360, 600 and 840. Each child is also made visible.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val childCount = childCount

        if (childCount > 0){
            for (index in 0 until childCount){
                val childView = getChildAt(index)
                childView.visibility = View.VISIBLE
                val childWith = childView.measuredWidth
                val childHeight = childView.measuredHeight
                val left = index * (childWith + childHPadding) + childHPadding
                val top = childVPadding
                val right = left + childWith
                val bottom = top + childHeight
                childView.layout(left,top,right,bottom)
            }
        }
    }


    companion object{
        const val TAG = "SmsCodeInputView"
        /**
         * These strings are the values matched against the inputType attribute in initViews.
         */
        const val TYPE_PASSWORD = "password"
        const val TYPE_TEXT = "text"
        const val TYPE_PHONE = "phone"
        const val TYPE_NUMBER = "number"
    }


}

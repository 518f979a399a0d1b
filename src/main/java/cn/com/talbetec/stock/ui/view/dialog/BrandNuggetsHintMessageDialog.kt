/*
 * Shows a hint dialog with a title and message on a white rounded card and one OK button that
 * dismisses it. newInstance puts the title and content into arguments, onCreate reads them back
 * into the lateinit fields, and convertView copies them into the views. The dialog must therefore
 * be built through newInstance, or onCreate fails on the missing arguments.
 */
package cn.com.talbetec.stock.ui.view.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.common.ui.dialog.SizeUtils
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.setRoundBackground

class BrandNuggetsHintMessageDialog : BaseNbdDialog() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, content: CharSequence) =
            BrandNuggetsHintMessageDialog().apply {
                this.arguments = Bundle().apply {
                    putString("k1", title)
                    putCharSequence("k2", content)
                }
            }
    }

    private lateinit var title: String
    private lateinit var content: CharSequence

    /**
     * The pressed state set comes before the empty one because a ColorStateList takes the first
     * matching set and the empty set matches every state; in the reverse order the pressed colour
     * would never show.
     */
    private fun createColorStateList(pressed: Int, normal: Int): ColorStateList {
        val colors = intArrayOf(pressed, normal)
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(
            android.R.attr.state_pressed
        )
        states[1] = intArrayOf()
        return ColorStateList(states, colors)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is 80 percent of the screen width, passed through px2dp before setWidth.
        setWidth(SizeUtils.px2dp(context, SizeUtils.getScreenWidth(context) * 0.8f))

        val arguments = this.requireArguments()
        // The keys must match those written in newInstance.
        title = arguments.getString("k1")!!
        content = arguments.getCharSequence("k2")!!
    }

    override fun intLayoutId() = R.layout.dialog_brand_nuggets_hint_message

    override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
        holder.setText(R.id.tv_title, title)

        val tvMessage = holder.getView<TextView>(R.id.tv_message)
        tvMessage.text = content


        val root = holder.getView<View>(R.id.root)
        root.setRoundBackground(Color.WHITE, 10f)

        val okBtn = holder.getView<Button>(R.id.btn_ok)


        val shape = GradientDrawable()
        shape.setColor(
            createColorStateList(
                Color.parseColor("#BBEE2A36"),
                Color.parseColor("#EE2A36")
            )
        )
        shape.cornerRadius = 10f.px().toFloat()

        okBtn.background = shape
        okBtn.setOnClickListener {
            dismiss()
        }
    }

}

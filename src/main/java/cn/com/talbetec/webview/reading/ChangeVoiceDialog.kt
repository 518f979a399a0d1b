/*
 * Lets the user pick a male or female reading voice. On layout, the role from
 * CacheUtil.getVoiceRole decides which option shows its circle and red label. Tapping the other
 * option flips isWoman, moves the circle, passes the new choice to the registered callback and
 * dismisses. The dialog itself writes nothing back to CacheUtil, and the callback receives true
 * for the female option.
 */
package cn.com.talbetec.webview.reading

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.webview.R

class ChangeVoiceDialog : BaseNbdDialog() {
    /**
     * True while the female option is selected. The click handlers check it, so tapping the option
     * that is already selected does nothing.
     */
    private var isWoman = true
    override fun intLayoutId(): Int {
        return R.layout.dialog_change_voice
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val voice_btn_man = holder?.getView<ImageView>(R.id.voice_btn_man)
        val voice_btn_man_tv = holder?.getView<TextView>(R.id.voice_btn_man_tv)
        val voice_btn_man_circle = holder?.getView<ImageView>(R.id.voice_btn_man_circle)
        val voice_btn_woman = holder?.getView<ImageView>(R.id.voice_btn_woman)
        val voice_btn_woman_tv = holder?.getView<TextView>(R.id.voice_btn_woman_tv)
        val voice_btn_woman_circle = holder?.getView<ImageView>(R.id.voice_btn_woman_circle)

        // A null role counts as female because it falls back to zh-CN-XiaoyanNeural, and any other
        // string selects the male option.
        isWoman = (CacheUtil.getVoiceRole() ?: "zh-CN-XiaoyanNeural") == "zh-CN-XiaoyanNeural"
        if (isWoman){
            voice_btn_woman_circle?.visible()
            voice_btn_man_circle?.gone()
            voice_btn_man_tv?.setTextColor(Color.parseColor("#333333"))
            voice_btn_woman_tv?.setTextColor(Color.parseColor("#EF3545"))
        } else {
            voice_btn_woman_circle?.gone()
            voice_btn_man_circle?.visible()
            voice_btn_woman_tv?.setTextColor(Color.parseColor("#333333"))
            voice_btn_man_tv?.setTextColor(Color.parseColor("#EF3545"))
        }
        // A click moves only the circles, not the label colours, and the dialog dismisses right
        // after.
        voice_btn_man?.setOnClickListener {
            if (isWoman){
                isWoman = false
                voice_btn_woman_circle?.gone()
                voice_btn_man_circle?.visible()
                changeVoiceCallback?.invoke(isWoman)
                dismiss()
            }
        }
        voice_btn_woman?.setOnClickListener {
            if (!isWoman){
                isWoman = true
                voice_btn_woman_circle?.visible()
                voice_btn_man_circle?.gone()
                changeVoiceCallback?.invoke(isWoman)
                dismiss()
            }
        }
    }

    /**
     * If no listener is set through setChangeRoleListener, a tap still flips the selection and
     * dismisses, but no one is told.
     */
    private var changeVoiceCallback : ((role : Boolean) ->Unit)? = null
    fun setChangeRoleListener(listener : (role : Boolean) ->Unit){
        changeVoiceCallback = listener
    }


}

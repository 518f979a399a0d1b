/*
 * Dialog for editing a note. It prefills the field with hisHint when canShow accepts it, otherwise
 * it shows defaultHint as a placeholder, and it hands the field's text to the listener on confirm.
 * A text watcher shows the clear button while the text passes canShow and hides it otherwise.
 * Clearing the field fires the watcher, which then hides the button.
 */
package cn.com.talbetec.common.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.canShow

class EditStockTipsDialog : BaseNbdDialog() {
    override fun intLayoutId(): Int {
        return R.layout.dialog_stock_tips
    }

    val defaultHint = "请输入你需要填写的备注"

    var hisHint: String? = null
    private var sendListener: ((String) -> Unit)? = null

    fun setContentInputListener(listener: (String) -> Unit) {
        this.sendListener = listener
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val clearBtn = holder?.getView<ImageView>(R.id.clear_btn)
        val cancelBtn = holder?.getView<TextView>(R.id.negative_tv)
        val sendBtn = holder?.getView<TextView>(R.id.positive_tv)

        val contentEtStock = holder?.getView<AppCompatEditText>(R.id.stock_tips_et)
        //是否回显
        if (hisHint.canShow()) {
            contentEtStock?.setText(hisHint)
        } else {
            contentEtStock?.setText(null)
            contentEtStock?.hint = defaultHint
        }


        contentEtStock?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                loge("click33333 edit $hisHint"+" --- "+s+" ")
                if (s.toString().canShow()) {
                    clearBtn?.apply { visible() }
                } else {
                    clearBtn?.apply { gone() }
                }
            }
        })
        clearBtn?.setOnClickListener {
            contentEtStock?.setText(null)
        }
        cancelBtn?.setOnClickListener {
            dismiss()
        }

        sendBtn?.setOnClickListener {
            contentEtStock?.apply {
                val content = text.toString()
                // Sends the text with no canShow check, so an empty string is passed on too.
                sendListener?.invoke(content)
                dismiss()
            }
            dismiss()

        }
    }


}

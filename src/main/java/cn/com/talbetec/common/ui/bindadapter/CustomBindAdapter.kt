/*
 * Data-binding adapters for XML attributes: checkChange attaches a checked-change listener to a
 * checkbox, and showPwd switches an edit text between masked and visible password input.
 */
package cn.com.talbetec.common.ui.bindadapter

import android.text.InputType
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter

import cn.com.talbetec.base.ext.view.textString

import kotlin.jvm.JvmStatic

object CustomBindAdapter {

    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox: AppCompatCheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(listener)
    }

    @BindingAdapter("showPwd")
    @JvmStatic
    fun showPwd(view: AppCompatEditText, show: Boolean) {
        if (show) {
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Puts the cursor after the last character once the input type has been changed.
        view.setSelection(view.textString().length)
    }

}

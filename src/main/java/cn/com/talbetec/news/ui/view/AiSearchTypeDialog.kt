/*
 * Dialog offering ten search scope choices, each a text view in the layout; tapping one reports
 * its position to the registered callback and closes the dialog.
 */
package cn.com.talbetec.news.ui.view

import android.widget.TextView
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.news.R

class AiSearchTypeDialog : BaseNbdDialog(){

    private var chooseTypeCallback: ((Int) -> Unit)? = null

    override fun intLayoutId() = R.layout.search_scope_dialog

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val titleIds = listOf(
            R.id.type_1,
            R.id.type_2,
            R.id.type_3,
            R.id.type_4,
            R.id.type_5,
            R.id.type_6,
            R.id.type_7,
            R.id.type_8,
            R.id.type_9,
            R.id.type_10,
        )
        // The reported value is the list index, 0 for type_1 through 9 for type_10; with no
        // callback set, a tap only dismisses.
        titleIds.forEachIndexed { index, i ->
            holder?.getView<TextView>(i)?.setOnClickListener {
                chooseTypeCallback?.invoke(index)
                dismiss()
            }
        }
    }

    fun setChooseResultCallback(callback: (Int) -> Unit){
        chooseTypeCallback = callback
    }
}

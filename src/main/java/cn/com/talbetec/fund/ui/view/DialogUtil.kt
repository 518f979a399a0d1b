/*
 * Shows a one-button confirmation dialog. A constructor that takes a Context creates the
 * AlertDialog held in dlg. sureDialog then shows that dialog, sizes its window, fills
 * R.layout.sure_dialog with the given texts, and dismisses it after the button's listener runs.
 */
package cn.com.talbetec.fund.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.WindowManager
import android.widget.TextView

import cn.com.talbetec.fund.R

class DialogUtil {

    private var alertDialog: Dialog? = null

    private var context: Context? = null
    private var mHandler: Handler? = null

    /**
     * Created once per instance, and only by the constructors that take a Context, so sureDialog
     * needs one of those. Each sureDialog call reuses it.
     */
    var dlg: AlertDialog? = null
        private set

    constructor() {
    }

    constructor(contexts: Context) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(contexts).create()
        }
        if (dlg == null) {
            dlg = AlertDialog.Builder(contexts).create()
        }
        this.context = contexts
    }

    constructor(contexts: Context, handler: Handler) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(contexts).create()
        }
        if (dlg == null) {
            dlg = AlertDialog.Builder(contexts).create()
        }
        this.context = contexts
        this.mHandler = handler
    }


    /**
     * 确定
     */
    interface DialogSureListener {
        fun ok()
    }

    //  确定框
    fun sureDialog(context: Context?, content: String?, okbuttonStr: String?, dialogSureListener: DialogSureListener?) {
        // The dialog is shown first. setContentView below then replaces the window's content with
        // the custom layout. Touches outside it do not cancel it.
        dlg!!.show()
        dlg!!.setCanceledOnTouchOutside(false);
        val window = dlg!!.window

        // A transparent background leaves only the layout's own drawing visible. The width is 90%
        // of screen pixels, so 1080 becomes 972, and the height wraps the content.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val w = this.getScreenW(context!!)

        val p = WindowManager.LayoutParams()
        p.width = (w * 0.9).toInt()
        p.height = WindowManager.LayoutParams.WRAP_CONTENT

        window.setLayout(p.width, p.height)
        window.setContentView(R.layout.sure_dialog)

        val dialogMessageTV = window.findViewById<TextView>(R.id.dialogMessageTV)

        dialogMessageTV.text = content

        val dialog_surebtn  = window.findViewById<TextView>(R.id.dialog_surebtn)

        dialog_surebtn.text  = okbuttonStr



        // With a null listener the button only dismisses the dialog; otherwise ok() runs first.
        dialog_surebtn.setOnClickListener {
            dialogSureListener?.ok()
            dlg!!.dismiss()
        }
    }


    fun getScreenW(aty: Context): Int {
        return aty.resources.displayMetrics.widthPixels
    }


}

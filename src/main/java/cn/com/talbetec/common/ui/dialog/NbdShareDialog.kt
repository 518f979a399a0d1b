/*
 * Shows a sheet of share options and reports which one the user picked. Buttons 1 to 7 each pass
 * their fixed code to the listener given to setShareTypeListener, and then close the dialog. Codes
 * 1 to 5 also record a share point with PointAssistantManager. The report button passes no code;
 * it opens a web page through the web view service instead. Touching outside the dialog does not
 * close it.
 */
package cn.com.talbetec.common.ui.dialog

import android.view.View
import cn.com.talbetec.common.R
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IWebViewService
import cn.com.talbetec.common.manager.PointAssistantManager

class NbdShareDialog : BaseNbdDialog()  {
    override fun intLayoutId(): Int = R.layout.dialog_share_layout

    /**
     * Read when a button is clicked, so it can be set before or after the layout is built; if it
     * stays null, clicks only close the dialog.
     */
    private var shareClickListener: ((Int)->Unit)? = null

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog) {
        // A view id missing from the layout gives null, and the safe calls below then skip that
        // button.
        val top_fun_1 = holder?.getView<View>(R.id.share_top_fun_1)
        val top_fun_2 = holder?.getView<View>(R.id.share_top_fun_2)
        val top_fun_3 = holder?.getView<View>(R.id.share_top_fun_3)
        val top_fun_4 = holder?.getView<View>(R.id.share_top_fun_4)
        val bottom_fun_1 = holder?.getView<View>(R.id.share_bottom_fun_1)
        val bottom_fun_2 = holder?.getView<View>(R.id.share_bottom_fun_2)
        val cancel = holder?.getView<View>(R.id.share_cancel_btn)
        val report = holder?.getView<View>(R.id.share_bottom_fun_3)
        top_fun_1?.setOnClickListener {
            shareClickListener?.invoke(1)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }
        top_fun_2?.setOnClickListener {
            shareClickListener?.invoke(2)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }
        top_fun_3?.setOnClickListener {
            shareClickListener?.invoke(3)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }
        top_fun_4?.setOnClickListener {
            shareClickListener?.invoke(4)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }
        bottom_fun_1?.setOnClickListener {
            shareClickListener?.invoke(5)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }
        // Codes 6 and 7 reach the listener but record no share point.
        bottom_fun_2?.setOnClickListener {
            shareClickListener?.invoke(6)
            dismiss()
        }
        cancel?.setOnClickListener {
            shareClickListener?.invoke(7)
            dismiss()
        }
        // The report button skips the listener, so callers never see a code for it.
        report?.setOnClickListener {
            // If the service cannot be loaded, the call is skipped and the dialog still closes.
            AutoService.load(IWebViewService::class.java)?.startWebViewActivity(context, "https://www.sample-news.example/corp/file/report.html", "示例资讯", true)
            dismiss()
        }
        setOutCancel(false)
    }

    fun setShareTypeListener(listener: (Int)->Unit) {
        shareClickListener = listener
    }
}

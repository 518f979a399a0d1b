/*
 * Shows a tips dialog whose title, body and optional image come from the three string fields,
 * which must be set before the view is built. convertView fills the views, and the OK button only
 * dismisses the dialog.
 */
package cn.com.talbetec.fund.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.fund.R
import com.bumptech.glide.Glide

class FundTipsDialog : BaseNbdDialog(){

    var imgSrc = ""
    var titleStr = ""
    var contentStr = ""

    override fun intLayoutId(): Int = R.layout.dialog_fund_describe_info

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog) {
        val title: TextView? = holder?.getView(R.id.title)
        val content: TextView? = holder?.getView(R.id.content)
        val ok: TextView? = holder?.getView(R.id.ok_btn)
        val contentIcon: ImageView? = holder?.getView(R.id.content_img)
        title?.text = titleStr
        content?.text = contentStr
        // The image is hidden when imgSrc fails canShow or the dialog has no context; otherwise it
        // is made visible and Glide loads imgSrc into it with getGlideRequestOptions(2).
        if (imgSrc.canShow().not() || context == null){
            contentIcon?.setVisibility(View.GONE)
        }else if (contentIcon != null){
            contentIcon.setVisibility(View.VISIBLE)

            Glide.with(requireContext()).load(imgSrc).apply(getGlideRequestOptions(2)).into(contentIcon)
        }


        ok?.setOnClickListener {
            dismiss()
        }
    }
}

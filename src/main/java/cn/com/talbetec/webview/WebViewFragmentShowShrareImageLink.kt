/*
 * Handles a choice from the share dialog for a network image url.
 */
package cn.com.talbetec.webview

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.utils.showShareNetImage

class WebViewFragmentShowShrareImageLink(
    private val url: String?,
    private val fragment: WebViewFragment,

) : (Int) -> Unit {
    override fun invoke(id: Int) {

        // 7 closes, 6 copies url to the clipboard and any other id shares the image through
        // showShareNetImage.
        if (id == 7) {
            //关闭
            fragment.shareDialog?.dismiss()
        } else if (id == 6) {
            //复制
            val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.text = url
            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
            fragment.shareDialog?.dismiss()

        } else {
            // With no context attached, nothing happens and the dialog is left open.
            fragment.context?.let {
                // A null url throws here, so share ids need a non-null url.
                showShareNetImage(it, url!!, id)
                fragment.shareDialog?.dismiss()
            }
        }

    }
}

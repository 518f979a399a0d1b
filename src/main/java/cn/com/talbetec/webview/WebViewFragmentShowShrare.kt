/*
 * Handles a choice from the share dialog for a link with image, title and digest.
 */
package cn.com.talbetec.webview

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.utils.showShare

class WebViewFragmentShowShrare(
    private val url: String,
    private val fragment: WebViewFragment,
    private val image: String,
    private val title: String,
    private val digest: String

) : (Int) -> Unit {
    override fun invoke(id: Int) {

        // 7 closes the dialog and 6 copies the url. Any other id is passed to showShare as the
        // share target.
        if (id == 7) {
            //关闭
            fragment.shareDialog?.dismiss()
        } else if (id == 6) {
            //复制
            val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy puts the url on the clipboard as plain text.
            clip.text = url
            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
            fragment.shareDialog?.dismiss()

        } else {
            // When the fragment has no context, nothing is shared and the dialog stays open.
            fragment.context?.let {
                showShare(it, url, image, title, digest, id)
                fragment.shareDialog?.dismiss()
            }
        }

    }
}

/*
 * Saves a bitmap to the photo album and reports the result with a Snackbar on the fragment's web
 * view.
 */
package cn.com.talbetec.webview

import android.graphics.Bitmap
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.saveToAlbum
import com.google.android.material.snackbar.Snackbar

/**
 * A no-argument callback, so callers can run it once permission is granted.
 */
class WebViewFragmentCheckPermissionToSave(
    private val bmp: Bitmap,
    private val fragment: WebViewFragment,
) : () -> Unit {
    override fun invoke() {
        logw("用户授权文件读取")
        try {
            // The file name is the current time in whole seconds, so two saves in the same second
            // get the same name.
            bmp.saveToAlbum(
                fragment.mActivity, "${System.currentTimeMillis() / 1000}.jpg"
            )
            Snackbar.make(fragment.mDatabind.webview, "保存成功", Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Snackbar.make(fragment.mDatabind.webview, "保存失败", Snackbar.LENGTH_SHORT).show()
        }
    }
}

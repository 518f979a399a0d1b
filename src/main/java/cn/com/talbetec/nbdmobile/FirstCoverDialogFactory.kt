/*
 * Each call builds a new full-cover image dialog with margin 42 and height set to the full screen
 * height.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.ext.screenFullHeight
import cn.com.talbetec.common.ui.dialog.FullCoverImageDialog

object FirstCoverDialogFactory : () -> FullCoverImageDialog {
    override fun invoke(): FullCoverImageDialog {
        return FullCoverImageDialog().apply {
            margin = 42
            height = screenFullHeight()
        }
    }
}

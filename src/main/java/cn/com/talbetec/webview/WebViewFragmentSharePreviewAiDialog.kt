package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog

/**
 * Created on first access, then reused for every later show.
 */
val sharePreviewAiDialog by lazy {
    NbdShareShotWithLinkDialog()
}

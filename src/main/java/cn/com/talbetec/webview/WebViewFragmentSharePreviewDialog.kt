package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.NbdFundShareShotDialog

/**
 * Created on first access, then reused for every later show.
 */
val sharePreviewDialog by lazy {
    NbdFundShareShotDialog()
}

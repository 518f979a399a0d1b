package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.TextNoticeDialog

/**
 * Created on first access, then reused for every later show.
 */
val noticeDialog by lazy {
    TextNoticeDialog()
}

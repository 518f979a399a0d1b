package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.MoveGroupDialog

/**
 * Created on first access, then reused by every caller.
 */
val groupDialog by lazy {
    MoveGroupDialog()
}

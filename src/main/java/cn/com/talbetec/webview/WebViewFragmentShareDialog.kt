package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.NbdShareDialog

/**
 * One lazily created instance, shared wherever this dialog is used.
 */
val shareDialog by lazy {
    NbdShareDialog()
}

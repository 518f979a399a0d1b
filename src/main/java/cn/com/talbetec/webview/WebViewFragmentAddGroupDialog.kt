/*
 * Holds one AddGroupDialog, built on first access and then shared.
 */
package cn.com.talbetec.webview

import cn.com.talbetec.common.ui.dialog.AddGroupDialog

/**
 * Lazy means the same instance is returned on every later access.
 */
val addGroupDialog by lazy {
    AddGroupDialog()
}

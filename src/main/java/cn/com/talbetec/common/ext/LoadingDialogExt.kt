/*
 * Dismisses and clears one file-private loading dialog; the Activity and Fragment versions share
 * that same reference.
 */
package cn.com.talbetec.common.ext

import android.app.Activity

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

private var loadingDialog: MaterialDialog? = null

/*
 * Starts a money request through the fragment's view model.
 */
package cn.com.talbetec.webview

/**
 * Always uses the same fixed app ID string and an amount of 100.
 */
fun WebViewFragment.callAliAuth() {
    mViewModel.sendAliMoneyRequest("YOUR_ALI_APP_ID",100f)
}

/*
 * Callback that receives the full code once every box is filled.
 */
package cn.com.talbetec.user.ui.view

interface SmsCodeListener {
    fun onComplete(content:String)
}

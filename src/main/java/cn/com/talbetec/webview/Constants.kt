/*
 * An empty class with a bare companion object that extension members can attach to.
 */
package cn.com.talbetec.webview

class Constants {
    companion object
}

/*
 * Found via AutoService.load; getWebViewFragment returns a Fragment to embed, while
 * startWebViewActivity opens its own screen.
 */
package cn.com.talbetec.common.autoservice

import android.content.Context
import androidx.fragment.app.Fragment

interface IWebViewService {

    fun startWebViewActivity(context: Context?, url: String, title: String?, isShowActionBar: Boolean)

    fun getWebViewFragment(url: String, canNativeRefresh: Boolean): Fragment

    fun startDemoHtml(context: Context)
}

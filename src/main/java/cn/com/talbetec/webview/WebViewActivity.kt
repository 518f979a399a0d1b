/*
 * Hosts a WebViewFragment that loads the intent's "url" extra, under a title bar whose visibility
 * comes from "is_show_action_bar", which defaults to shown. The back button asks the fragment to
 * go back a page, while the close button finishes the activity. The more button opens a bottom
 * share dialog, and the chosen type decides whether to just dismiss it, copy the URL to the
 * clipboard, or pass the url, image, title and digest extras to showShare.
 */
package cn.com.talbetec.webview

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.webview.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<WebviewViewModel, ActivityWebviewBinding>() {

    /**
     * Null until initView creates the fragment, so a back press before then does nothing.
     */
    private var fragment: WebViewFragment? = null

    private val shareDialog by lazy { NbdShareDialog() }
    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.webTitleGroup.visibility =
            if (intent.getBooleanExtra("is_show_action_bar", true)) View.VISIBLE else View.GONE
        mDatabind.backBtn.setOnClickListener {
            "webactivity finished back !!!!!!".logw()
            fragment?.backPage()
        }

        mDatabind.closeBtn.setOnClickListener {
            "webactivity finished close !!!!!!".logw()
            finish()
        }

        mDatabind.moreBtn.setOnClickListener {
            // The listener is set again on every press, replacing the earlier one on the same
            // lazily created dialog.
            shareDialog.setShareTypeListener {
                // 7: dismiss only, 6: copy the link, others: share to the chosen platform
                if (it == 7) {
                    shareDialog.dismiss()
                } else if (it == 6) {
                    val mClipboard =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    mClipboard.text = intent.getStringExtra("url")
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog?.dismiss()
                } else {
                    // Any other type value goes straight to showShare as the chosen platform.
                    showShare(
                        this@WebViewActivity,
                        intent.getStringExtra("url"),
                        intent.getStringExtra("image"),
                        intent.getStringExtra("title"),
                        intent.getStringExtra("digest"), it
                    )
                    shareDialog.dismiss()
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }

        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // risk of it being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.webView_fragment,
                WebViewFragment.newInstance(intent.getStringExtra("url"), true).also {
                    fragment = it
                }
            )
            .commitAllowingStateLoss()

    }

    fun updateTitle(title: String) {
    }
}

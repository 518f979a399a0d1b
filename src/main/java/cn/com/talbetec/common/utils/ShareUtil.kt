/*
 * Opens the ShareSDK one-key share flow for a chosen platform, in three variants: link content
 * with a title, text and image; an image given as both URL and path; or an image given only as
 * URL. Each variant builds an OnekeyShare and maps the integer type to a platform name. It then
 * attaches a listener that passes the outcome to the optional result callback and logs it, and
 * finally shows the share from the given context.
 */
package cn.com.talbetec.common.utils

import android.content.Context
import cn.com.talbetec.base.ext.util.logw
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

/**
 *  1 — 分享微信；
 *  2 — 分享朋友圈；
 *  3 — 分享新浪微博；
 *  4 — 分享QQ好友；
 *  5 — 分享QQ空间；
 */

fun showShare(context: Context, url: String?, image: String?, title: String?, digest: String?, type: Int, result: ((String?)-> Unit)? = null) {
    // A null title or digest becomes an empty string, and a null image falls back to a fixed
    // default icon URL, so these three fields are always set.
    val oks = OnekeyShare()
    oks.disableSSOWhenAuthorize()
    oks.title = if (title != null) title else ""
    oks.text = if (digest != null) digest else ""
    oks.imageUrl = if (image != null) image else "http://static.example/images/app_icon_300.png"
    // Without a url, none of the three link fields is set, so the share carries no link.
    if (url != null) {
        oks.titleUrl = url
        oks.url = url
        oks.siteUrl = url
    }
    // Type codes 1 to 5 each pick one platform; any other value leaves pf empty, and that empty
    // name is still passed to setPlatform.
    var pf = ""
    if (type == 1) {
        pf = Wechat.NAME
    } else if (type == 2) {
        pf = WechatMoments.NAME
    } else if (type == 3) {
        pf = SinaWeibo.NAME
    } else if (type == 4) {
        pf = QQ.NAME
    } else if (type == 5) {
        pf = QZone.NAME
    }
    oks.setPlatform(pf)
    // Both completion and cancel report null, so only an error gives the caller a non-null value;
    // on error the throwable's message is passed, and that message may itself be null.
    oks.setCallback(object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            if (result != null) {
                result(null)
            }
            logw("share callback onComplete ${platform?.name}")
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            if (result != null) {
                result(throwable?.message)
            }
            logw("share callback onError ${throwable?.message}")
        }

        override fun onCancel(platform: Platform?, i: Int) {
            if (result != null) {
                result(null)
            }
            logw("share callback onCancel ${platform?.name}")
        }
    })
    // The share opens from this context; results arrive later through the listener set above.
    oks.show(context)
}

/**
 * Shares an image that is set as both the image URL and the image path; the type mapping and
 * callback work as in showShare.
 */
fun showShareImage(context: Context, imagePath: String, type: Int, result: ((String?)-> Unit)? = null) {
    val oks = OnekeyShare()
    oks.disableSSOWhenAuthorize()
    oks.setImageUrl(imagePath)
    oks.imagePath = imagePath
    var pf = ""
    if (type == 1) {
        pf = Wechat.NAME
    } else if (type == 2) {
        pf = WechatMoments.NAME
    } else if (type == 3) {
        pf = SinaWeibo.NAME
    } else if (type == 4) {
        pf = QQ.NAME
    } else if (type == 5) {
        pf = QZone.NAME
    }
    logw("share image .....  $imagePath    -----   $type     pf...$pf".toString())
    oks.setPlatform(pf)
    oks.setCallback(object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            if (result != null) {
                result(null)
            }
            logw("share callback onComplete ${platform?.name}")
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            if (result != null) {
                result(throwable?.message)
            }
            logw("share callback onError ${throwable?.message}")
        }

        override fun onCancel(platform: Platform?, i: Int) {
            if (result != null) {
                result(null)
            }
            logw("share callback onCancel ${platform?.name}")
        }
    })
    oks.show(context)
}

/**
 * Differs from showShareImage only in that it sets the image URL and leaves the image path unset.
 */
fun showShareNetImage(context: Context, imagePath: String, type: Int, result: ((String?)-> Unit)? = null) {
    val oks = OnekeyShare()
    oks.disableSSOWhenAuthorize()
    oks.setImageUrl(imagePath)
    var pf = ""
    if (type == 1) {
        pf = Wechat.NAME
    } else if (type == 2) {
        pf = WechatMoments.NAME
    } else if (type == 3) {
        pf = SinaWeibo.NAME
    } else if (type == 4) {
        pf = QQ.NAME
    } else if (type == 5) {
        pf = QZone.NAME
    }
    logw("share image .....  $imagePath    -----   $type     pf...$pf".toString())
    oks.setPlatform(pf)
    oks.setCallback(object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            if (result != null) {
                result(null)
            }
            logw("share callback onComplete ${platform?.name}")
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            if (result != null) {
                result(throwable?.message)
            }
            logw("share callback onError ${throwable?.message}")
        }

        override fun onCancel(platform: Platform?, i: Int) {
            if (result != null) {
                result(null)
            }
            logw("share callback onCancel ${platform?.name}")
        }
    })
    oks.show(context)
}

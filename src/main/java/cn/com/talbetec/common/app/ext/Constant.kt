package cn.com.talbetec.common.app.ext

import android.graphics.Typeface
import cn.com.talbetec.base.base.appContext

/**
 * Values shared by all modules for the life of the process: the signed-in token, the device and
 * push ids, and the offset between server and device clocks (seconds, server minus device).
 */
object Constant {

    var userToken: String? = null

    var devUUID: String? = null

    var timeCount: Long = 0

    /** Getui push client id. */
    var jid: String? = null

    /** Getui GS id. */
    var ctid: String? = null

    /** Set when a new push client id arrives, so its tags are sent again. */
    var needReset = false

    var localChannel: String? = null

    /** Widths measured once from the first laid-out title, 0 until then. */
    var fastNewsShareImgWidth = 0

    var fastNewsListImgWidth = 0

    val tf: Typeface by lazy { Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf") }

    val sySongBold: Typeface by lazy { Typeface.createFromAsset(appContext.assets, "fonts/sy-song-bold.otf") }

    const val trend_index_share_url = "https://topics.example/app-php-h5/nuggets_html/trendNuggetsIndex"

    const val data_nuggets_bankuai_share_url = "https://topics.example/app-php-h5/nuggets_html/dataNuggetsIndex?type=bankuai"

    const val data_nuggets_gegu_share_url = "https://topics.example/app-php-h5/nuggets_html/dataNuggetsIndex?type=gegu"
}

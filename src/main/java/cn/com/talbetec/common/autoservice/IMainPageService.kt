package cn.com.talbetec.common.autoservice

import android.content.Context

interface IMainPageService {

    /** Opens the main screen on the tab at index (the first tab by default). */
    fun jumpToMainPage(context: Context?, index: Int = 0)
}

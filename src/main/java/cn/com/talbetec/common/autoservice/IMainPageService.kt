package cn.com.talbetec.common.autoservice

import android.content.Context

interface IMainPageService {

    /** Opens the main screen on the tab at index. */
    fun jumpToMainPage(context: Context?, index: Int)
}

/*
 * Starts MainActivity from the given context, putting index in the "location" extra; a null
 * context means nothing is started.
 */
package cn.com.talbetec.nbdmobile

import android.content.Context
import android.content.Intent
import cn.com.talbetec.common.autoservice.IMainPageService

class MainPageService : IMainPageService {
    override fun jumpToMainPage(context: Context?, index: Int) {
        context?.startActivity(Intent(context, MainActivity::class.java).apply {
            putExtra("location", index)
        })
    }
}

package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.OpenAdvBean

/**
 * Picks the open-screen ad for CacheUtil.openAdv from the fetched list.
 */
object AdvListHandler : (ArrayList<OpenAdvBean>) -> Unit {
    override fun invoke(advList: ArrayList<OpenAdvBean>) {
        if (advList.size > 0) {
            when (advList.size) {
                1 -> {
                    CacheUtil.setOpenAdv(advList[0])
                }

                else -> {
                    // With several ads, the first one whose range 0..probability covers a random
                    // 1..100 draw wins.
                    var showAdv: OpenAdvBean? = null

                    val sum = 100
                    val count = (1..sum).random()

                    val start = 0
                    var found = false

                    for (i in 0 until advList.size) {
                        // The range always starts at 0, e.g. probability 30 matches draws 1 to 30.
                        val closed = start + advList[i].probability
                        if (count in start..closed) {
                            showAdv = advList[i]
                            found = true
                            break
                        }
                    }

                    // If no ad covers the draw, the first ad is used, so a non-empty list always
                    // sets an ad.
                    if (!found) showAdv = advList[0]

                    CacheUtil.setOpenAdv(showAdv)
                }
            }
        } else {
            // An empty list clears any cached ad.
            CacheUtil.setOpenAdv(null)
        }
    }
}

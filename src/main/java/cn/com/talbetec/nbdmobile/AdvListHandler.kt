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
                    // With several ads, each ad takes the next block of probability values in a
                    // random 1..100 draw, and the ad whose block covers the draw wins.
                    var showAdv: OpenAdvBean? = null

                    val sum = 100
                    val count = (1..sum).random()

                    var start = 0
                    var found = false

                    for (i in 0 until advList.size) {
                        // The range starts after the previous ad's, e.g. probabilities 30 then 20 match draws 1 to 30 and 31 to 50.
                        val closed = start + advList[i].probability
                        if (count in (start + 1)..closed) {
                            showAdv = advList[i]
                            found = true
                            break
                        }
                        start = closed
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

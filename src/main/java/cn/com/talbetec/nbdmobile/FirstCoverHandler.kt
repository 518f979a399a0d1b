/*
 * Stores a non-null cover result on the fragment, then runs the popup check for the bottom menu
 * item now selected; a null result changes nothing.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.model.FirstCoverBean

class FirstCoverHandler(private val fragment: MainFragment) : (FirstCoverBean?) -> Unit {
    override fun invoke(it: FirstCoverBean?) {
        if (it != null) {
            fragment.mAllCovers = it
            val currentItem = fragment.mDatabind.mainBottom.currentItem
            val itemId = fragment.mDatabind.mainBottom.menu.getItem(currentItem).itemId
            fragment.checkAndShowPopup(itemId)
        }
    }
}

/*
 * Contract for reporting an item move between two positions, returning a Boolean.
 */
package cn.com.talbetec.stock.ui.adapter

interface MainTabMoveListener {
    fun onItemMove(fromPos: Int, toPos: Int): Boolean
}

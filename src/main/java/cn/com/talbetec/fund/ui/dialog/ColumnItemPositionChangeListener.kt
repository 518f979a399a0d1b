/*
 * Lets a drag callback report an item moving from one position to another.
 */
package cn.com.talbetec.fund.ui.dialog

interface ColumnItemPositionChangeListener {
    //item的拖拽事件
    fun onItemMove(fromPos: Int, toPos: Int): Boolean
}

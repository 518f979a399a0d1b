/*
 * Callback contract for moving an item between two list positions.
 */
package cn.com.talbetec.news.ui.adapter

public interface ColumnItemPositionChangeListener { //移动数据
    fun onItemMove(fromPos: Int, toPos: Int): Boolean
}

package cn.com.talbetec.stock.ui.adapter

interface OnItemPositionChangeListener {
    //fromPos 被交换的 adapter position ,toPos 目标 adapter position
    fun onItemMove(fromPos: Int, toPos: Int): Boolean
    
    fun afterMove()
}

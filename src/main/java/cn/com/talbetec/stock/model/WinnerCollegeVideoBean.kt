package cn.com.talbetec.stock.model

//胜利之道小视频列表ITEM
data class WinnerCollegeVideoBean(val title:String,val playNum:String,val commentNum:String)

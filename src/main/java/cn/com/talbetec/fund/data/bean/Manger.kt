/*
 * Holds an id, a display value and a head image URL, all required.
 */
package cn.com.talbetec.fund.data.bean

data class  Manger(
    val  id:String,
    val  value:String,
    val  headImgUrl:String
)

/*
 * One grid entry with a type code, title, name and a nullable description.
 */
package cn.com.talbetec.stock.model

data class PreAndReviewGridItem(val type:Int, val title:String, val name:String, val desc:String?)

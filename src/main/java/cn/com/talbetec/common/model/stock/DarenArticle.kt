/*
 * Holds one article's id, text fields and link, all as strings.
 */
package cn.com.talbetec.common.model.stock

data class DarenArticle(val id:String,val title:String,val introduction:String,val content:String,val url:String)

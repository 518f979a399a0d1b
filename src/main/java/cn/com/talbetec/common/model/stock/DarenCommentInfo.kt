/*
 * Minimal comment record: a string id and the comment's text.
 */
package cn.com.talbetec.common.model.stock

data class DarenCommentInfo( val id:String,val content:String)

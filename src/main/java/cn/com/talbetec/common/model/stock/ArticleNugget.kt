/*
 * Pairs a type name with the URL of its detail page.
 */
package cn.com.talbetec.common.model.stock

data class ArticleNugget(val typeName:String,val typeDetailUrl:String)

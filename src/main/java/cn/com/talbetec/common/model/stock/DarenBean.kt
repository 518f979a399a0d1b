/*
 * User profile with avatar, links, texts and an ifFocus flag.
 */
package cn.com.talbetec.common.model.stock

data class DarenBean(val id:String,val name:String,val avatar:String,val ifFocus:Boolean,val homePage:String,val description:String,val brief:String)

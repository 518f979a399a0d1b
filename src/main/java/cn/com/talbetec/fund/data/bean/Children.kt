/*
 * Selectable id and text option, made Parcelable by @Parcelize; selected defaults to false and can
 * be toggled.
 */
package cn.com.talbetec.fund.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Children(val id:String,val text:String,var selected:Boolean=false) : Parcelable
